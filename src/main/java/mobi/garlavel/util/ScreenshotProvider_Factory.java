/*
 * Dagger factory that builds a ScreenshotProvider from a Context, a BitmapDecoder and a
 * BitmapPoolProvider, each taken from its own Provider. create wraps the three providers; get
 * resolves them and hands the values to newInstance, which calls the constructor.
 */
package mobi.garlavel.util;

import android.content.Context;

import co.milavia.bricks.art.bitmap.BitmapDecoder;
import co.milavia.bricks.art.bitmap.recycle.BitmapPoolProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class ScreenshotProvider_Factory implements Factory<ScreenshotProvider> {
  private final Provider<Context> contextProvider;

  private final Provider<BitmapDecoder> bitmapDecoderProvider;

  private final Provider<BitmapPoolProvider> poolProvider;

  public ScreenshotProvider_Factory(Provider<Context> contextProvider,
      Provider<BitmapDecoder> bitmapDecoderProvider, Provider<BitmapPoolProvider> poolProvider) {
    this.contextProvider = contextProvider;
    this.bitmapDecoderProvider = bitmapDecoderProvider;
    this.poolProvider = poolProvider;
  }

  /**
   * Calls every provider again on each invocation, so each call yields a new ScreenshotProvider,
   * and any sharing of dependencies comes from the providers themselves.
   */
  @Override
  public ScreenshotProvider get() {
    return newInstance(contextProvider.get(), bitmapDecoderProvider.get(), poolProvider.get());
  }

  public static ScreenshotProvider_Factory create(Provider<Context> contextProvider,
      Provider<BitmapDecoder> bitmapDecoderProvider, Provider<BitmapPoolProvider> poolProvider) {
    return new ScreenshotProvider_Factory(contextProvider, bitmapDecoderProvider, poolProvider);
  }

  /**
   * Usable directly when the dependencies are already resolved, bypassing the providers.
   */
  public static ScreenshotProvider newInstance(Context context, BitmapDecoder bitmapDecoder,
      BitmapPoolProvider poolProvider) {
    return new ScreenshotProvider(context, bitmapDecoder, poolProvider);
  }
}
