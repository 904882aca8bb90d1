/*
 * Builds the OwnProfileRepository2 for injection by passing a FunRestInterface to
 * SettingsModule.provideOwnProfileRepository2. get() resolves the REST interface from the stored
 * provider, and the static helper wraps the module result in Dagger's null check, so a null from
 * the module fails at injection rather than later.
 */
package mobi.garlavel.profile.settings.mvi.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import mobi.garlavel.profile.settings.mvi.domain.repository.OwnProfileRepository2;
import mobi.garlavel.rest.retrofit.Retrofit;

@DaggerGenerated
public final class SettingsModule_ProvideOwnProfileRepository2Factory implements Factory<OwnProfileRepository2> {
  private final Provider<Retrofit.FunRestInterface> funRestProvider;

  public SettingsModule_ProvideOwnProfileRepository2Factory(
      Provider<Retrofit.FunRestInterface> funRestProvider) {
    this.funRestProvider = funRestProvider;
  }

  @Override
  public OwnProfileRepository2 get() {
    // The REST interface is fetched from its provider on every call and never cached inside this
    // factory.
    return provideOwnProfileRepository2(funRestProvider.get());
  }

  public static SettingsModule_ProvideOwnProfileRepository2Factory create(
      Provider<Retrofit.FunRestInterface> funRestProvider) {
    return new SettingsModule_ProvideOwnProfileRepository2Factory(funRestProvider);
  }

  public static OwnProfileRepository2 provideOwnProfileRepository2(Retrofit.FunRestInterface funRest) {
    // The same static path serves get() and generated components that already hold the interface.
    return Preconditions.checkNotNullFromProvides(SettingsModule.provideOwnProfileRepository2(funRest));
  }
}
