package mobi.garlavel.analytics

/** Limits of how collected analytics events are packed before they are sent. */
object AnalyticsSendingParams {

    /** The longest time, in seconds, that events wait in a pack before it is sent. */
    const val DEFAULT_MAX_PACK_ACCUMULATING_TIME_SEC = 60
}
