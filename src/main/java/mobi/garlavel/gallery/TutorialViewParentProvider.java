package mobi.garlavel.gallery;

import android.view.ViewGroup;

import javax.inject.Inject;

/**
 * The view that the gallery's tutorial notifications are added to.
 */
public class TutorialViewParentProvider {

    private final GalleryViewProvider provider;

    @Inject
    public TutorialViewParentProvider(GalleryViewProvider provider) {
        this.provider = provider;
    }

    public ViewGroup getViewParentForNotification() {
        return (ViewGroup) provider.getContentView();
    }
}
