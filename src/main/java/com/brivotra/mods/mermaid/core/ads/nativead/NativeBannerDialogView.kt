/*
 * Shows a native ad slot inside a ConstraintLayout and starts loading one unified native ad as
 * soon as the view is constructed. The loader callbacks in init set state.loading to false on both
 * success and failure, and a successful load also keeps the ad in nativeAd. While the view is
 * attached to a window, it observes the host lifecycle so that the host's ON_DESTROY releases that
 * ad.
 */
package com.brivotra.mods.mermaid.core.ads.nativead

import android.content.Context
import android.util.AttributeSet
import android.view.ContextThemeWrapper
import android.view.LayoutInflater

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import androidx.databinding.ObservableField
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
import com.brivotra.mods.mermaid.databinding.NativeBannerDialogViewBinding

import kotlin.jvm.JvmOverloads

class NativeBannerDialogView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : ConstraintLayout(context, attrs, 0), LifecycleObserver {
    private val loader = NativeAdLoader(context)
    private var nativeAd: UnifiedNativeAd? = null

    /**
     * With attachToRoot set to true, the inflated layout is added directly as a child of this
     * view.
     */
    private val binding : NativeBannerDialogViewBinding = DataBindingUtil.inflate(
        LayoutInflater.from(context),
        R.layout.native_banner_dialog_view,
        this,
        true
    )

    /**
     * Starts with loading set to true, and only the ad callbacks in init change it, always to
     * false; nothing sets it back to true.
     */
    data class State(val loading : ObservableField<Boolean> = ObservableField(true))
    val state = State()

    // Lifecycle of the hosting owner, either the context itself or the base of a ContextThemeWrapper.
    private val lifecycle: Lifecycle?
        get() = (context as? LifecycleOwner)?.lifecycle
            ?: ((context as? ContextThemeWrapper)?.baseContext as? LifecycleOwner)?.lifecycle

    /**
     * Runs only while this view is registered as an observer, which is between onAttachedToWindow
     * and onDetachedFromWindow; it does nothing if no ad has arrived yet or loading failed.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun destroy() {
        nativeAd?.destroy()
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // If the context yields no lifecycle, no observer is added and destroy is never called
        // automatically.
        lifecycle?.addObserver(this)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        lifecycle?.removeObserver(this)
    }

    /**
     * Kotlin runs initialisers and init blocks in declaration order, so binding and state already
     * exist here before any callback can use them.
     */
    init {
        val requestConfiguration = VideoOptions.Builder()
            .setStartMuted(true)
            .build()

        val adOptions = NativeAdOptions.Builder()
            .setAdChoicesPlacement(1)
            .setVideoOptions(requestConfiguration)
            .build()

        // The ad unit id is read from the native_ad string resource.
        val adLoaderBuilder = AdLoader.Builder(context, context.getString(R.string.native_ad))
            .withNativeAdOptions(adOptions)
            .withAdListener(object : AdListener() {
                override fun onAdFailedToLoad(errorCode: Int) {
                    state.loading.set(false)
                }
            })
            .forUnifiedNativeAd { ad ->
                nativeAd = ad
                state.loading.set(false)
            }

        val adLoader: AdLoader = adLoaderBuilder.build()

        val adRequest = AdRequest.Builder().build()
        // The request starts during construction, so the callbacks may fire before the view is
        // attached.
        adLoader.loadAd(adRequest)
    }
}
