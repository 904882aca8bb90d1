/*
 * Supplies a BitmapPoolProvider from AppModule.provideBitmapPoolProvider, which takes no
 * dependencies. Calling get() forwards to the static method. The static method calls the module on
 * every request and throws if the module returns null.
 */
package mobi.garlavel.di.module;

import co.milavia.bricks.art.bitmap.recycle.BitmapPoolProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class AppModule_ProvideBitmapPoolProviderFactory implements Factory<BitmapPoolProvider> {
  private final AppModule module;

  public AppModule_ProvideBitmapPoolProviderFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public BitmapPoolProvider get() {
    return provideBitmapPoolProvider(module);
  }

  public static AppModule_ProvideBitmapPoolProviderFactory create(AppModule module) {
    return new AppModule_ProvideBitmapPoolProviderFactory(module);
  }

  public static BitmapPoolProvider provideBitmapPoolProvider(AppModule module) {
    // checkNotNullFromProvides raises a NullPointerException on a null module result.
    return Preconditions.checkNotNullFromProvides(module.provideBitmapPoolProvider());
  }
}
