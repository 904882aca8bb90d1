package mobi.garlavel.orm.model

/**
 * One session of the featured feed as the "Feed Featured Activity" event reports it: what the
 * feed's responses held, how it was asked for, and what the user did with its items.
 */
data class FeedFeaturedModel(
    val responseNumVideos: Int? = null,
    val responseNumItems: Int? = null,
    val responseNumImages: Int? = null,
    val responseMinSmiles: Int? = null,
    val responseMinSmileRate: Double? = null,
    val responseNumRisk1: Int? = null,
    val responseNumRisk2: Int? = null,
    val responseNumRisk3: Int? = null,
    val responseNumWithUserActions: Int? = null,
    val responseMinViews: Int? = null,
    val requestOffset: Int? = null,
    val requestNumItems: Int? = null,
    val requestTrackingId: String? = null,
    val statViewTime: Long? = null,
    val statViewed: Int? = null,
    val statSmiled: Int? = null,
    val statShared: Int? = null,
    val statSaved: Int? = null,
    val statRepublished: Int? = null,
    val statUnSmiled: Int? = null,
    val statSkippedVid: Int? = null,
    val statSkippedImg: Int? = null
)
