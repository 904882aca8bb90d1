/*
 * Assembles AfBlockingStoreFactory objects from a store factory, an instance keeper, a
 * bootstrapper and an executor, each behind a provider. The constructor or create() only records
 * the providers, and every get() call resolves all four and hands them to newInstance(), which
 * calls the constructor.
 */
package mobi.garlavel.af_blocking.domain.store;

import com.arkivanov.essenty.instancekeeper.InstanceKeeper;
import com.arkivanov.mvikotlin.core.store.StoreFactory;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation"
})
public final class AfBlockingStoreFactory_Factory implements Factory<AfBlockingStoreFactory> {
  private final Provider<StoreFactory> storeFactoryProvider;

  private final Provider<InstanceKeeper> instanceKeeperProvider;

  private final Provider<AfBlockingBootstrapper> bootstrapperProvider;

  private final Provider<AfBlockingExecutor> executorProvider;

  public AfBlockingStoreFactory_Factory(Provider<StoreFactory> storeFactoryProvider,
      Provider<InstanceKeeper> instanceKeeperProvider,
      Provider<AfBlockingBootstrapper> bootstrapperProvider,
      Provider<AfBlockingExecutor> executorProvider) {
    this.storeFactoryProvider = storeFactoryProvider;
    this.instanceKeeperProvider = instanceKeeperProvider;
    this.bootstrapperProvider = bootstrapperProvider;
    this.executorProvider = executorProvider;
  }

  @Override
  public AfBlockingStoreFactory get() {
    // Providers are read left to right, so if one throws, the later ones are never asked and no
    // store factory is built.
    return newInstance(storeFactoryProvider.get(), instanceKeeperProvider.get(), bootstrapperProvider.get(), executorProvider.get());
  }

  public static AfBlockingStoreFactory_Factory create(Provider<StoreFactory> storeFactoryProvider,
      Provider<InstanceKeeper> instanceKeeperProvider,
      Provider<AfBlockingBootstrapper> bootstrapperProvider,
      Provider<AfBlockingExecutor> executorProvider) {
    return new AfBlockingStoreFactory_Factory(storeFactoryProvider, instanceKeeperProvider, bootstrapperProvider, executorProvider);
  }

  // Usable without providers when the four dependencies are already at hand, and get() relies on
  // it so the constructor call lives in one place.
  public static AfBlockingStoreFactory newInstance(StoreFactory storeFactory,
      InstanceKeeper instanceKeeper, AfBlockingBootstrapper bootstrapper,
      AfBlockingExecutor executor) {
    return new AfBlockingStoreFactory(storeFactory, instanceKeeper, bootstrapper, executor);
  }
}
