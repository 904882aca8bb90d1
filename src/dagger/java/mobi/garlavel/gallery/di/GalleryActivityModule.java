package mobi.garlavel.gallery.di;

import dagger.Module;
import dagger.Provides;

import mobi.garlavel.di.scope.ActivityScope;
import mobi.garlavel.gallery.GalleryFactory;
import mobi.garlavel.gallery.OldGalleryFactory;

/**
 * The activity's gallery stack (ActivityModule's provideGalleryFactory): the older pager's
 * factory; the newer stack's factory (gallery_new's NewGalleryFactory) is not written yet.
 */
@Module
public abstract class GalleryActivityModule {

    @Provides
    @ActivityScope
    static GalleryFactory provideGalleryFactory() {
        return new OldGalleryFactory();
    }
}
