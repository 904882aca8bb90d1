package com.mopub.garlavel.logs

/**
 * Holds the app's [TechEventsLogger] for the SDK; set when MoPub is initialised.
 */
object TechEventsLoggerDelegate {

    @JvmStatic
    var logger: TechEventsLogger? = null
        private set

    /**
     * Each call replaces the previous logger.
     */
    @JvmStatic
    fun initialize(logger: TechEventsLogger) {
        this.logger = logger
    }
}
