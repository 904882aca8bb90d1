/*
 * Assembles an AppUpdatesPopupCriterion from four criteria: the in-app updates and force-update
 * criteria and their two popup counterparts. Each call to get() asks every Provider for a value,
 * in the order the constructor takes them, and passes them straight to newInstance. No Lazy
 * wrapping is used, so all four dependencies exist before the combined criterion is constructed.
 * create and the public constructor accept the same four Providers in that same order.
 */
package mobi.garlavel.inappupdate.criterion;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import mobi.garlavel.forceupdate.ForceUpdateCriterion;
import mobi.garlavel.forceupdate.ForceUpdatePopupCriterion;

@DaggerGenerated
@SuppressWarnings({
        "unchecked",
        "rawtypes"
})
public final class AppUpdatesPopupCriterion_Factory implements Factory<AppUpdatesPopupCriterion> {
  // The four Provider fields are final and set once in the constructor, so the set of sources
  // cannot change after the factory exists.
  private final Provider<InAppUpdatesCriterion> inAppUpdatesCriterionProvider;

  private final Provider<ForceUpdateCriterion> forceUpdateCriterionProvider;

  private final Provider<InAppUpdatesPopupCriterion> inAppUpdatesPopupCriterionProvider;

  private final Provider<ForceUpdatePopupCriterion> forceUpdatePopupCriterionProvider;

  public AppUpdatesPopupCriterion_Factory(
      Provider<InAppUpdatesCriterion> inAppUpdatesCriterionProvider,
      Provider<ForceUpdateCriterion> forceUpdateCriterionProvider,
      Provider<InAppUpdatesPopupCriterion> inAppUpdatesPopupCriterionProvider,
      Provider<ForceUpdatePopupCriterion> forceUpdatePopupCriterionProvider) {
    this.inAppUpdatesCriterionProvider = inAppUpdatesCriterionProvider;
    this.forceUpdateCriterionProvider = forceUpdateCriterionProvider;
    this.inAppUpdatesPopupCriterionProvider = inAppUpdatesPopupCriterionProvider;
    this.forceUpdatePopupCriterionProvider = forceUpdatePopupCriterionProvider;
  }

  @Override
  public AppUpdatesPopupCriterion get() {
    // All four are resolved eagerly, left to right, so an exception thrown by any Provider
    // surfaces here and the criterion is never built. Nothing is cached, so each call returns a
    // new AppUpdatesPopupCriterion.
    return newInstance(inAppUpdatesCriterionProvider.get(), forceUpdateCriterionProvider.get(), inAppUpdatesPopupCriterionProvider.get(), forceUpdatePopupCriterionProvider.get());
  }

  public static AppUpdatesPopupCriterion_Factory create(
      Provider<InAppUpdatesCriterion> inAppUpdatesCriterionProvider,
      Provider<ForceUpdateCriterion> forceUpdateCriterionProvider,
      Provider<InAppUpdatesPopupCriterion> inAppUpdatesPopupCriterionProvider,
      Provider<ForceUpdatePopupCriterion> forceUpdatePopupCriterionProvider) {
    return new AppUpdatesPopupCriterion_Factory(inAppUpdatesCriterionProvider, forceUpdateCriterionProvider, inAppUpdatesPopupCriterionProvider, forceUpdatePopupCriterionProvider);
  }

  // The four parameters all have distinct types, so passing them in the wrong order fails to
  // compile instead of wiring one criterion where another belongs.
  public static AppUpdatesPopupCriterion newInstance(InAppUpdatesCriterion inAppUpdatesCriterion,
      ForceUpdateCriterion forceUpdateCriterion,
      InAppUpdatesPopupCriterion inAppUpdatesPopupCriterion,
      ForceUpdatePopupCriterion forceUpdatePopupCriterion) {
    return new AppUpdatesPopupCriterion(inAppUpdatesCriterion, forceUpdateCriterion, inAppUpdatesPopupCriterion, forceUpdatePopupCriterion);
  }
}
