package mobi.garlavel.gallery.di;

import co.milavia.bricks.art.bitmap.recycle.BitmapPool;
import co.milavia.bricks.art.bitmap.recycle.BitmapPoolProvider;
import dagger.Module;
import dagger.Provides;

import mobi.garlavel.app.prefs.Prefs;
import mobi.garlavel.di.scope.ActivityScope;
import mobi.garlavel.gallery.GalleryFactory;
import mobi.garlavel.gallery.OldGalleryFactory;
import mobi.garlavel.gallery.tutorials.intro.IntroManager;
import mobi.garlavel.gallery.vertical.VerticalFeedCriterion;
import mobi.garlavel.terms.model.UserUISessionStorage;

/**
 * The activity's gallery stack and feed intro (ActivityModule's provideGalleryFactory and
 * provideIntroCriterion): the older pager's factory; the newer stack's factory (gallery_new's
 * NewGalleryFactory) is not written yet. Also the bitmap pool the pager's view model takes.
 */
@Module
public abstract class GalleryActivityModule {

    @Provides
    @ActivityScope
    static GalleryFactory provideGalleryFactory() {
        return new OldGalleryFactory();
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
