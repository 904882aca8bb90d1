/*
 * Dagger factory for NativeAdapterNameMapper; with no dependencies, get() just calls newInstance()
 * and returns a new mapper every time.
 */
package co.milavia.bricks.ads.in_house_native.waterfall;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NativeAdapterNameMapper_Factory implements Factory<NativeAdapterNameMapper> {
  @Override
  public NativeAdapterNameMapper get() {
    return newInstance();
  }

  public static NativeAdapterNameMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static NativeAdapterNameMapper newInstance() {
    return new NativeAdapterNameMapper();
  }

  // Lazy holder for the single factory handed out by create(); class initialization creates it on
  // first use without explicit locking.
  private static final class InstanceHolder {
    private static final NativeAdapterNameMapper_Factory INSTANCE = new NativeAdapterNameMapper_Factory();
  }
}
