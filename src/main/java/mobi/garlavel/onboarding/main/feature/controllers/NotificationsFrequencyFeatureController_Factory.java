/*
 * Produces NotificationsFrequencyFeatureController for Dagger from a single frequency criterion
 * provider. get resolves the provider on every call and forwards the criterion to newInstance,
 * which invokes the constructor.
 */
package mobi.garlavel.onboarding.main.feature.controllers;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import mobi.garlavel.onboarding.notifications.criterions.NotificationsFrequencyFeatureCriterion;

@DaggerGenerated
public final class NotificationsFrequencyFeatureController_Factory implements Factory<NotificationsFrequencyFeatureController> {
  /**
   * Stored unresolved so the criterion is obtained only when a controller is requested, not when
   * the factory is created.
   */
  private final Provider<NotificationsFrequencyFeatureCriterion> criterionProvider;

  public NotificationsFrequencyFeatureController_Factory(
      Provider<NotificationsFrequencyFeatureCriterion> criterionProvider) {
    this.criterionProvider = criterionProvider;
  }

  @Override
  public NotificationsFrequencyFeatureController get() {
    return newInstance(criterionProvider.get());
  }

  public static NotificationsFrequencyFeatureController_Factory create(
      Provider<NotificationsFrequencyFeatureCriterion> criterionProvider) {
    return new NotificationsFrequencyFeatureController_Factory(criterionProvider);
  }

  /**
   * Shared by get and by any caller that builds the controller outside the provider path.
   */
  public static NotificationsFrequencyFeatureController newInstance(
      NotificationsFrequencyFeatureCriterion criterion) {
    return new NotificationsFrequencyFeatureController(criterion);
  }
}
