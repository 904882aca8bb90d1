/*
 * Supplies the int returned by AppModule.provideAppVersion as an Integer binding, with no
 * dependencies.
 */
package mobi.garlavel.di.module;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
public final class AppModule_ProvideAppVersionFactory implements Factory<Integer> {
  private final AppModule module;

  public AppModule_ProvideAppVersionFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public Integer get() {
    // The int from the static method is autoboxed here to satisfy Factory<Integer>.
    return provideAppVersion(module);
  }

  public static AppModule_ProvideAppVersionFactory create(AppModule module) {
    return new AppModule_ProvideAppVersionFactory(module);
  }

  public static int provideAppVersion(AppModule module) {
    // There is no null check, because the module method returns a primitive int that cannot be
    // null.
    return module.provideAppVersion();
  }
}
