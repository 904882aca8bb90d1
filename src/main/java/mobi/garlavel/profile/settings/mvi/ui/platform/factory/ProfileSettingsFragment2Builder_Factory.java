/*
 * Builds ProfileSettingsFragment2Builder objects from the SettingsDependencies provider held since
 * construction. create() wraps that provider in a new factory, and get() resolves it on every call
 * and forwards the result to newInstance. Callers that already hold the dependencies can use
 * newInstance directly. Nothing is cached, so each get() yields a fresh builder.
 */
package mobi.garlavel.profile.settings.mvi.ui.platform.factory;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import mobi.garlavel.profile.settings.mvi.di.SettingsDependencies;

@DaggerGenerated
public final class ProfileSettingsFragment2Builder_Factory implements Factory<ProfileSettingsFragment2Builder> {
  private final Provider<SettingsDependencies> dependenciesProvider;

  public ProfileSettingsFragment2Builder_Factory(
      Provider<SettingsDependencies> dependenciesProvider) {
    this.dependenciesProvider = dependenciesProvider;
  }

  @Override
  public ProfileSettingsFragment2Builder get() {
    return newInstance(dependenciesProvider.get());
  }

  public static ProfileSettingsFragment2Builder_Factory create(
      Provider<SettingsDependencies> dependenciesProvider) {
    return new ProfileSettingsFragment2Builder_Factory(dependenciesProvider);
  }

  public static ProfileSettingsFragment2Builder newInstance(SettingsDependencies dependencies) {
    return new ProfileSettingsFragment2Builder(dependencies);
  }
}
