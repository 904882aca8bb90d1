package mobi.garlavel.studio.textpost.domain.model

/** The time a post is scheduled for, in seconds since the epoch. */
@JvmInline
value class ScheduledTimeSec(val value: Long)
