/*
 * Builds a UserDataRepository around the Prefs object from the injected provider. get() asks the
 * provider for Prefs on every call and returns a new repository each time; newInstance does the
 * same for Prefs already in hand.
 */
package mobi.garlavel.dialog.user.data;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import mobi.garlavel.app.prefs.Prefs;

@DaggerGenerated
public final class UserDataRepository_Factory implements Factory<UserDataRepository> {
  private final Provider<Prefs> prefsProvider;

  public UserDataRepository_Factory(Provider<Prefs> prefsProvider) {
    this.prefsProvider = prefsProvider;
  }

  @Override
  public UserDataRepository get() {
    return newInstance(prefsProvider.get());
  }

  public static UserDataRepository_Factory create(Provider<Prefs> prefsProvider) {
    return new UserDataRepository_Factory(prefsProvider);
  }

  public static UserDataRepository newInstance(Prefs prefs) {
    return new UserDataRepository(prefs);
  }
}
