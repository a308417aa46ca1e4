package norvolio

import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdSize
import android.util.DisplayMetrics
import android.view.ViewTreeObserver
import com.brivotra.mods.mermaid.R
import com.brivotra.mods.mermaid.presenter.main.MainActivity

class AdSizeLayoutListener(val mainActivity: MainActivity) :
    ViewTreeObserver.OnGlobalLayoutListener {

    override fun onGlobalLayout() {
        // bannerConfigured works as a once-only guard. Global layout fires repeatedly, but the ad is
        // configured and loaded only on the first call.
        if (!mainActivity.bannerConfigured) {
            mainActivity.bannerConfigured = true
            mainActivity.adView.setAdUnitId(mainActivity.getString(R.string.banner))
            val adView = mainActivity.adView

            // Determine the screen width (less decorations) to use for the ad width.
            @Suppress("DEPRECATION")
            val display = mainActivity.windowManager.defaultDisplay
            val outMetrics = DisplayMetrics()
            @Suppress("DEPRECATION")
            display.getMetrics(outMetrics)

            val density = outMetrics.density

            var adWidthPixels: Float = mainActivity.binding.mainContent.width.toFloat()

            // mainContent reports width 0 until it has been laid out, so the display width is used
            // instead.
            if (adWidthPixels == 0f) {
                adWidthPixels = outMetrics.widthPixels.toFloat()
            }

            // Pixels are converted to dp. For example, 1080 px at density 2.625 gives 411 dp after
            // truncation.
            val adWidth = (adWidthPixels / density).toInt()

            // Get the anchored adaptive ad size for that width.
            val adSize: AdSize = AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(mainActivity, adWidth)

            // Set the adaptive ad size on the ad view.
            adView.setAdSize(adSize)

            // Start loading the ad in the background.
            mainActivity.adView.loadAd(AdRequest.Builder().build())
        }
    }
}
