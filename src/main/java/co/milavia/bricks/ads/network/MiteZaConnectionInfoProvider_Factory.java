/*
 * Dagger factory for MiteZaConnectionInfoProvider, whose single dependency is a
 * ConnectivityMonitor; get() resolves the stored Provider and hands the monitor to newInstance,
 * which calls the constructor.
 */
package co.milavia.bricks.ads.network;

import co.milavia.bricks.nets.connection.ConnectivityMonitor;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MiteZaConnectionInfoProvider_Factory implements Factory<MiteZaConnectionInfoProvider> {
  private final Provider<ConnectivityMonitor> connectivityMonitorProvider;

  public MiteZaConnectionInfoProvider_Factory(
      Provider<ConnectivityMonitor> connectivityMonitorProvider) {
    this.connectivityMonitorProvider = connectivityMonitorProvider;
  }

  @Override
  public MiteZaConnectionInfoProvider get() {
    // The monitor is fetched on every get(), so each call yields a new
    // MiteZaConnectionInfoProvider; whether those instances share one monitor depends on that
    // Provider's scope.
    return newInstance(connectivityMonitorProvider.get());
  }

  public static MiteZaConnectionInfoProvider_Factory create(
      Provider<ConnectivityMonitor> connectivityMonitorProvider) {
    return new MiteZaConnectionInfoProvider_Factory(connectivityMonitorProvider);
  }

  public static MiteZaConnectionInfoProvider newInstance(
      ConnectivityMonitor connectivityMonitor) {
    return new MiteZaConnectionInfoProvider(connectivityMonitor);
  }
}
