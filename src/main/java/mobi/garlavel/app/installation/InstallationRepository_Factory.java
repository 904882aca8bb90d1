/*
 * Builds InstallationRepository objects for Dagger from Prefs: get() resolves the Prefs through
 * the stored provider, and newInstance passes them to the repository's constructor.
 */
package mobi.garlavel.app.installation;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import mobi.garlavel.app.prefs.Prefs;

@DaggerGenerated
public final class InstallationRepository_Factory implements Factory<InstallationRepository> {
  private final Provider<Prefs> prefsProvider;

  public InstallationRepository_Factory(Provider<Prefs> prefsProvider) {
    this.prefsProvider = prefsProvider;
  }

  @Override
  public InstallationRepository get() {
    // The Prefs are resolved on each call, so an exception from the provider surfaces here rather
    // than when the factory is created.
    return newInstance(prefsProvider.get());
  }

  public static InstallationRepository_Factory create(Provider<Prefs> prefsProvider) {
    return new InstallationRepository_Factory(prefsProvider);
  }

  public static InstallationRepository newInstance(Prefs prefs) {
    return new InstallationRepository(prefs);
  }
}
