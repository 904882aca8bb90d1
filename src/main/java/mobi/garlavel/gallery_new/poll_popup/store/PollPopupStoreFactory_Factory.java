/*
 * Builds PollPopupStoreFactory objects from five providers. The constructor only stores the
 * providers. Each call to get() pulls one value from every provider, in constructor-argument
 * order, and hands them to newInstance, which calls the PollPopupStoreFactory constructor
 * directly. create is a static wrapper around the constructor. newInstance can also be called on
 * its own when the store factory, instance keeper, dispatchers, analytics and experiment manager
 * are already at hand.
 */
package mobi.garlavel.gallery_new.poll_popup.store;

import com.arkivanov.essenty.instancekeeper.InstanceKeeper;
import com.arkivanov.mvikotlin.core.store.StoreFactory;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import mobi.garlavel.gallery_new.poll_popup.PollPopupExperimentManager;
import mobi.garlavel.gallery_new.poll_popup.analytics.PollPopupAnalytics;
import mobi.garlavel.util.coroutines.CoroutinesDispatchersProvider;

@DaggerGenerated
public final class PollPopupStoreFactory_Factory implements Factory<PollPopupStoreFactory> {
  private final Provider<StoreFactory> storeFactoryProvider;

  private final Provider<InstanceKeeper> instanceKeeperProvider;

  private final Provider<CoroutinesDispatchersProvider> dispatchersProvider;

  private final Provider<PollPopupAnalytics> analyticsProvider;

  private final Provider<PollPopupExperimentManager> experimentManagerProvider;

  public PollPopupStoreFactory_Factory(Provider<StoreFactory> storeFactoryProvider,
      Provider<InstanceKeeper> instanceKeeperProvider,
      Provider<CoroutinesDispatchersProvider> dispatchersProvider,
      Provider<PollPopupAnalytics> analyticsProvider,
      Provider<PollPopupExperimentManager> experimentManagerProvider) {
    this.storeFactoryProvider = storeFactoryProvider;
    this.instanceKeeperProvider = instanceKeeperProvider;
    this.dispatchersProvider = dispatchersProvider;
    this.analyticsProvider = analyticsProvider;
    this.experimentManagerProvider = experimentManagerProvider;
  }

  @Override
  public PollPopupStoreFactory get() {
    // Nothing is cached here, so every call builds a new PollPopupStoreFactory. Whether repeated
    // calls share a StoreFactory, InstanceKeeper or other dependency depends only on what each
    // Provider returns.
    return newInstance(storeFactoryProvider.get(), instanceKeeperProvider.get(), dispatchersProvider.get(), analyticsProvider.get(), experimentManagerProvider.get());
  }

  public static PollPopupStoreFactory_Factory create(
      Provider<StoreFactory> storeFactoryProvider, Provider<InstanceKeeper> instanceKeeperProvider,
      Provider<CoroutinesDispatchersProvider> dispatchersProvider,
      Provider<PollPopupAnalytics> analyticsProvider,
      Provider<PollPopupExperimentManager> experimentManagerProvider) {
    return new PollPopupStoreFactory_Factory(storeFactoryProvider, instanceKeeperProvider, dispatchersProvider, analyticsProvider, experimentManagerProvider);
  }

  /**
   * The parameter order must match the PollPopupStoreFactory constructor, because the values are
   * passed through by position; get() relies on the same order when it reads the providers.
   */
  public static PollPopupStoreFactory newInstance(StoreFactory storeFactory,
      InstanceKeeper instanceKeeper, CoroutinesDispatchersProvider dispatchersProvider,
      PollPopupAnalytics analytics, PollPopupExperimentManager experimentManager) {
    return new PollPopupStoreFactory(storeFactory, instanceKeeper, dispatchersProvider, analytics, experimentManager);
  }
}
