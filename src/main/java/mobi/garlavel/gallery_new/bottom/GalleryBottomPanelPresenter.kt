package mobi.garlavel.gallery_new.bottom

import mobi.garlavel.arch.view.Presenter

/**
 * The new gallery's bottom panel (smile, unsmile, comments, share) of the content on screen.
 */
interface GalleryBottomPanelPresenter : Presenter
