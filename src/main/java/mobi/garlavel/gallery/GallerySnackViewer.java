/*
 * Shows the gallery's notifications through the snack helper on the gallery fragment's coordinator
 * layout, either from a string resource or from plain text.
 */
package mobi.garlavel.gallery;

import androidx.annotation.StringRes;

import javax.inject.Inject;

import mobi.garlavel.di.scope.GalleryScope;
import mobi.garlavel.util.SnackHelper;

/**
 * The gallery's notes, shown over its content.
 */
@GalleryScope
public class GallerySnackViewer {

    private final SnackHelper snackHelper;
    private final GalleryFragment galleryFragment;

    @Inject
    public GallerySnackViewer(SnackHelper snackHelper, GalleryFragment galleryFragment) {
        this.snackHelper = snackHelper;
        this.galleryFragment = galleryFragment;
    }

    public void showNotification(@StringRes int textId) {
        // Both overloads pass the same layout and the same 0L last argument, so they differ only
        // in how the text is given.
        snackHelper.showNotification(galleryFragment.getCoordinatorLayout(), textId, 0L);
    }

    public void showNotification(String text) {
        snackHelper.showNotification(galleryFragment.getCoordinatorLayout(), text, 0L);
    }

    public void destroy() {
        // Destroy is handed straight to the shared snack helper.
        snackHelper.destroy();
    }
}
