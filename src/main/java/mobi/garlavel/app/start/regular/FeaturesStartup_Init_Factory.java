/*
 * Supplies FeaturesStartup.Init with an AppSettingsManagerFacade: the factory stores one provider,
 * and each get() resolves it and passes the result to newInstance, which builds a new Init.
 */
package mobi.garlavel.app.start.regular;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import mobi.garlavel.app.settings.facade.AppSettingsManagerFacade;

@DaggerGenerated
public final class FeaturesStartup_Init_Factory implements Factory<FeaturesStartup.Init> {
  private final Provider<AppSettingsManagerFacade> facadeProvider;

  public FeaturesStartup_Init_Factory(Provider<AppSettingsManagerFacade> facadeProvider) {
    this.facadeProvider = facadeProvider;
  }

  /**
   * Every call returns a fresh Init. Whether the facade inside it is shared depends on how its
   * provider is bound.
   */
  @Override
  public FeaturesStartup.Init get() {
    return newInstance(facadeProvider.get());
  }

  public static FeaturesStartup_Init_Factory create(
      Provider<AppSettingsManagerFacade> facadeProvider) {
    return new FeaturesStartup_Init_Factory(facadeProvider);
  }

  public static FeaturesStartup.Init newInstance(AppSettingsManagerFacade facade) {
    return new FeaturesStartup.Init(facade);
  }
}
