/*
 * Dagger factory that obtains AppPreferencesRepository from AppPreferencesModule. get() calls the
 * module's provideAppPreferencesRepository() on every request and passes the result through
 * Preconditions.checkNotNullFromProvides, which throws a NullPointerException if the module
 * returned null.
 */
package mobi.garlavel.prefer.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import mobi.garlavel.prefer.repository.AppPreferencesRepository;

@DaggerGenerated
public final class AppPreferencesModule_ProvideAppPreferencesRepositoryFactory implements Factory<AppPreferencesRepository> {
  private final AppPreferencesModule module;

  public AppPreferencesModule_ProvideAppPreferencesRepositoryFactory(AppPreferencesModule module) {
    this.module = module;
  }

  @Override
  public AppPreferencesRepository get() {
    return provideAppPreferencesRepository(module);
  }

  public static AppPreferencesModule_ProvideAppPreferencesRepositoryFactory create(
      AppPreferencesModule module) {
    return new AppPreferencesModule_ProvideAppPreferencesRepositoryFactory(module);
  }

  public static AppPreferencesRepository provideAppPreferencesRepository(
      AppPreferencesModule instance) {
    // Nothing is cached here; each call runs the module method again.
    return Preconditions.checkNotNullFromProvides(instance.provideAppPreferencesRepository());
  }
}
