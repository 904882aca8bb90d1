package mobi.garlavel.di.module

import co.`milavia`.bricks.art.bitmap.recycle.BitmapPool
import co.`milavia`.bricks.art.bitmap.recycle.BitmapPoolProvider
import dagger.Module
import dagger.Provides
import mobi.garlavel.gallery.GalleryFactory
import mobi.garlavel.gallery_new.NewGalleryFactory

/**
 * Activity bindings without state of their own (the CommonActivityModule_*Factory classes beside
 * it): the app's bitmap pool and the new feeds' stack.
 */
@Module
object CommonActivityModule {

    @Provides
    fun provideBitmapPool(bitmapPoolProvider: BitmapPoolProvider): BitmapPool = bitmapPoolProvider.getBitmapPool()

    @Provides
    fun provideGalleryFactory(): GalleryFactory = NewGalleryFactory()
}
