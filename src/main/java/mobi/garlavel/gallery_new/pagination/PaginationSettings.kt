package mobi.garlavel.gallery_new.pagination

/**
 * The new feeds' paging threshold, chosen by the vertical feed (NewGalleryModule's
 * provideFeedThresholdProvider, as its checked-in factory shows); no file reads it yet.
 */
class PaginationSettings
