/*
 * Supplies a BitmapDecoder from AppModule.provideBitmapDecoder with no dependencies. Calling get()
 * delegates to the static method, which invokes the module each time and turns a null result into
 * a NullPointerException.
 */
package mobi.garlavel.di.module;

import co.milavia.bricks.art.bitmap.BitmapDecoder;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class AppModule_ProvideBitmapDecoderFactory implements Factory<BitmapDecoder> {
  private final AppModule module;

  public AppModule_ProvideBitmapDecoderFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public BitmapDecoder get() {
    return provideBitmapDecoder(module);
  }

  public static AppModule_ProvideBitmapDecoderFactory create(AppModule module) {
    return new AppModule_ProvideBitmapDecoderFactory(module);
  }

  public static BitmapDecoder provideBitmapDecoder(AppModule module) {
    // Null from the module is rejected here rather than being injected.
    return Preconditions.checkNotNullFromProvides(module.provideBitmapDecoder());
  }
}
