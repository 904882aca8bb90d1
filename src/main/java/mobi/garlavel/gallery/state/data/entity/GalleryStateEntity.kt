package mobi.garlavel.gallery.state.data.entity

import mobi.garlavel.rest.content.Paging

/** A saved gallery as it is stored: its pages and contents by id. */
data class GalleryStateEntity(
    val id: String?,
    val positionCache: PositionCacheEntity,
    val feed: GalleryStateFeed?,
    val items: List<Long>?
)

/** The saved feed: its paging and its contents' ids in order. */
data class GalleryStateFeed(
    val paging: Paging,
    val contentIds: List<String>
)

data class PositionCacheEntity(
    val positionLimits: GalleryPositionLimitsEntity,
    val currentPosition: Int,
    val currentPositionNoAd: Int,
    val isAd: Boolean
)

data class GalleryPositionLimitsEntity(
    val leftBorder: Int,
    val trimmedAdCount: Int
)
