/*
 * Fills the prefs field of an existing PackageUpdateBroadcastReceiver instead of constructing it:
 * injectMembers wraps prefsProvider in a DoubleCheck lazy and assigns it through injectPrefs.
 */
package mobi.garlavel.forceupdate;

import dagger.Lazy;
import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import mobi.garlavel.app.prefs.Prefs;

@DaggerGenerated
public final class PackageUpdateBroadcastReceiver_MembersInjector implements MembersInjector<PackageUpdateBroadcastReceiver> {
  private final Provider<Prefs> prefsProvider;

  public PackageUpdateBroadcastReceiver_MembersInjector(Provider<Prefs> prefsProvider) {
    this.prefsProvider = prefsProvider;
  }

  public static MembersInjector<PackageUpdateBroadcastReceiver> create(
      Provider<Prefs> prefsProvider) {
    return new PackageUpdateBroadcastReceiver_MembersInjector(prefsProvider);
  }

  @Override
  public void injectMembers(PackageUpdateBroadcastReceiver instance) {
    // DoubleCheck.lazy defers calling the provider until the receiver first asks for Prefs, then
    // caches that result; each injectMembers call makes a new Lazy.
    injectPrefs(instance, DoubleCheck.lazy(prefsProvider));
  }

  /**
   * Writes the field directly, so prefs must stay non-private to be reachable from this package.
   */
  @InjectedFieldSignature("mobi.garlavel.forceupdate.PackageUpdateBroadcastReceiver.prefs")
  public static void injectPrefs(PackageUpdateBroadcastReceiver instance, Lazy<Prefs> prefs) {
    instance.prefs = prefs;
  }
}
