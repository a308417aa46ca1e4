/*
 * Shows a native ad slot inside a ConstraintLayout and requests one unified native ad while the
 * view is being constructed. Loading progress is kept in the generated binding's loading variable,
 * which the loader callbacks set to false whether the load succeeds or fails. A successful load
 * also stores the ad. The view observes the host lifecycle only while attached to a window, so
 * that ON_DESTROY releases the stored ad.
 */
package com.brivotra.mods.mermaid.core.ads.nativead

import android.content.Context
import android.util.AttributeSet
import android.view.ContextThemeWrapper
import android.view.LayoutInflater

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.OnLifecycleEvent

import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.VideoOptions
import com.google.android.gms.ads.formats.NativeAdOptions
import com.google.android.gms.ads.formats.UnifiedNativeAd

import com.brivotra.mods.mermaid.R
import com.brivotra.mods.mermaid.core.util.NativeAdLoader
import com.brivotra.mods.mermaid.databinding.NativeBannerNewViewBinding

import kotlin.jvm.JvmOverloads

class NativeBannerNewView@JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : ConstraintLayout(context, attrs, 0), LifecycleObserver {
    private val loader = NativeAdLoader(context)
    private var nativeAd: UnifiedNativeAd? = null

    /**
     * Inflating with attachToRoot true makes the layout a direct child of this view, and the
     * binding exposes its loading variable.
     */
    private val binding : NativeBannerNewViewBinding = DataBindingUtil.inflate(
        LayoutInflater.from(context),
        R.layout.native_banner_new_view,
        this,
        true
    )

    // Lifecycle of the hosting owner, either the context itself or the base of a ContextThemeWrapper.
    private val lifecycle: Lifecycle?
        get() = (context as? LifecycleOwner)?.lifecycle
            ?: ((context as? ContextThemeWrapper)?.baseContext as? LifecycleOwner)?.lifecycle

    /**
     * Runs on the host's ON_DESTROY only while this view is registered; it is a no-op when
     * nativeAd is still null.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun destroy() {
        nativeAd?.destroy()
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // A context that is neither a LifecycleOwner nor wraps one yields null, so no observer is
        // added.
        lifecycle?.addObserver(this)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        lifecycle?.removeObserver(this)
    }

    /**
     * Placed after binding's initialiser, because init blocks run in declaration order and the
     * callbacks write to binding.
     */
    init {
        val requestConfiguration = VideoOptions.Builder()
            .setStartMuted(true)
            .build()

        val adOptions = NativeAdOptions.Builder()
            .setAdChoicesPlacement(1)
            .setVideoOptions(requestConfiguration)
            .build()

        val adLoaderBuilder = AdLoader.Builder(context, context.getString(R.string.native_ad))
            .withNativeAdOptions(adOptions)
            .withAdListener(object : AdListener() {
                override fun onAdFailedToLoad(errorCode: Int) {
                    // Failure also clears loading, so the layout never stays in its loading state
                    // after a failed request.
                    binding.loading = false
                }
            })
            .forUnifiedNativeAd { ad ->
                nativeAd = ad
                // The ad is stored before loading is cleared, so destroy can release it from that
                // point on.
                binding.loading = false
            }

        val adLoader: AdLoader = adLoaderBuilder.build()

        val adRequest = AdRequest.Builder().build()
        adLoader.loadAd(adRequest)
    }
}
