package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.gms.ads.nativead.NativeAdView;

/**
 * Represents the {@link ViewDataBinding} for a native ad.
 */
public abstract class AbstractNativeAdBinding extends ViewDataBinding {
    
    /**
     * The app icon.
     */
    public final ImageView appIcon;
    
    /**
     * The native ad.
     */
    public final NativeAdView adView;
    
    /**
     * The call-to-action to visit the advertiser or to download the app.
     */
    public final Button cta;
    
    /**
     * The progress bar.
     */
    public final ProgressBar progressBar;
    
    /**
     * The ad subtitle.
     */
    public final TextView subtitle;
    
    /**
     * The ad title.
     */
    public final TextView title;
    
    /**
     * Initializes a new {@link AbstractNativeAdBinding} instance.
     *
     * @param bindingComponent The binding component.
     * @param root             The root view.
     * @param localFieldCount  The local field count.
     * @param badgeText        The view for the text inside the ad badge.
     * @param adView           An instance of {@link #adView}.
     * @param appIcon          An instance of {@link #appIcon}.
     * @param cta              An instance of {@link #cta}.
     * @param progressBar      An instance of {@link #progressBar}.
     * @param subtitle         An instance of {@link #subtitle}.
     * @param title            An instance of {@link #title}.
     */
    public AbstractNativeAdBinding(
            final Object bindingComponent,
            final View root,
            final int localFieldCount,
            final TextView badgeText,
            final NativeAdView adView,
            final ImageView appIcon,
            final Button cta,
            final ProgressBar progressBar,
            final TextView subtitle,
            final TextView title
    ) {
        // NativeAdBinding passes 0 as localFieldCount, since it registers no observable fields.
        super(bindingComponent, root, localFieldCount);
        // All view fields are final, so they are assigned exactly once here and never swapped
        // after construction.
        this.adView = adView;
        this.appIcon = appIcon;
        this.cta = cta;
        this.progressBar = progressBar;
        this.subtitle = subtitle;
        this.title = title;
    }
}
