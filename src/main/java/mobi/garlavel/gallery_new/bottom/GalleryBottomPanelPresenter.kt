package mobi.garlavel.gallery_new.bottom

/**
 * The new gallery's bottom panel (smile, unsmile, comments, share) of the content on screen.
 */
interface GalleryBottomPanelPresenter
