/*
 * Supplies AdsDebugPanelManager instances for Dagger, each built from the Prefs the provider
 * returns when get is called. create only wraps the provider, and newInstance performs the
 * construction for get and for callers that already hold Prefs.
 */
package mobi.garlavel.debugpanel.ads;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import mobi.garlavel.app.prefs.Prefs;

@DaggerGenerated
public final class AdsDebugPanelManager_Factory implements Factory<AdsDebugPanelManager> {
  private final Provider<Prefs> prefsProvider;

  public AdsDebugPanelManager_Factory(Provider<Prefs> prefsProvider) {
    this.prefsProvider = prefsProvider;
  }

  @Override
  public AdsDebugPanelManager get() {
    return newInstance(prefsProvider.get());
  }

  public static AdsDebugPanelManager_Factory create(Provider<Prefs> prefsProvider) {
    return new AdsDebugPanelManager_Factory(prefsProvider);
  }

  public static AdsDebugPanelManager newInstance(Prefs prefs) {
    return new AdsDebugPanelManager(prefs);
  }
}
