package mobi.garlavel.studio.publish.model

/** When a post goes out and until when it stays, in seconds since the epoch; null: at once, for good. */
data class ScheduleDates(val publishAtSec: Long?, val banUntilSec: Long?)
