/*
 * Assembles a LogsManager from eight dependencies: a Lifecycle, an InstallationRepository, a
 * LogsManager.LogsEventsSender, a Context, a ConnectivityMonitor, a WebViewConfigurator, the
 * features helper and an AppOpenStateController. Each get() asks all eight providers in that order
 * and passes the results to newInstance, which forwards them unchanged to the LogsManager
 * constructor. create() and the constructor only store providers, so nothing is resolved until
 * get() runs.
 */
package mobi.garlavel.analytics.logs;

import android.content.Context;

import androidx.lifecycle.Lifecycle;

import co.milavia.bricks.nets.connection.ConnectivityMonitor;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import mobi.garlavel.app.AppOpenStateController;
import mobi.garlavel.app.WebViewConfigurator;
import mobi.garlavel.app.installation.InstallationRepository;
import mobi.garlavel.app.settings.GarlaVelAppFeaturesHelper;

@DaggerGenerated
public final class LogsManager_Factory implements Factory<LogsManager> {
  /**
   * Supplies the Lifecycle handed to the manager; it is requested anew on every get().
   */
  private final Provider<Lifecycle> lifecycleProvider;

  private final Provider<InstallationRepository> repositoryProvider;

  private final Provider<LogsManager.LogsEventsSender> senderProvider;

  private final Provider<Context> contextProvider;

  private final Provider<ConnectivityMonitor> monitorProvider;

  private final Provider<WebViewConfigurator> configuratorProvider;

  private final Provider<GarlaVelAppFeaturesHelper> helperProvider;

  private final Provider<AppOpenStateController> controllerProvider;

  /**
   * Stores the eight providers without calling any of them.
   */
  public LogsManager_Factory(Provider<Lifecycle> lifecycleProvider,
      Provider<InstallationRepository> repositoryProvider,
      Provider<LogsManager.LogsEventsSender> senderProvider, Provider<Context> contextProvider,
      Provider<ConnectivityMonitor> monitorProvider,
      Provider<WebViewConfigurator> configuratorProvider,
      Provider<GarlaVelAppFeaturesHelper> helperProvider,
      Provider<AppOpenStateController> controllerProvider) {
    this.lifecycleProvider = lifecycleProvider;
    this.repositoryProvider = repositoryProvider;
    this.senderProvider = senderProvider;
    this.contextProvider = contextProvider;
    this.monitorProvider = monitorProvider;
    this.configuratorProvider = configuratorProvider;
    this.helperProvider = helperProvider;
    this.controllerProvider = controllerProvider;
  }

  @Override
  public LogsManager get() {
    // All eight values are fetched eagerly on each call; if any provider throws, no LogsManager is
    // built and the objects already fetched are simply dropped.
    return newInstance(lifecycleProvider.get(), repositoryProvider.get(), senderProvider.get(), contextProvider.get(), monitorProvider.get(), configuratorProvider.get(), helperProvider.get(), controllerProvider.get());
  }

  public static LogsManager_Factory create(Provider<Lifecycle> lifecycleProvider,
      Provider<InstallationRepository> repositoryProvider,
      Provider<LogsManager.LogsEventsSender> senderProvider, Provider<Context> contextProvider,
      Provider<ConnectivityMonitor> monitorProvider,
      Provider<WebViewConfigurator> configuratorProvider,
      Provider<GarlaVelAppFeaturesHelper> helperProvider,
      Provider<AppOpenStateController> controllerProvider) {
    // Only wraps the providers, so repeated calls yield separate factories that share the same
    // providers.
    return new LogsManager_Factory(lifecycleProvider, repositoryProvider, senderProvider, contextProvider, monitorProvider, configuratorProvider, helperProvider, controllerProvider);
  }

  /**
   * Builds the manager from already-resolved objects and bypasses the providers, so a caller can
   * pass its own Lifecycle or Context here.
   */
  public static LogsManager newInstance(Lifecycle lifecycle, InstallationRepository repository,
      LogsManager.LogsEventsSender sender, Context context, ConnectivityMonitor monitor,
      WebViewConfigurator configurator, GarlaVelAppFeaturesHelper helper,
      AppOpenStateController controller) {
    return new LogsManager(lifecycle, repository, sender, context, monitor, configurator, helper, controller);
  }
}
