/*
 * Produces PrivacyStartup.Init holding a PrivacyController: the controller provider is stored,
 * resolved in get(), and handed to newInstance, which calls the Init constructor.
 */
package mobi.garlavel.app.start.regular;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import mobi.garlavel.privacy.PrivacyController;

@DaggerGenerated
public final class PrivacyStartup_Init_Factory implements Factory<PrivacyStartup.Init> {
  private final Provider<PrivacyController> controllerProvider;

  public PrivacyStartup_Init_Factory(Provider<PrivacyController> controllerProvider) {
    this.controllerProvider = controllerProvider;
  }

  /**
   * Builds a new Init each time. The controller comes from its provider at the moment of the call,
   * not when the factory was created.
   */
  @Override
  public PrivacyStartup.Init get() {
    return newInstance(controllerProvider.get());
  }

  public static PrivacyStartup_Init_Factory create(
      Provider<PrivacyController> controllerProvider) {
    return new PrivacyStartup_Init_Factory(controllerProvider);
  }

  public static PrivacyStartup.Init newInstance(PrivacyController controller) {
    return new PrivacyStartup.Init(controller);
  }
}
