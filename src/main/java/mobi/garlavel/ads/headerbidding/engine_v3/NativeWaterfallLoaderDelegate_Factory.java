/*
 * Dagger factory for NativeWaterfallLoaderDelegate, which takes no constructor arguments, so
 * create() hands back one shared stateless factory and each get() returns a newly constructed
 * delegate.
 */
package mobi.garlavel.ads.headerbidding.engine_v3;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
public final class NativeWaterfallLoaderDelegate_Factory implements Factory<NativeWaterfallLoaderDelegate> {
  @Override
  public NativeWaterfallLoaderDelegate get() {
    return newInstance();
  }

  public static NativeWaterfallLoaderDelegate_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static NativeWaterfallLoaderDelegate newInstance() {
    return new NativeWaterfallLoaderDelegate();
  }

  /**
   * Loaded only when create() first touches it, which makes the single instance lazy and
   * thread-safe through JVM class initialization.
   */
  private static final class InstanceHolder {
    private static final NativeWaterfallLoaderDelegate_Factory INSTANCE = new NativeWaterfallLoaderDelegate_Factory();
  }
}
