/*
 * Provides a banner layout that requests a native ad as soon as it is constructed, shows it in its
 * inflated view and hides itself if loading fails. While attached to a window, it observes the
 * lifecycle found from its context, so that ON_DESTROY releases the loaded ad.
 */
package com.brivotra.mods.mermaid.core.ads.nativead

import app.analytics.FirebaseAnalyticsLogger
import android.content.Context
import android.util.AttributeSet
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.OnLifecycleEvent
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.VideoOptions
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdOptions
import com.brivotra.mods.mermaid.R
import app.ui.binding.AbstractNativeAdBinding

class NativeBannerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr), LifecycleObserver {
    private var nativeAd: NativeAd? = null
    private val contextHelper = FirebaseAnalyticsLogger(context)

    /**
     * Inflated and attached to this layout before the init block runs, so the ad callback can use
     * it.
     */
    private val binding: AbstractNativeAdBinding = DataBindingUtil.inflate(
        LayoutInflater.from(context),
        R.layout.native_banner_view,
        this,
        true
    )

    init {

        // Each view instance sends its own request; video starts muted.
        val adOptions = VideoOptions.Builder().setStartMuted(true).build()

        val config = NativeAdOptions.Builder().setAdChoicesPlacement(NativeAdOptions.ADCHOICES_TOP_RIGHT).setVideoOptions(adOptions).build()
        val builder = AdLoader.Builder(
            context, context.getString(
                R.string.native_ad
            )
        )
            .withNativeAdOptions(config)
            .withAdListener(object : AdListener() {
                override fun onAdFailedToLoad(error: LoadAdError) {
                    // A failed load removes the banner from the layout entirely.
                    visibility = View.GONE
                }
            })
        builder.forNativeAd { nativeAd ->
            this.nativeAd = nativeAd
            // The ad is kept so destroy() can release it.
            binding.adView.setNativeAd(nativeAd)
        }
        val adloader = builder.build()
        val request = AdRequest.Builder().build()
        adloader.loadAd(request)
    }


    /**
     * Resolves to the context's own lifecycle, else that of a ContextThemeWrapper's base context,
     * else null, in which case no observer is registered.
     */
    private val lifecycle : Lifecycle?
        get(){
            val lifecycleOwner = context as? LifecycleOwner
            if (lifecycleOwner !== null) {
                return lifecycleOwner.lifecycle
            }
            // Themed contexts wrap the activity that owns the lifecycle.
            val retry = context as? ContextThemeWrapper
            // Only one wrapper level is unwrapped.
            val lCycOwner = retry?.baseContext
            return (lCycOwner as? LifecycleOwner)?.lifecycle
        }

    /**
     * Reached only while this view is registered as an observer.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun destroy() {
        nativeAd?.destroy()
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        lifecycle?.addObserver(this)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // After detaching, ON_DESTROY no longer reaches destroy().
        lifecycle?.removeObserver(this)
    }
}
