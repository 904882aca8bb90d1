package mobi.garlavel.gallery_new.scroll;

import javax.inject.Inject;

import mobi.garlavel.di.scope.GalleryScope;
import mobi.garlavel.gallery.content.GalleryContentData;
import mobi.garlavel.gallery_new.NewGalleryContentLoadDispatcher;

/**
 * Hears each change of the new gallery's central page before any other listener of the pager: the
 * central position is current and its contents start loading before they run.
 */
@GalleryScope
public class NewPagerScrollPriorityDirector {

    private final NewGalleryContentLoadDispatcher dispatcher;
    private final GalleryContentData contentData;

    @Inject
    public NewPagerScrollPriorityDirector(NewGalleryContentLoadDispatcher dispatcher, GalleryContentData contentData) {
        this.dispatcher = dispatcher;
        this.contentData = contentData;
    }

    public void onCentralPageChanged(int oldPosition, int newPosition) {
        contentData.setGalleryCentralPosition(newPosition);
        dispatcher.downloadContentFromPosition(newPosition);
    }
}
