package mobi.garlavel.gallery.tutorials.intro.vertical;

import javax.inject.Inject;

import mobi.garlavel.analytics.inner.InnerAnalytic;
import mobi.garlavel.gallery.GalleryViewProvider;
import mobi.garlavel.gallery.tutorials.intro.IntroManager;

/**
 * The vertical feed's intro with a still picture: the animation stands on its first frame; a swipe
 * up or a tap takes it away as in {@link VerticalSwipeIntroViewController}.
 */
public class StaticVerticalSwipeIntroViewController extends VerticalSwipeIntroViewController {

    @Inject
    public StaticVerticalSwipeIntroViewController(GalleryViewProvider galleryViewProvider, IntroManager introManager, InnerAnalytic innerAnalytic) {
        super(galleryViewProvider, introManager, innerAnalytic);
    }

    @Override
    protected boolean isAnimated() {
        return false;
    }
}
