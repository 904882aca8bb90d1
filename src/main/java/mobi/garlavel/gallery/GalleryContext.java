package mobi.garlavel.gallery;

import androidx.fragment.app.FragmentActivity;

/**
 * What the pages of one gallery share: the activity they are shown in and the listener that hears
 * which of them exist and which one is on screen.
 */
public class GalleryContext {

    private final GalleryViewItemEventListener eventListener;
    private final FragmentActivity activity;

    public GalleryContext(GalleryViewItemEventListener eventListener, FragmentActivity activity) {
        this.eventListener = eventListener;
        this.activity = activity;
    }

    public GalleryViewItemEventListener getEventListener() {
        return eventListener;
    }

    public FragmentActivity getActivity() {
        return activity;
    }
}
