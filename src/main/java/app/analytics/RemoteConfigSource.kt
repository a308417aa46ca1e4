/*
 * Exposes a stream of config updates and a configured delay in seconds.
 */
package app.analytics

import io.reactivex.rxjava3.core.Observable

interface RemoteConfigSource {

    fun getUpdates(): Observable<Unit>
    fun getDelaySeconds(): Long

}
