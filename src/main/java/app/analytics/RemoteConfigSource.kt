package app.analytics

interface RemoteConfigSource {

    /**
     * Emits Unit, so subscribers learn only that something changed.
     */
    fun getUpdates(): t9.c_2<Unit>
    fun getDelaySeconds(): Long

}
