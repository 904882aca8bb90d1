package mobi.garlavel.gallery_new.items.recycleview

/**
 * Decorates the new gallery's pages as its layout (horizontal or vertical feed) asks.
 */
interface GalleryItemDecorator
