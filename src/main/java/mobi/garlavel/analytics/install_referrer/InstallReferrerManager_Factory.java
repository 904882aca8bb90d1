/*
 * Constructs an InstallReferrerManager over an InstallReferrerRepository; get() fetches the
 * repository from its provider and returns a new manager on every call.
 */
package mobi.garlavel.analytics.install_referrer;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import mobi.garlavel.analytics.install_referrer.data.InstallReferrerRepository;

@DaggerGenerated
public final class InstallReferrerManager_Factory implements Factory<InstallReferrerManager> {
  private final Provider<InstallReferrerRepository> repositoryProvider;

  public InstallReferrerManager_Factory(
      Provider<InstallReferrerRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public InstallReferrerManager get() {
    // The repository is obtained eagerly here, so any work done while building it happens before
    // the manager exists.
    return newInstance(repositoryProvider.get());
  }

  public static InstallReferrerManager_Factory create(
      Provider<InstallReferrerRepository> repositoryProvider) {
    return new InstallReferrerManager_Factory(repositoryProvider);
  }

  /**
   * Used by get(), and usable directly when a repository is already at hand.
   */
  public static InstallReferrerManager newInstance(InstallReferrerRepository repository) {
    return new InstallReferrerManager(repository);
  }
}
