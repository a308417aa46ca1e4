package app.analytics

import app.ads.BannerAdCallback
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings

class RemoteConfigManager(private val analytics: AnalyticsLogger) : RemoteConfigSource {

    private val firebaseConfig: FirebaseRemoteConfig = FirebaseRemoteConfig.getInstance()
    private val updates = ja.a_2<Unit>()
    private val updatesFlow: t9.c_2<Unit> = updates

    init {
        val settings = FirebaseRemoteConfigSettings.Builder()
            .setMinimumFetchIntervalInSeconds(60L)
            .build()
        firebaseConfig.setConfigSettingsAsync(settings)
        // The fetch starts at construction, and BannerAdCallback, given this manager, handles its
        // completion.
        firebaseConfig.fetchAndActivate().addOnCompleteListener(BannerAdCallback(this@RemoteConfigManager))
    }

    override fun getUpdates(): t9.c_2<Unit> = updatesFlow
    override fun getDelaySeconds(): Long = firebaseConfig.getLong("mermaids_ab_delay_seconds")
}
