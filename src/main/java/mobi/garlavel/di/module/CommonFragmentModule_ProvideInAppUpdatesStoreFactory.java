/*
 * Supplies an InAppUpdatesStore for injection: get() takes an InAppUpdatesStoreFactory from its
 * Provider and passes it, through provideInAppUpdatesStore, to the static CommonFragmentModule
 * method, rejecting a null result.
 */
package mobi.garlavel.di.module;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import mobi.garlavel.inappupdate.store.InAppUpdatesStore;
import mobi.garlavel.inappupdate.store.InAppUpdatesStoreFactory;

@DaggerGenerated
public final class CommonFragmentModule_ProvideInAppUpdatesStoreFactory implements Factory<InAppUpdatesStore> {
  private final Provider<InAppUpdatesStoreFactory> inAppUpdatesStoreFactoryProvider;

  public CommonFragmentModule_ProvideInAppUpdatesStoreFactory(
      Provider<InAppUpdatesStoreFactory> inAppUpdatesStoreFactoryProvider) {
    this.inAppUpdatesStoreFactoryProvider = inAppUpdatesStoreFactoryProvider;
  }

  /**
   * The factory Provider is queried and the module method runs again on every call, and this class
   * keeps no store between calls.
   */
  @Override
  public InAppUpdatesStore get() {
    return provideInAppUpdatesStore(inAppUpdatesStoreFactoryProvider.get());
  }

  public static CommonFragmentModule_ProvideInAppUpdatesStoreFactory create(
      Provider<InAppUpdatesStoreFactory> inAppUpdatesStoreFactoryProvider) {
    return new CommonFragmentModule_ProvideInAppUpdatesStoreFactory(inAppUpdatesStoreFactoryProvider);
  }

  public static InAppUpdatesStore provideInAppUpdatesStore(
      InAppUpdatesStoreFactory inAppUpdatesStoreFactory) {
    // Throws NullPointerException when the module method returns null.
    return Preconditions.checkNotNullFromProvides(CommonFragmentModule.provideInAppUpdatesStore(inAppUpdatesStoreFactory));
  }
}
