package mobi.garlavel.gallery;

import android.view.ViewGroup;

import javax.inject.Inject;

import mobi.garlavel.R;

/**
 * The view that the gallery's tutorial notifications are added to: the frame of the shown section,
 * which the main screen's menu lies over.
 */
public class TutorialViewParentProvider {

    private final GalleryViewProvider provider;

    @Inject
    public TutorialViewParentProvider(GalleryViewProvider provider) {
        this.provider = provider;
    }

    public ViewGroup getViewParentForNotification() {
        return provider.getContentView().findViewById(R.id.fragmentFrame);
    }
}
