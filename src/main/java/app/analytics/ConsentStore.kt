/*
 * Declares a persisted flag recording whether consent was reset.
 */
package app.analytics

interface ConsentStore {

    fun setConsentReset(value: Boolean)
    fun isConsentReset(): Boolean

}
