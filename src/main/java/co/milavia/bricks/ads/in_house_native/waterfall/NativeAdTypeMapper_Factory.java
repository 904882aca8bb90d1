/*
 * Dagger factory for NativeAdTypeMapper, which needs no dependencies, so get() delegates to
 * newInstance() and builds a new mapper on each call.
 */
package co.milavia.bricks.ads.in_house_native.waterfall;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NativeAdTypeMapper_Factory implements Factory<NativeAdTypeMapper> {
  @Override
  public NativeAdTypeMapper get() {
    return newInstance();
  }

  public static NativeAdTypeMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static NativeAdTypeMapper newInstance() {
    return new NativeAdTypeMapper();
  }

  // Holds the one factory that create() returns; the JVM creates it lazily and thread-safely when
  // this holder class is first initialized.
  private static final class InstanceHolder {
    private static final NativeAdTypeMapper_Factory INSTANCE = new NativeAdTypeMapper_Factory();
  }
}
