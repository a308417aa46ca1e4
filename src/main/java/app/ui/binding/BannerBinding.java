/*
 * Abstract data-binding type for a list banner row. It keeps the NativeBannerView that a subclass
 * maps from its layout and takes a ListItem.BannerItem through setBannerItem.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.mods.list.ListItem;
import com.brivotra.mods.mermaid.core.ads.nativead.NativeBannerView;

public abstract class BannerBinding extends ViewDataBinding {
    public static final int DEFAULT_ID;
    public final NativeBannerView bannerView;

    static {
        DEFAULT_ID = 0;
    }

    public abstract void setBannerItem(ListItem.BannerItem bannerItem);

    public BannerBinding(Object obj, View view, int i, NativeBannerView nativeBannerView) {
        super(obj, view, i);
        bannerView = nativeBannerView;
    }
}
