package mobi.garlavel.gallery_new.fetch

/**
 * The interval of the new feed's items to fetch around the visible ones (NewGalleryModule's
 * provideIntervalCalculator, as its checked-in factory shows); no file asks it yet.
 */
class IntervalCalculator
