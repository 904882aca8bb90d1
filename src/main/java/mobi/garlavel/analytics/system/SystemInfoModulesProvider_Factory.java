/*
 * Supplies SystemInfoModulesProvider instances to Dagger, handing it the battery, frame-rate,
 * player and low-memory watchers as Lazy handles rather than ready objects. get() wraps each of
 * the four Providers with DoubleCheck.lazy, so building the modules provider constructs no
 * watcher; each watcher is obtained on the first Lazy.get() and then cached. The constructor,
 * create() and newInstance keep the four dependencies in one fixed order.
 */
package mobi.garlavel.analytics.system;

import dagger.Lazy;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;

import javax.inject.Provider;

import mobi.garlavel.analytics.system.battery.BatteryWatcher;
import mobi.garlavel.analytics.system.framerate.FrameRateWatcher;
import mobi.garlavel.analytics.system.memory.LowMemoryWatcher;
import mobi.garlavel.analytics.system.player.PlayerWatcher;

@DaggerGenerated
public final class SystemInfoModulesProvider_Factory implements Factory<SystemInfoModulesProvider> {
  private final Provider<BatteryWatcher> batteryWatcherProvider;

  private final Provider<FrameRateWatcher> frameRateWatcherProvider;

  private final Provider<PlayerWatcher> playerWatcherProvider;

  private final Provider<LowMemoryWatcher> lowMemoryWatcherProvider;

  public SystemInfoModulesProvider_Factory(Provider<BatteryWatcher> batteryWatcherProvider,
      Provider<FrameRateWatcher> frameRateWatcherProvider,
      Provider<PlayerWatcher> playerWatcherProvider,
      Provider<LowMemoryWatcher> lowMemoryWatcherProvider) {
    this.batteryWatcherProvider = batteryWatcherProvider;
    this.frameRateWatcherProvider = frameRateWatcherProvider;
    this.playerWatcherProvider = playerWatcherProvider;
    this.lowMemoryWatcherProvider = lowMemoryWatcherProvider;
  }

  @Override
  public SystemInfoModulesProvider get() {
    // Fresh Lazy wrappers are made on every call, so caching is per SystemInfoModulesProvider: two
    // instances from this factory each resolve their own watchers unless the underlying bindings
    // are scoped. DoubleCheck locks around the first resolution, so concurrent first calls receive
    // the same cached value.
    return newInstance(DoubleCheck.lazy(batteryWatcherProvider),
        DoubleCheck.lazy(frameRateWatcherProvider), DoubleCheck.lazy(playerWatcherProvider),
        DoubleCheck.lazy(lowMemoryWatcherProvider));
  }

  public static SystemInfoModulesProvider_Factory create(
      Provider<BatteryWatcher> batteryWatcherProvider,
      Provider<FrameRateWatcher> frameRateWatcherProvider,
      Provider<PlayerWatcher> playerWatcherProvider,
      Provider<LowMemoryWatcher> lowMemoryWatcherProvider) {
    return new SystemInfoModulesProvider_Factory(batteryWatcherProvider, frameRateWatcherProvider, playerWatcherProvider, lowMemoryWatcherProvider);
  }

  public static SystemInfoModulesProvider newInstance(Lazy<BatteryWatcher> batteryWatcherLazy,
      Lazy<FrameRateWatcher> frameRateWatcherLazy, Lazy<PlayerWatcher> playerWatcherLazy,
      Lazy<LowMemoryWatcher> lowMemoryWatcherLazy) {
    return new SystemInfoModulesProvider(batteryWatcherLazy, frameRateWatcherLazy, playerWatcherLazy, lowMemoryWatcherLazy);
  }
}
