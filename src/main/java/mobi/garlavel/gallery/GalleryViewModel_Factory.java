/*
 * Builds GalleryViewModel objects, each given a BitmapPool from the stored provider at the time
 * get runs. newInstance takes a pool directly.
 */
package mobi.garlavel.gallery;

import co.milavia.bricks.art.bitmap.recycle.BitmapPool;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class GalleryViewModel_Factory implements Factory<GalleryViewModel> {
  private final Provider<BitmapPool> poolProvider;

  public GalleryViewModel_Factory(Provider<BitmapPool> poolProvider) {
    this.poolProvider = poolProvider;
  }

  @Override
  public GalleryViewModel get() {
    // Nothing is cached here: each call yields a new view model and asks the pool provider again.
    return newInstance(poolProvider.get());
  }

  public static GalleryViewModel_Factory create(Provider<BitmapPool> poolProvider) {
    return new GalleryViewModel_Factory(poolProvider);
  }

  public static GalleryViewModel newInstance(BitmapPool pool) {
    return new GalleryViewModel(pool);
  }
}
