/*
 * Builds a NetworkConnectionStatusPresenter from a ConnectivityMonitor. The constructor or create
 * stores the provider, and the monitor is requested only inside get, which forwards it to
 * newInstance. Each get call therefore constructs a separate presenter, and newInstance can be
 * called directly when a monitor is already at hand.
 */
package mobi.garlavel.messenger2.ui.connection_status;

import co.milavia.bricks.nets.connection.ConnectivityMonitor;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class NetworkConnectionStatusPresenter_Factory implements Factory<NetworkConnectionStatusPresenter> {
  private final Provider<ConnectivityMonitor> connectivityMonitorProvider;

  public NetworkConnectionStatusPresenter_Factory(
      Provider<ConnectivityMonitor> connectivityMonitorProvider) {
    this.connectivityMonitorProvider = connectivityMonitorProvider;
  }

  @Override
  public NetworkConnectionStatusPresenter get() {
    return newInstance(connectivityMonitorProvider.get());
  }

  public static NetworkConnectionStatusPresenter_Factory create(
      Provider<ConnectivityMonitor> connectivityMonitorProvider) {
    return new NetworkConnectionStatusPresenter_Factory(connectivityMonitorProvider);
  }

  public static NetworkConnectionStatusPresenter newInstance(
      ConnectivityMonitor connectivityMonitor) {
    return new NetworkConnectionStatusPresenter(connectivityMonitor);
  }
}
