package mobi.garlavel.messenger.ui.common;

import javax.inject.Inject;

import mobi.garlavel.gallery.GalleryViewProvider;
import mobi.garlavel.messenger.ui.MessengerToolbarHelper;

/** Messenger v1's animation of its search field in the toolbar. */
public class SearchFieldAnimationController {

    private final MessengerToolbarHelper helper;
    private final GalleryViewProvider galleryViewProvider;

    @Inject
    public SearchFieldAnimationController(MessengerToolbarHelper helper, GalleryViewProvider galleryViewProvider) {
        this.helper = helper;
        this.galleryViewProvider = galleryViewProvider;
    }
}
