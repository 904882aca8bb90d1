/*
 * Supplies NotificationsFrequencyStoreFactory objects from five javax.inject providers: the store
 * factory, instance keeper, coroutine dispatchers, prefs and the notification-permission state
 * repository. The constructor and create() only keep the providers, and nothing is resolved until
 * get(), which pulls one value from each provider and hands them to newInstance(). newInstance()
 * is the static path for callers that already hold the five values, and it calls the constructor
 * directly. Each get() builds a new object; whether the dependencies inside it are shared is up to
 * the providers passed in.
 */
package mobi.garlavel.onboarding.notifications.domain.store.factory;

import com.arkivanov.essenty.instancekeeper.InstanceKeeper;
import com.arkivanov.mvikotlin.core.store.StoreFactory;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import mobi.garlavel.app.prefs.Prefs;
import mobi.garlavel.onboarding.notifications.domain.repository.PostNotificationsPermissionStateRepository;
import mobi.garlavel.util.coroutines.CoroutinesDispatchersProvider;

@DaggerGenerated
public final class NotificationsFrequencyStoreFactory_Factory implements Factory<NotificationsFrequencyStoreFactory> {
  /**
   * Kept unresolved; get() calls it again on every invocation, so the binding behind it decides
   * whether one StoreFactory is reused.
   */
  private final Provider<StoreFactory> storeFactoryProvider;

  private final Provider<InstanceKeeper> instanceKeeperProvider;

  private final Provider<CoroutinesDispatchersProvider> dispatchersProviderProvider;

  private final Provider<Prefs> prefsProvider;

  private final Provider<PostNotificationsPermissionStateRepository> repositoryProvider;

  public NotificationsFrequencyStoreFactory_Factory(Provider<StoreFactory> storeFactoryProvider,
      Provider<InstanceKeeper> instanceKeeperProvider,
      Provider<CoroutinesDispatchersProvider> dispatchersProviderProvider,
      Provider<Prefs> prefsProvider,
      Provider<PostNotificationsPermissionStateRepository> repositoryProvider) {
    // No null checks: a null provider is stored as is and fails only when get() calls it.
    this.storeFactoryProvider = storeFactoryProvider;
    this.instanceKeeperProvider = instanceKeeperProvider;
    this.dispatchersProviderProvider = dispatchersProviderProvider;
    this.prefsProvider = prefsProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public NotificationsFrequencyStoreFactory get() {
    // Providers are resolved left to right; if one throws, the ones after it are not called and no
    // object is built.
    return newInstance(storeFactoryProvider.get(), instanceKeeperProvider.get(), dispatchersProviderProvider.get(), prefsProvider.get(), repositoryProvider.get());
  }

  public static NotificationsFrequencyStoreFactory_Factory create(
      Provider<StoreFactory> storeFactoryProvider, Provider<InstanceKeeper> instanceKeeperProvider,
      Provider<CoroutinesDispatchersProvider> dispatchersProviderProvider,
      Provider<Prefs> prefsProvider,
      Provider<PostNotificationsPermissionStateRepository> repositoryProvider) {
    return new NotificationsFrequencyStoreFactory_Factory(storeFactoryProvider, instanceKeeperProvider, dispatchersProviderProvider, prefsProvider, repositoryProvider);
  }

  public static NotificationsFrequencyStoreFactory newInstance(StoreFactory storeFactory,
      InstanceKeeper instanceKeeper, CoroutinesDispatchersProvider dispatchersProvider, Prefs prefs,
      PostNotificationsPermissionStateRepository repository) {
    return new NotificationsFrequencyStoreFactory(storeFactory, instanceKeeper, dispatchersProvider, prefs, repository);
  }
}
