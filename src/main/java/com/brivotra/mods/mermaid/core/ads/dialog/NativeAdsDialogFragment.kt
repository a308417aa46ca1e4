/*
 * Shows a dialog that loads one native ad from the ad unit in R.string.native_ad and, once it has
 * loaded, waits a remote-configured number of seconds before navigating to the destination carried
 * in the navigation arguments. onCreateView inflates the layout, onViewCreated fetches that same
 * binding and starts the ad request, and the loader's callbacks fill the ad view and schedule
 * navigation. While the fragment is started, a 30 ms timer keeps invalidating the binding.
 * Subscriptions go into the base class's disposables, and the loaded ad is released in
 * onDestroyView.
 */
package com.brivotra.mods.mermaid.core.ads.dialog

import app.analytics.AnalyticsLogger
import app.analytics.RemoteConfigSource
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import app.base.BaseDialogFragment
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.VideoOptions
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdOptions
import com.brivotra.mods.mermaid.R
import app.ui.binding.NativeAdDialogBinding
import app.dependency.ActivityDependency
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Flowable
import java.util.concurrent.TimeUnit
import javax.inject.Inject

class NativeAdsDialogFragment : BaseDialogFragment() {

    private val args by navArgs<NativeAdsDialogFragmentArgs>()

    @Inject
    lateinit var remoteConfigManager: RemoteConfigSource

    @Inject
    lateinit var adsManager: ActivityDependency

    @Inject
    lateinit var analyticsManager: AnalyticsLogger

    private var nativeAd: NativeAd? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs on every onCreate call, so a recreated fragment logs the event again.
        analyticsManager.logEvent("native_ads_dialog_screen")
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Hands the fragment to the layout so its binding expressions can refer to it.
        val mBinding = NativeAdDialogBinding.inflate(inflater).apply {
            setFragment(this@NativeAdsDialogFragment)
        }
        return mBinding.root
    }

    override fun onStart() {
        super.onStart()
        // Re-evaluates every binding expression each 30 ms; an error is turned into a last value
        // of 0, so the stream completes instead of failing.
        disposables.add(
            Flowable.interval(30, TimeUnit.MILLISECONDS)
                .doOnNext { binding?.invalidateAll() }
                .onErrorReturn { 0L }
                .subscribe()
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?){
        // Recovers from the root view the binding inflated in onCreateView, which kept it only in
        // a local.
        binding = DataBindingUtil.getBinding(view)
        // Load a native ad into the dialog.
        val adOptions = VideoOptions.Builder().setStartMuted(true).build()
        // Video ads start muted, and the AdChoices icon sits in the top-right corner.
        val config = NativeAdOptions.Builder().setAdChoicesPlacement(NativeAdOptions.ADCHOICES_TOP_RIGHT).setVideoOptions(adOptions).build()
        // The forNativeAd callback stores the ad so it can be destroyed later, and shows it only
        // if the binding is a NativeAdDialogBinding.
        val adloader = AdLoader.Builder(
            requireContext(), requireContext().getString(
                R.string.native_ad
            )
        )
            .withNativeAdOptions(config)
            .withAdListener(object : AdListener() {
                override fun onAdLoaded() {
                    // Navigation is scheduled only after a successful load.
                    scheduleNavigation()
                }
            })
            .forNativeAd { nativeAd ->
                this.nativeAd = nativeAd
                (binding as? NativeAdDialogBinding)?.adView?.setNativeAd(nativeAd)
            }
            .build()
        val request = AdRequest.Builder().build()
        adloader.loadAd(request)

    }


    override fun onDestroyView() {
        // Releases the ad before the base teardown; nativeAd stays null if no ad arrived.
        nativeAd?.destroy()
        super.onDestroyView()
    }

    override fun handleBack() {
        // Back closes the dialog without navigating onward.
        dismiss()
    }

    // Waits for the delay given by remote config before moving on.
    fun scheduleNavigation(){
        // The timer fires on the main thread, where findNavController is called; for example, a
        // delay of 3 navigates 3 seconds after the ad loads.
        disposables.add(
            Completable.timer(remoteConfigManager.getDelaySeconds(), TimeUnit.SECONDS, AndroidSchedulers.mainThread())
                .subscribe {
                    // The mod is passed on under the key "mod".
                    findNavController().navigate(args.args.nextPathId, bundleOf("mod" to args.args.mod))
                }
        )
    }
}
