/*
 * Stores the consent-reset flag in SharedPreferences under one fixed key.
 */
package app.analytics

import android.content.SharedPreferences

class SharedPreferencesConsentStore(private val preferences: SharedPreferences) : ConsentStore {

    override fun setConsentReset(value: Boolean) {
        return with(preferences.edit()) {
            putBoolean("KEY_CONSENT_RESET_TWO", value)
            apply()
        }
    }

    override fun isConsentReset(): Boolean {
        return with (preferences) {
            // Returns true until a value has been written, so a fresh install reports true.
            getBoolean("KEY_CONSENT_RESET_TWO", true)
        }
    }
}
