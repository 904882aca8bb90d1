/*
 * Supplies DefaultPrefs from AppModule.provideDefaultPrefs, which takes no dependencies. Calling
 * get() delegates to the static method, which invokes the module on every call and rejects a null
 * result.
 */
package mobi.garlavel.di.module;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import mobi.garlavel.app.prefs.DefaultPrefs;

@DaggerGenerated
public final class AppModule_ProvideDefaultPrefsFactory implements Factory<DefaultPrefs> {
  private final AppModule module;

  public AppModule_ProvideDefaultPrefsFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public DefaultPrefs get() {
    return provideDefaultPrefs(module);
  }

  public static AppModule_ProvideDefaultPrefsFactory create(AppModule module) {
    return new AppModule_ProvideDefaultPrefsFactory(module);
  }

  public static DefaultPrefs provideDefaultPrefs(AppModule module) {
    // checkNotNullFromProvides throws a NullPointerException when the module returns null.
    return Preconditions.checkNotNullFromProvides(module.provideDefaultPrefs());
  }
}
