package mobi.garlavel.gallery.di;

import co.milavia.bricks.art.bitmap.recycle.BitmapPool;
import co.milavia.bricks.art.bitmap.recycle.BitmapPoolProvider;
import dagger.Binds;
import dagger.Module;
import dagger.Provides;

import mobi.garlavel.app.prefs.Prefs;
import mobi.garlavel.di.scope.ActivityScope;
import mobi.garlavel.gallery.GalleryFactory;
import mobi.garlavel.gallery.OldGalleryFactory;
import mobi.garlavel.gallery.tutorials.intro.IntroManager;
import mobi.garlavel.gallery.unreadprogress.filter.FakeUnreadContentFilter;
import mobi.garlavel.gallery.unreadprogress.filter.IUnreadContentFilter;
import mobi.garlavel.gallery.vertical.VerticalFeedCriterion;
import mobi.garlavel.gallery_new.NewGalleryFactory;
import mobi.garlavel.gallery_new.ab.HorizontalFeedCriterion;
import mobi.garlavel.terms.model.UserUISessionStorage;

/**
 * The activity's gallery stack and feed intro (ActivityModule's provideGalleryFactory and
 * provideIntroCriterion): the newer stack's factory (gallery_new's NewGalleryFactory) when
 * the vertical-feed V2 or the horizontal-feed experiment is on, else the older pager's. Also the bitmap pool the pager's view model takes.
 */
@Module
public abstract class GalleryActivityModule {

    @Provides
    @ActivityScope
    static GalleryFactory provideGalleryFactory(VerticalFeedCriterion verticalFeedCriterion,
                                                HorizontalFeedCriterion horizontalFeedCriterion) {
        return verticalFeedCriterion.isVerticalFeedV2Enabled() || horizontalFeedCriterion.isHorizontalFeedEnabled()
                ? new NewGalleryFactory() : new OldGalleryFactory();
    }

    /** ActivityModule.provideBitmapPool: the activity's pool, from the app's provider. */
    @Provides
    @ActivityScope
    static BitmapPool provideBitmapPool(BitmapPoolProvider bitmapPoolProvider) {
        return bitmapPoolProvider.getBitmapPool();
    }

    @Provides
    @ActivityScope
    static IntroManager provideIntroManager(UserUISessionStorage userUISessionStorage, Prefs prefs,
                                            VerticalFeedCriterion verticalFeedCriterion) {
        return new IntroManager(userUISessionStorage, prefs, verticalFeedCriterion);
    }
}
