/*
 * Builds NewMapIconGenerator objects from a Fragment provider and a BitmapPool provider. Each get
 * resolves the fragment first, then the pool, and passes both to the constructor through
 * newInstance.
 */
package mobi.garlavel.map.clustering_exp;

import androidx.fragment.app.Fragment;

import co.milavia.bricks.art.bitmap.recycle.BitmapPool;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class NewMapIconGenerator_Factory implements Factory<NewMapIconGenerator> {
  /**
   * Supplies an AndroidX Fragment, so each generator is tied to whichever fragment this provider
   * returns at get time.
   */
  private final Provider<Fragment> fragmentProvider;

  private final Provider<BitmapPool> bitmapPoolProvider;

  public NewMapIconGenerator_Factory(Provider<Fragment> fragmentProvider,
      Provider<BitmapPool> bitmapPoolProvider) {
    this.fragmentProvider = fragmentProvider;
    this.bitmapPoolProvider = bitmapPoolProvider;
  }

  @Override
  public NewMapIconGenerator get() {
    return newInstance(fragmentProvider.get(), bitmapPoolProvider.get());
  }

  public static NewMapIconGenerator_Factory create(Provider<Fragment> fragmentProvider,
      Provider<BitmapPool> bitmapPoolProvider) {
    return new NewMapIconGenerator_Factory(fragmentProvider, bitmapPoolProvider);
  }

  public static NewMapIconGenerator newInstance(Fragment fragment, BitmapPool bitmapPool) {
    return new NewMapIconGenerator(fragment, bitmapPool);
  }
}
