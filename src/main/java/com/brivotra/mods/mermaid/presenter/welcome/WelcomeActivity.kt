/*
 * Runs the welcome screen's consent step and starts the ads SDK when the consent outcome allows
 * it. onCreate shows ConsentDialog with the stored reset flag, and its callback picks one of three
 * outcomes. Two of these outcomes call initializeAds, which clears that flag and initializes
 * MobileAds. onStart then subscribes BannerAdCallback to the view model's ad-closed trigger.
 */
package com.brivotra.mods.mermaid.presenter.welcome

import android.os.Bundle

import androidx.activity.viewModels

import com.google.android.gms.ads.MobileAds

import javax.inject.Inject

import app.base.BaseActivity
import app.analytics.AnalyticsLogger
import app.analytics.ConsentStore
import app.ads.BannerAdCallback
import app.welcome.WelcomeViewModel
import onboarding.ConsentDialog
import onboarding.InitializationListener
import app.dependency.ActivityDependency
import app.tracking.AppOpenManager
import timber.log.Timber
import app.core.ActivityModule

import com.brivotra.mods.mermaid.R

class WelcomeActivity : BaseActivity<WelcomeViewModel, ActivityModule>() {

    companion object {
        const val ZERO = 0

        /**
         * Reads the activity's injected consentStore, so it can run only after injection, and it
         * clears the reset flag before MobileAds.initialize is called.
         */
        fun initializeAds(activity: WelcomeActivity) {
            activity.consentStore.setConsentReset(false)

            MobileAds.initialize(activity, InitializationListener(activity))
        }
    }

    /**
     * viewModelFactory is read on first access of viewModel, so injection must be done by then.
     */
    private val viewModel: WelcomeViewModel by viewModels { viewModelFactory }

    @Inject
    lateinit var analyticsManager: AnalyticsLogger

    @Inject
    lateinit var appOpenManager: AppOpenManager

    @Inject
    lateinit var adsManager: ActivityDependency

    @Inject
    lateinit var consentStore: ConsentStore

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        analyticsManager.logEvent("welcome_screen", null)

        setContentView(R.layout.activity_welcome)

        ConsentDialog(analyticsManager).show(
            this,
            consentStore.isConsentReset(),
            object : ConsentDialog.ConsentCallback {
                // If reset and result are both true, it logs consent and starts ads. If reset is
                // true and result false, it logs the failure and leaves ads uninitialized. If
                // reset is false, it starts ads whatever the result.
                override fun onResult(isConsentResult: Boolean, consentReset: Boolean) {
                    if (consentReset) {
                        if (isConsentResult) {
                            analyticsManager.logEvent("consent_result_consent")
                            // this@WelcomeActivity is needed because a plain this here is the
                            // callback object.
                            initializeAds(this@WelcomeActivity)
                        } else {
                            analyticsManager.logEvent("consent_result_fully_failed")
                            Timber.e("Consent result failed")
                        }
                    } else {
                        analyticsManager.logEvent("consent_result_not_required")
                        initializeAds(this@WelcomeActivity)
                    }
                }
            }
        )
    }

    override fun onStart() {
        super.onStart()

        // viewModel is first accessed here, after onCreate, and each onStart adds another
        // subscription to disposables.
        viewModel.state
            .onAdClosedTrigger
            .subscribe(
                BannerAdCallback(this)
            ).let(disposables::add)
    }
}
