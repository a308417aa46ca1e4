/*
 * Wraps Firebase Remote Config: the constructor applies fetch settings and starts a
 * fetch-and-activate that hands this manager to a completion callback, while readers get an update
 * stream and a delay value.
 */
package app.analytics

import app.ads.BannerAdCallback
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.subjects.PublishSubject

class RemoteConfigManager(private val analytics: AnalyticsLogger) : RemoteConfigSource {

    private val firebaseConfig: FirebaseRemoteConfig = FirebaseRemoteConfig.getInstance()
    /**
     * A PublishSubject delivers only emissions made after a subscriber joins.
     */
    val updates = PublishSubject.create<Unit>()
    private val updatesFlow: Observable<Unit> = updates

    init {
        val settings = FirebaseRemoteConfigSettings.Builder()
            .setMinimumFetchIntervalInSeconds(60L)
            .build()
        firebaseConfig.setConfigSettingsAsync(settings)
        firebaseConfig.fetchAndActivate().addOnCompleteListener(BannerAdCallback(this@RemoteConfigManager))
    }

    override fun getUpdates(): Observable<Unit> = updatesFlow
    override fun getDelaySeconds(): Long = firebaseConfig.getLong("mermaids_ab_delay_seconds")
}
