/*
 * Builds NewMarkersController objects from providers of an Android Context, a NewMapIconGenerator
 * and a BitmapPool. create stores the providers. Each get resolves the three in that order and
 * passes them to newInstance, which calls the constructor.
 */
package mobi.garlavel.map.clustering_exp;

import android.content.Context;

import co.milavia.bricks.art.bitmap.recycle.BitmapPool;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class NewMarkersController_Factory implements Factory<NewMarkersController> {
  private final Provider<Context> contextProvider;

  /**
   * NewMapIconGenerator_Factory builds this type from a Fragment and a BitmapPool, so a BitmapPool
   * is needed both here and, through that factory, by the icon generator.
   */
  private final Provider<NewMapIconGenerator> iconGeneratorProvider;

  private final Provider<BitmapPool> bitmapPoolProvider;

  public NewMarkersController_Factory(Provider<Context> contextProvider,
      Provider<NewMapIconGenerator> iconGeneratorProvider,
      Provider<BitmapPool> bitmapPoolProvider) {
    this.contextProvider = contextProvider;
    this.iconGeneratorProvider = iconGeneratorProvider;
    this.bitmapPoolProvider = bitmapPoolProvider;
  }

  @Override
  public NewMarkersController get() {
    return newInstance(contextProvider.get(), iconGeneratorProvider.get(), bitmapPoolProvider.get());
  }

  public static NewMarkersController_Factory create(Provider<Context> contextProvider,
      Provider<NewMapIconGenerator> iconGeneratorProvider,
      Provider<BitmapPool> bitmapPoolProvider) {
    return new NewMarkersController_Factory(contextProvider, iconGeneratorProvider, bitmapPoolProvider);
  }

  /**
   * Direct construction path for callers already holding all three dependencies.
   */
  public static NewMarkersController newInstance(Context context,
      NewMapIconGenerator iconGenerator, BitmapPool bitmapPool) {
    return new NewMarkersController(context, iconGenerator, bitmapPool);
  }
}
