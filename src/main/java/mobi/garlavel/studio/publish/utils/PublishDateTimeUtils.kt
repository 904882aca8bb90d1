package mobi.garlavel.studio.publish.utils

/** The time of a scheduled post as the upload services take it. */
object PublishDateTimeUtils {

    /** Seconds since the epoch, as given; null (at once) stays null. */
    @JvmStatic
    fun convertDateTimeForIntent(dateTimeSec: Long?): Long? = dateTimeSec?.takeIf { it > 0 }
}
