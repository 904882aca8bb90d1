/*
 * Builds AdLimitTrackingController objects for Dagger from three providers: the Android context,
 * prefs and the advertising id client wrapper. create() and the constructor only store the
 * providers. get() resolves all three when it is called and passes them through newInstance() to
 * the constructor, so every call yields a new controller.
 */
package mobi.garlavel.app.ads;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import mobi.garlavel.app.installation.AdvertisingIdClientRxWrapper;
import mobi.garlavel.app.prefs.Prefs;

@DaggerGenerated
public final class AdLimitTrackingController_Factory implements Factory<AdLimitTrackingController> {
  private final Provider<Context> contextProvider;

  private final Provider<Prefs> prefsProvider;

  private final Provider<AdvertisingIdClientRxWrapper> wrapperProvider;

  public AdLimitTrackingController_Factory(Provider<Context> contextProvider,
      Provider<Prefs> prefsProvider, Provider<AdvertisingIdClientRxWrapper> wrapperProvider) {
    this.contextProvider = contextProvider;
    this.prefsProvider = prefsProvider;
    this.wrapperProvider = wrapperProvider;
  }

  @Override
  public AdLimitTrackingController get() {
    return newInstance(contextProvider.get(), prefsProvider.get(), wrapperProvider.get());
  }

  public static AdLimitTrackingController_Factory create(Provider<Context> contextProvider,
      Provider<Prefs> prefsProvider, Provider<AdvertisingIdClientRxWrapper> wrapperProvider) {
    return new AdLimitTrackingController_Factory(contextProvider, prefsProvider, wrapperProvider);
  }

  /**
   * Calls the constructor directly with ready values in the same order get() resolves them:
   * context, prefs, wrapper.
   */
  public static AdLimitTrackingController newInstance(Context context, Prefs prefs,
      AdvertisingIdClientRxWrapper wrapper) {
    return new AdLimitTrackingController(context, prefs, wrapper);
  }
}
