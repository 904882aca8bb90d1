package mobi.garlavel.gallery_new.items.controllers;

import androidx.fragment.app.FragmentActivity;

import javax.inject.Inject;

import mobi.garlavel.R;
import mobi.garlavel.gallery_new.NewGalleryFragment;
import mobi.garlavel.gallery_new.NewGalleryViewItemEventListener;

/**
 * The page of an item the new gallery can't show (an unknown type): it stays blank.
 */
public class NewEmptyViewController extends NewGalleryItemViewController {

    @Inject
    public NewEmptyViewController(NewGalleryViewItemEventListener eventListener, NewGalleryFragment fragment,
                                  FragmentActivity activity) {
        super(eventListener, fragment, activity);
    }

    @Override
    public int getLayoutId() {
        return R.layout.gallery_empty;
    }
}
