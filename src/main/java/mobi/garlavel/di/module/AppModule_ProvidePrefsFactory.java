/*
 * Provides Prefs by calling the module's providePrefs() on each get(). The module reference is
 * fixed at construction, and a null result becomes a NullPointerException.
 */
package mobi.garlavel.di.module;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import mobi.garlavel.app.prefs.Prefs;

@DaggerGenerated
public final class AppModule_ProvidePrefsFactory implements Factory<Prefs> {
  private final AppModule module;

  public AppModule_ProvidePrefsFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public Prefs get() {
    return providePrefs(module);
  }

  public static AppModule_ProvidePrefsFactory create(AppModule module) {
    // Builds a new factory on each call; nothing here shares instances across factories.
    return new AppModule_ProvidePrefsFactory(module);
  }

  public static Prefs providePrefs(AppModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.providePrefs());
  }
}
