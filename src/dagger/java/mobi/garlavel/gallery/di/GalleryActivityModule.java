package mobi.garlavel.gallery.di;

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
 * NewGalleryFactory) is not written yet.
 */
@Module
public abstract class GalleryActivityModule {

    @Provides
    @ActivityScope
    static GalleryFactory provideGalleryFactory() {
        return new OldGalleryFactory();
    }

    @Provides
    @ActivityScope
    static IntroManager provideIntroManager(UserUISessionStorage userUISessionStorage, Prefs prefs,
                                            VerticalFeedCriterion verticalFeedCriterion) {
        return new IntroManager(userUISessionStorage, prefs, verticalFeedCriterion);
    }
}
