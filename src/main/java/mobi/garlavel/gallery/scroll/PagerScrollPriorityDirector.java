package mobi.garlavel.gallery.scroll;

import javax.inject.Inject;

import mobi.garlavel.di.scope.GalleryScope;

/**
 * Hears each change of the central page before any other listener of the pager, so the central
 * position it keeps is already current when they run.
 */
@GalleryScope
public class PagerScrollPriorityDirector {

    private int centralPosition = -1;

    @Inject
    public PagerScrollPriorityDirector() {
    }

    public void onCentralPageChanged(int oldPosition, int newPosition) {
        centralPosition = newPosition;
    }

    public int getCentralPosition() {
        return centralPosition;
    }
}
