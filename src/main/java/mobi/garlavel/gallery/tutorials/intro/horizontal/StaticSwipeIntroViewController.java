package mobi.garlavel.gallery.tutorials.intro.horizontal;

import javax.inject.Inject;

import mobi.garlavel.analytics.inner.InnerEventsTracker;
import mobi.garlavel.gallery.GalleryViewProvider;
import mobi.garlavel.gallery.tutorials.intro.IntroManager;

/**
 * The swipe intro with a still picture: the intro's animation stands on its first frame; a swipe
 * to the left or a tap takes it away as in {@link SwipeIntroViewController}.
 */
public class StaticSwipeIntroViewController extends SwipeIntroViewController {

    @Inject
    public StaticSwipeIntroViewController(GalleryViewProvider galleryViewProvider, IntroManager introManager, InnerEventsTracker innerEventsTracker) {
        super(galleryViewProvider, introManager, innerEventsTracker);
    }

    @Override
    protected boolean isAnimated() {
        return false;
    }
}
