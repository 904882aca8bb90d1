/*
 * Makes a LocalRegionProvider around a TelephonyManager, taking the manager from its Provider on
 * each get() and passing it through newInstance to the constructor.
 */
package mobi.garlavel.international;

import android.telephony.TelephonyManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
        "unchecked",
        "rawtypes"
})
public final class LocalRegionProvider_Factory implements Factory<LocalRegionProvider> {
  private final Provider<TelephonyManager> telephonyManagerProvider;

  public LocalRegionProvider_Factory(Provider<TelephonyManager> telephonyManagerProvider) {
    this.telephonyManagerProvider = telephonyManagerProvider;
  }

  @Override
  public LocalRegionProvider get() {
    // Nothing is cached, so each call builds a new LocalRegionProvider around whatever
    // TelephonyManager the Provider returns.
    return newInstance(telephonyManagerProvider.get());
  }

  public static LocalRegionProvider_Factory create(
      Provider<TelephonyManager> telephonyManagerProvider) {
    return new LocalRegionProvider_Factory(telephonyManagerProvider);
  }

  public static LocalRegionProvider newInstance(TelephonyManager telephonyManager) {
    return new LocalRegionProvider(telephonyManager);
  }
}
