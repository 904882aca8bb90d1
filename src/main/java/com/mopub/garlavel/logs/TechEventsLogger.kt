package com.mopub.garlavel.logs

/**
 * The app's logger of the SDK's technical events, handed to the fork through
 * [TechEventsLoggerDelegate].
 */
interface TechEventsLogger
