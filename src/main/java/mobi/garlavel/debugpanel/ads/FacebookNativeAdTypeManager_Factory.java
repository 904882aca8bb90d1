/*
 * Supplies FacebookNativeAdTypeManager instances for Dagger. get reads Prefs from the provider on
 * every call and passes it to newInstance, which callers holding Prefs can also use directly. The
 * factory keeps no instance of its own.
 */
package mobi.garlavel.debugpanel.ads;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import mobi.garlavel.app.prefs.Prefs;

@DaggerGenerated
public final class FacebookNativeAdTypeManager_Factory implements Factory<FacebookNativeAdTypeManager> {
  private final Provider<Prefs> prefsProvider;

  public FacebookNativeAdTypeManager_Factory(Provider<Prefs> prefsProvider) {
    this.prefsProvider = prefsProvider;
  }

  @Override
  public FacebookNativeAdTypeManager get() {
    return newInstance(prefsProvider.get());
  }

  public static FacebookNativeAdTypeManager_Factory create(Provider<Prefs> prefsProvider) {
    return new FacebookNativeAdTypeManager_Factory(prefsProvider);
  }

  public static FacebookNativeAdTypeManager newInstance(Prefs prefs) {
    return new FacebookNativeAdTypeManager(prefs);
  }
}
