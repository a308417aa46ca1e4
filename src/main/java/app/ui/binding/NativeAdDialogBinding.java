/*
 * Abstract binding type for the native ad dialog layout. It holds the ad view, the media view, two
 * image views, the call-to-action button, the progress bar and two text views, plus the
 * NativeAdsDialogFragment that a subclass stores from setFragment.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.brivotra.mods.mermaid.R;
import com.brivotra.mods.mermaid.core.ads.dialog.NativeAdsDialogFragment;

public abstract class NativeAdDialogBinding extends ViewDataBinding {
    public static final int DEFAULT_ID;
    public final NativeAdView adView;
    public final ImageView appIconView;
    public final ImageView badgeView;
    public final Button ctaButton;
    public final MediaView mediaView;
    public NativeAdsDialogFragment mFragment;
    public final ProgressBar progressBar;

    static {
        DEFAULT_ID = 0;
    }

    public abstract void setFragment(NativeAdsDialogFragment nativeAdsDialogFragment);

    /** Inflates native_ads_dialog_fragment unattached, with the default binding component. */
    public static NativeAdDialogBinding inflate(LayoutInflater inflater) {
        // The generic result is cast to this type on return, so if the layout's binding class is
        // not this type or a subclass, the call fails with ClassCastException.
        return DataBindingUtil.inflate(inflater, R.layout.native_ads_dialog_fragment, null, false);
    }
    public final TextView subtitleView;
    public final TextView titleView;

    /**
     * Fields are assigned by parameter position, so the subclass's argument order decides which
     * view each field holds. For example, appIconView is whatever is passed as the second
     * ImageView.
     */
    public NativeAdDialogBinding(Object obj, View view, int i, TextView textView, MediaView mediaView2, NativeAdView nativeAdView, ImageView imageView, ImageView imageView2, ConstraintLayout constraintLayout, Button button, Guideline guideline, TextView textView2, ProgressBar progressBar2, TextView textView3, TextView textView4) {
        super(obj, view, i);
        mediaView = mediaView2;
        adView = nativeAdView;
        badgeView = imageView;
        appIconView = imageView2;
        ctaButton = button;
        progressBar = progressBar2;
        subtitleView = textView3;
        titleView = textView4;
    }
}
