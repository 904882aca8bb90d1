package mobi.garlavel.gallery.scroll;

import javax.inject.Inject;

import mobi.garlavel.di.scope.GalleryScope;
import mobi.garlavel.gallery.GalleryContentLoadDispatcher;
import mobi.garlavel.gallery.content.GalleryContentData;

/**
 * Hears each change of the central page before any other listener of the pager, so the central
 * position it keeps is already current when they run, and the contents around it start loading
 * (as the new gallery's twin, NewPagerScrollPriorityDirector).
 */
@GalleryScope
public class PagerScrollPriorityDirector {

    private final GalleryContentLoadDispatcher dispatcher;
    private final GalleryContentData contentData;
    private int centralPosition = -1;

    @Inject
    public PagerScrollPriorityDirector(GalleryContentLoadDispatcher dispatcher, GalleryContentData contentData) {
        this.dispatcher = dispatcher;
        this.contentData = contentData;
    }

    public void onCentralPageChanged(int oldPosition, int newPosition) {
        centralPosition = newPosition;
        contentData.setGalleryCentralPosition(newPosition);
        dispatcher.downloadContentFromPosition(newPosition);
    }

    public int getCentralPosition() {
        return centralPosition;
    }
}
