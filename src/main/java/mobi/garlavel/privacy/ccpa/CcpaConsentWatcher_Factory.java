/*
 * Builds CcpaConsentWatcher objects for Dagger from a PrivacyController and DefaultPrefs. The
 * factory holds providers rather than instances, so neither dependency is looked up until get
 * runs, and each get call yields a new watcher through the constructor.
 */
package mobi.garlavel.privacy.ccpa;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import mobi.garlavel.app.prefs.DefaultPrefs;
import mobi.garlavel.privacy.PrivacyController;

@DaggerGenerated
public final class CcpaConsentWatcher_Factory implements Factory<CcpaConsentWatcher> {
  private final Provider<PrivacyController> controllerProvider;

  private final Provider<DefaultPrefs> prefsProvider;

  public CcpaConsentWatcher_Factory(Provider<PrivacyController> controllerProvider,
      Provider<DefaultPrefs> prefsProvider) {
    this.controllerProvider = controllerProvider;
    this.prefsProvider = prefsProvider;
  }

  @Override
  public CcpaConsentWatcher get() {
    // Providers are queried in argument order, controller first, and whatever they return, null
    // included, reaches the constructor unchecked.
    return newInstance(controllerProvider.get(), prefsProvider.get());
  }

  public static CcpaConsentWatcher_Factory create(Provider<PrivacyController> controllerProvider,
      Provider<DefaultPrefs> prefsProvider) {
    return new CcpaConsentWatcher_Factory(controllerProvider, prefsProvider);
  }

  public static CcpaConsentWatcher newInstance(PrivacyController controller, DefaultPrefs prefs) {
    return new CcpaConsentWatcher(controller, prefs);
  }
}
