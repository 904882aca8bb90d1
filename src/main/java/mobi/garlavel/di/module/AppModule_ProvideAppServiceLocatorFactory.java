/*
 * Turns the GarlaVelApplication into an AppServiceLocator through
 * AppModule.provideAppServiceLocator. Calling get() fetches the application from its provider and
 * passes it to the static method. The static method calls the module and refuses a null result.
 */
package mobi.garlavel.di.module;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import mobi.garlavel.app.GarlaVelApplication;
import mobi.garlavel.di.service.AppServiceLocator;

/**
 * Produces AppServiceLocator from the GarlaVelApplication instance. Nothing is cached here.
 */
@DaggerGenerated
public final class AppModule_ProvideAppServiceLocatorFactory implements Factory<AppServiceLocator> {
  private final AppModule module;

  private final Provider<GarlaVelApplication> applicationProvider;

  public AppModule_ProvideAppServiceLocatorFactory(AppModule module,
      Provider<GarlaVelApplication> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public AppServiceLocator get() {
    // The application is fetched from its provider on every call rather than being held in a
    // field.
    return provideAppServiceLocator(module, applicationProvider.get());
  }

  public static AppModule_ProvideAppServiceLocatorFactory create(AppModule module,
      Provider<GarlaVelApplication> applicationProvider) {
    return new AppModule_ProvideAppServiceLocatorFactory(module, applicationProvider);
  }

  public static AppServiceLocator provideAppServiceLocator(AppModule module,
      GarlaVelApplication application) {
    // A null locator from the module becomes a NullPointerException here instead of a null
    // injection.
    return Preconditions.checkNotNullFromProvides(module.provideAppServiceLocator(application));
  }
}
