/*
 * Shows a full-screen app-open ad when the process comes to the foreground, if one is cached, and
 * then fetches the next one. Activity callbacks keep state.currentActivity on the latest started
 * or resumed activity, which hosts the ad, and the process lifecycle delivers onStart. loadAd
 * fills state.appOpenAd; showAdIfAvailable shows it and, once it closes or fails, clears it and
 * loads again. loadedTrigger fires after every load attempt and showTrigger after every show
 * attempt that ends, so listeners can move on whether or not an ad appeared.
 */
package com.brivotra.mods.mermaid.core.ads.appopen

import android.app.Activity
import android.app.Application
import android.os.Bundle
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.ProcessLifecycleOwner
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.appopen.AppOpenAd
import com.brivotra.mods.mermaid.R
import io.reactivex.rxjava3.subjects.PublishSubject
import io.reactivex.rxjava3.core.Observable
import app.tracking.AppOpenManager

class AppOpenManagerImpl(val application: Application): AppOpenManager, Application.ActivityLifecycleCallbacks, LifecycleObserver {

    /**
     * readyToShow is only read here, in onStart, so an ad is shown on foregrounding only once a
     * caller has set it.
     */
    data class State(
        val loadedTrigger: Observable<Unit>,
        val showTrigger: Observable<Unit>,
        val readyToShow: ObservableBoolean = ObservableBoolean(),
        val adShowing: ObservableBoolean = ObservableBoolean(),
        val currentActivity: ObservableField<Activity> = ObservableField(),
        val appOpenAd: ObservableField<AppOpenAd> = ObservableField(),
    )

    val loadedTrigger = PublishSubject.create<Unit>()

    val showTrigger = PublishSubject.create<Unit>()

    init {
        application.registerActivityLifecycleCallbacks(this)
        ProcessLifecycleOwner.get().lifecycle.addObserver(this)
    }

    override val state = State(
        loadedTrigger = loadedTrigger,
        showTrigger = showTrigger,
    )

    /**
     * Worked case: with readyToShow set and nothing cached, foregrounding emits showTrigger at
     * once and starts a load, so the ad fetched then is shown on the next foregrounding.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    fun onStart() {
        if (state.readyToShow.get())
            showAdIfAvailable()
    }

    override fun onActivityResumed(activity: Activity) {
        if (activity !== state.currentActivity.get()) state.currentActivity.set(activity)
    }

    override fun onActivityStarted(activity: Activity) {
        if (activity !== state.currentActivity.get()) state.currentActivity.set(activity)
    }

    override fun onActivityCreated(activity: Activity, bundle: Bundle?) = Unit

    /**
     * Clears the field only when the tracked activity itself is destroyed, so destroying an older
     * activity keeps the current host.
     */
    override fun onActivityDestroyed(activity: Activity) {
        if (activity === state.currentActivity.get()) state.currentActivity.set(null)
    }

    override fun onActivityPaused(activity: Activity) = Unit

    override fun onActivitySaveInstanceState(activity: Activity, bundle: Bundle) = Unit

    override fun onActivityStopped(activity: Activity) = Unit

    override fun loadAd() {
        // At most one ad is cached; while one is held, no new request is made.
        if (state.appOpenAd.get() != null) return
        AppOpenAd.load(application, application.getString(R.string.app_open), AdRequest.Builder().build(), object:
            AppOpenAd.AppOpenAdLoadCallback() {
            override fun onAdLoaded(appOpenAd: AppOpenAd) {
                state.appOpenAd.set(appOpenAd)
                loadedTrigger.onNext(Unit)
            }

            override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                loadedTrigger.onNext(Unit)
            }
        })
    }

    override fun showAdIfAvailable() {
        val ad = state.appOpenAd.get()
        // A missing ad, or one already on screen, still emits showTrigger so a screen waiting on
        // it is not left stuck.
        if (state.adShowing.get() || ad == null) {
            showTrigger.onNext(Unit)
            loadAd()
            return
        }
        // The callback is attached before show so that dismissal and failure both clear the cached
        // ad and preload a replacement.
        ad.fullScreenContentCallback = object: FullScreenContentCallback() {
            override fun onAdDismissedFullScreenContent() {
                state.appOpenAd.set(null)
                state.adShowing.set(false)
                showTrigger.onNext(Unit)
                loadAd()
            }
            override fun onAdFailedToShowFullScreenContent(adError: AdError) {
                // An ad that failed to show is dropped too, so loadAd fetches a new one.
                state.appOpenAd.set(null)
                showTrigger.onNext(Unit)
                loadAd()
            }
            override fun onAdShowedFullScreenContent() {
                state.adShowing.set(true)
            }
        }
        // With no current activity nothing is shown and no trigger fires.
        state.currentActivity.get()?.let { ad.show(it) }
    }
}
