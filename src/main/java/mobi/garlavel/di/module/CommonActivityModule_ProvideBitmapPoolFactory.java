/*
 * Obtains a BitmapPool by resolving a BitmapPoolProvider and handing it to the shared
 * CommonActivityModule.INSTANCE. No module object is injected, because the module is reached
 * through its static INSTANCE, so the constructor takes only the provider.
 */
package mobi.garlavel.di.module;

import co.milavia.bricks.art.bitmap.recycle.BitmapPool;
import co.milavia.bricks.art.bitmap.recycle.BitmapPoolProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class CommonActivityModule_ProvideBitmapPoolFactory implements Factory<BitmapPool> {
  private final Provider<BitmapPoolProvider> bitmapPoolProvider;

  public CommonActivityModule_ProvideBitmapPoolFactory(Provider<BitmapPoolProvider> bitmapPoolProvider) {
    this.bitmapPoolProvider = bitmapPoolProvider;
  }

  @Override
  public BitmapPool get() {
    // A BitmapPoolProvider is resolved on every call, and this factory does not cache the
    // resulting pool.
    return provideBitmapPool(bitmapPoolProvider.get());
  }

  public static CommonActivityModule_ProvideBitmapPoolFactory create(
      Provider<BitmapPoolProvider> bitmapPoolProvider) {
    return new CommonActivityModule_ProvideBitmapPoolFactory(bitmapPoolProvider);
  }

  public static BitmapPool provideBitmapPool(BitmapPoolProvider bitmapPoolProvider) {
    // checkNotNullFromProvides throws NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(CommonActivityModule.INSTANCE.provideBitmapPool(bitmapPoolProvider));
  }
}
