/*
 * Produces an Initializer by resolving the Application and a SecretKeeper from providers and
 * passing them to the module's initializer method. The factory holds the module and both
 * providers, resolves both on each get(), and null-checks the module's result before returning it.
 */
package mobi.garlavel.di.module;

import android.app.Application;

import co.milavia.bricks.rx.Initializer;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import mobi.garlavel.secretKeeper.SecretKeeper;

@DaggerGenerated
public final class AppModule_ProvideTwitterInitializerFactory implements Factory<Initializer> {
  private final AppModule module;

  private final Provider<Application> applicationProvider;

  private final Provider<SecretKeeper> keeperProvider;

  public AppModule_ProvideTwitterInitializerFactory(AppModule module,
      Provider<Application> applicationProvider, Provider<SecretKeeper> keeperProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
    this.keeperProvider = keeperProvider;
  }

  @Override
  public Initializer get() {
    // The application is resolved before the keeper, following Java's left-to-right argument
    // evaluation; neither is cached between calls.
    return provideTwitterInitializer(module, applicationProvider.get(), keeperProvider.get());
  }

  public static AppModule_ProvideTwitterInitializerFactory create(AppModule module,
      Provider<Application> applicationProvider, Provider<SecretKeeper> keeperProvider) {
    return new AppModule_ProvideTwitterInitializerFactory(module, applicationProvider, keeperProvider);
  }

  public static Initializer provideTwitterInitializer(AppModule instance,
      Application application, SecretKeeper keeper) {
    // get() uses this static path, and callers that already hold both values can call it directly.
    return Preconditions.checkNotNullFromProvides(instance.provideTwitterInitializer(application, keeper));
  }
}
