/*
 * Builds BitmapsStartup.Init from a Context, a BitmapDecoder, a BitmapPoolProvider and the app
 * features helper. get() resolves the four providers left to right, and newInstance passes the
 * results by position into the Init constructor. No instance is kept, so each call yields a new
 * Init.
 */
package mobi.garlavel.app.start.regular;

import android.content.Context;

import co.milavia.bricks.art.bitmap.BitmapDecoder;
import co.milavia.bricks.art.bitmap.recycle.BitmapPoolProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import mobi.garlavel.app.settings.GarlaVelAppFeaturesHelper;

@DaggerGenerated
public final class BitmapsStartup_Init_Factory implements Factory<BitmapsStartup.Init> {
  private final Provider<Context> contextProvider;

  private final Provider<BitmapDecoder> bitmapDecoderProvider;

  /**
   * Despite its name this field is a Provider<BitmapPoolProvider>. Calling get() on it yields the
   * pool provider object, which newInstance receives as bitmapPool.
   */
  private final Provider<BitmapPoolProvider> bitmapPoolProvider;

  private final Provider<GarlaVelAppFeaturesHelper> appFeaturesHelperProvider;

  public BitmapsStartup_Init_Factory(Provider<Context> contextProvider,
      Provider<BitmapDecoder> bitmapDecoderProvider,
      Provider<BitmapPoolProvider> bitmapPoolProvider,
      Provider<GarlaVelAppFeaturesHelper> appFeaturesHelperProvider) {
    this.contextProvider = contextProvider;
    this.bitmapDecoderProvider = bitmapDecoderProvider;
    this.bitmapPoolProvider = bitmapPoolProvider;
    this.appFeaturesHelperProvider = appFeaturesHelperProvider;
  }

  @Override
  public BitmapsStartup.Init get() {
    // Resolves all four dependencies eagerly, and none is passed on as a Provider or Lazy.
    return newInstance(contextProvider.get(), bitmapDecoderProvider.get(), bitmapPoolProvider.get(), appFeaturesHelperProvider.get());
  }

  public static BitmapsStartup_Init_Factory create(Provider<Context> contextProvider,
      Provider<BitmapDecoder> bitmapDecoderProvider,
      Provider<BitmapPoolProvider> bitmapPoolProvider,
      Provider<GarlaVelAppFeaturesHelper> appFeaturesHelperProvider) {
    return new BitmapsStartup_Init_Factory(contextProvider, bitmapDecoderProvider, bitmapPoolProvider, appFeaturesHelperProvider);
  }

  /**
   * The third parameter is the BitmapPoolProvider itself, not a pool taken from it.
   */
  public static BitmapsStartup.Init newInstance(Context context, BitmapDecoder bitmapDecoder,
      BitmapPoolProvider bitmapPool, GarlaVelAppFeaturesHelper appFeaturesHelper) {
    return new BitmapsStartup.Init(context, bitmapDecoder, bitmapPool, appFeaturesHelper);
  }
}
