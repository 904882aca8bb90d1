/*
 * Creates GoogleInstallReferrerStartup.Init from an InstallReferrerManager and a
 * CoroutinesDispatchersProvider. The two providers are kept as fields and resolved together in
 * get(), manager first, then passed to newInstance, which invokes the Init constructor.
 */
package mobi.garlavel.app.start.regular;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import mobi.garlavel.analytics.install_referrer.InstallReferrerManager;
import mobi.garlavel.util.coroutines.CoroutinesDispatchersProvider;

@DaggerGenerated
public final class GoogleInstallReferrerStartup_Init_Factory implements Factory<GoogleInstallReferrerStartup.Init> {
  private final Provider<InstallReferrerManager> managerProvider;

  private final Provider<CoroutinesDispatchersProvider> dispatchersProvider;

  public GoogleInstallReferrerStartup_Init_Factory(
      Provider<InstallReferrerManager> managerProvider,
      Provider<CoroutinesDispatchersProvider> dispatchersProvider) {
    this.managerProvider = managerProvider;
    this.dispatchersProvider = dispatchersProvider;
  }

  /**
   * Each call resolves both providers and builds a new Init. If a provider throws, no Init is
   * produced.
   */
  @Override
  public GoogleInstallReferrerStartup.Init get() {
    return newInstance(managerProvider.get(), dispatchersProvider.get());
  }

  public static GoogleInstallReferrerStartup_Init_Factory create(
      Provider<InstallReferrerManager> managerProvider,
      Provider<CoroutinesDispatchersProvider> dispatchersProvider) {
    return new GoogleInstallReferrerStartup_Init_Factory(managerProvider, dispatchersProvider);
  }

  /**
   * Takes the manager first and the dispatchers second, the same order as the constructor fields
   * and the Init constructor.
   */
  public static GoogleInstallReferrerStartup.Init newInstance(InstallReferrerManager manager,
      CoroutinesDispatchersProvider dispatchersProvider) {
    return new GoogleInstallReferrerStartup.Init(manager, dispatchersProvider);
  }
}
