/*
 * Supplies IabGdprConsentController instances for Dagger. Each one is built around the
 * PrivacyController that the stored provider yields at the moment get() is called, and nothing is
 * cached, so every get() call makes a new controller.
 */
package mobi.garlavel.privacy.gdpr;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import mobi.garlavel.privacy.PrivacyController;

@DaggerGenerated
public final class IabGdprConsentController_Factory implements Factory<IabGdprConsentController> {
  private final Provider<PrivacyController> privacyControllerProvider;

  public IabGdprConsentController_Factory(Provider<PrivacyController> privacyControllerProvider) {
    this.privacyControllerProvider = privacyControllerProvider;
  }

  @Override
  public IabGdprConsentController get() {
    return newInstance(privacyControllerProvider.get());
  }

  public static IabGdprConsentController_Factory create(
      Provider<PrivacyController> privacyControllerProvider) {
    return new IabGdprConsentController_Factory(privacyControllerProvider);
  }

  /**
   * Builds the controller straight from an already obtained PrivacyController, skipping the
   * provider.
   */
  public static IabGdprConsentController newInstance(PrivacyController privacyController) {
    return new IabGdprConsentController(privacyController);
  }
}
