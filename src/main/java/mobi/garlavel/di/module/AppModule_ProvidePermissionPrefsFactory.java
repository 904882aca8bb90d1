/*
 * Hands out PermissionPrefs from the module's providePermissionPrefs(); the factory itself stores
 * only the module and keeps no instance between calls.
 */
package mobi.garlavel.di.module;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import mobi.garlavel.app.prefs.PermissionPrefs;

@DaggerGenerated
public final class AppModule_ProvidePermissionPrefsFactory implements Factory<PermissionPrefs> {
  private final AppModule module;

  public AppModule_ProvidePermissionPrefsFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public PermissionPrefs get() {
    return providePermissionPrefs(module);
  }

  public static AppModule_ProvidePermissionPrefsFactory create(AppModule module) {
    return new AppModule_ProvidePermissionPrefsFactory(module);
  }

  public static PermissionPrefs providePermissionPrefs(AppModule instance) {
    // checkNotNullFromProvides throws a NullPointerException when the module method returns null,
    // so get() never yields null.
    return Preconditions.checkNotNullFromProvides(instance.providePermissionPrefs());
  }
}
