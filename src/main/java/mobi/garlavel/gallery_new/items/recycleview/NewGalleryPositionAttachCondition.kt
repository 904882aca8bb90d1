package mobi.garlavel.gallery_new.items.recycleview

/**
 * When a page of the new feed attaches its content, by the prefetch config and the vertical feed
 * (NewGalleryModule's provideGalleryPositionAttachCondition, as its checked-in factory shows); no
 * file asks it yet.
 */
class NewGalleryPositionAttachCondition
