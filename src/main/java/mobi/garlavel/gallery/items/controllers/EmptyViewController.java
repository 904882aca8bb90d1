package mobi.garlavel.gallery.items.controllers;

import androidx.fragment.app.FragmentActivity;

import javax.inject.Inject;

import mobi.garlavel.R;
import mobi.garlavel.gallery.GalleryFragment;
import mobi.garlavel.gallery.GalleryViewItemEventListener;

/**
 * The page of an item the gallery can't show (an unknown content type): it stays blank.
 */
public class EmptyViewController extends GalleryItemViewController {

    @Inject
    public EmptyViewController(GalleryViewItemEventListener eventListener, GalleryFragment galleryFragment,
                               FragmentActivity activity) {
        super(eventListener, galleryFragment, activity);
    }

    @Override
    public int getLayoutId() {
        return R.layout.gallery_empty;
    }
}
