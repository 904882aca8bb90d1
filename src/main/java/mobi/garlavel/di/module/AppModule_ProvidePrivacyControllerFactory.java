/*
 * Supplies a PrivacyController from the module's providePrivacyController(), which takes no
 * dependencies, so this factory holds only the module and forwards each get() to it.
 */
package mobi.garlavel.di.module;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import mobi.garlavel.privacy.PrivacyController;

@DaggerGenerated
public final class AppModule_ProvidePrivacyControllerFactory implements Factory<PrivacyController> {
  private final AppModule module;

  public AppModule_ProvidePrivacyControllerFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public PrivacyController get() {
    return providePrivacyController(module);
  }

  public static AppModule_ProvidePrivacyControllerFactory create(AppModule module) {
    return new AppModule_ProvidePrivacyControllerFactory(module);
  }

  public static PrivacyController providePrivacyController(AppModule instance) {
    // Rejects a null controller with a NullPointerException instead of passing it on to the
    // classes that inject it.
    return Preconditions.checkNotNullFromProvides(instance.providePrivacyController());
  }
}
