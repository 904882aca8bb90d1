/*
 * Supplies a String from AppModule.provideAppSingHash, which takes no dependencies. Calling get()
 * delegates to the static method, and the static method rejects a null result.
 */
package mobi.garlavel.di.module;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class AppModule_ProvideAppSingHashFactory implements Factory<String> {
  private final AppModule module;

  public AppModule_ProvideAppSingHashFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public String get() {
    return provideAppSingHash(module);
  }

  public static AppModule_ProvideAppSingHashFactory create(AppModule module) {
    return new AppModule_ProvideAppSingHashFactory(module);
  }

  public static String provideAppSingHash(AppModule module) {
    // An empty string passes this check; only null is rejected, with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(module.provideAppSingHash());
  }
}
