/*
 * Assembles a PrivacyDialogController from six collaborators: the screen criterion, analytics
 * tracker, PrivacyController, host FragmentActivity, a PrivacyDialogFragmentFactory and the app
 * installation manager. Several of these are produced by other factories in this package, so
 * resolving a controller can cascade through PrivacyAnalyticsTracker_Factory and
 * PrivacyScreenCriterion_Factory when those are the providers wired in. get resolves every
 * provider once per call and returns a new controller each time.
 */
package mobi.garlavel.privacy.common;

import androidx.fragment.app.FragmentActivity;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import mobi.garlavel.app.installation.AppInstallationManager;
import mobi.garlavel.privacy.PrivacyController;

@DaggerGenerated
public final class PrivacyDialogController_Factory implements Factory<PrivacyDialogController> {
  private final Provider<PrivacyScreenCriterion> criterionProvider;

  private final Provider<PrivacyAnalyticsTracker> analyticsTrackerProvider;

  private final Provider<PrivacyController> controllerProvider;

  /**
   * Bound as FragmentActivity, a different key from the plain Activity that PrivacyScreenCriterion
   * and PrivacyLinkClickInteractor take, so a graph using all these factories needs both bindings.
   */
  private final Provider<FragmentActivity> activityProvider;

  private final Provider<PrivacyDialogFragmentFactory> dialogFragmentFactoryProvider;

  private final Provider<AppInstallationManager> installationManagerProvider;

  public PrivacyDialogController_Factory(Provider<PrivacyScreenCriterion> criterionProvider,
      Provider<PrivacyAnalyticsTracker> analyticsTrackerProvider,
      Provider<PrivacyController> controllerProvider, Provider<FragmentActivity> activityProvider,
      Provider<PrivacyDialogFragmentFactory> dialogFragmentFactoryProvider,
      Provider<AppInstallationManager> installationManagerProvider) {
    this.criterionProvider = criterionProvider;
    this.analyticsTrackerProvider = analyticsTrackerProvider;
    this.controllerProvider = controllerProvider;
    this.activityProvider = activityProvider;
    this.dialogFragmentFactoryProvider = dialogFragmentFactoryProvider;
    this.installationManagerProvider = installationManagerProvider;
  }

  @Override
  public PrivacyDialogController get() {
    // Providers are called left to right in parameter order; an exception from any of them stops
    // construction before the controller exists.
    return newInstance(criterionProvider.get(), analyticsTrackerProvider.get(), controllerProvider.get(), activityProvider.get(), dialogFragmentFactoryProvider.get(), installationManagerProvider.get());
  }

  public static PrivacyDialogController_Factory create(
      Provider<PrivacyScreenCriterion> criterionProvider,
      Provider<PrivacyAnalyticsTracker> analyticsTrackerProvider,
      Provider<PrivacyController> controllerProvider,
      Provider<FragmentActivity> activityProvider,
      Provider<PrivacyDialogFragmentFactory> dialogFragmentFactoryProvider,
      Provider<AppInstallationManager> installationManagerProvider) {
    return new PrivacyDialogController_Factory(criterionProvider, analyticsTrackerProvider, controllerProvider, activityProvider, dialogFragmentFactoryProvider, installationManagerProvider);
  }

  /**
   * Usable without providers when all six objects are already at hand.
   */
  public static PrivacyDialogController newInstance(PrivacyScreenCriterion criterion,
      PrivacyAnalyticsTracker analyticsTracker, PrivacyController controller,
      FragmentActivity activity, PrivacyDialogFragmentFactory dialogFragmentFactory,
      AppInstallationManager installationManager) {
    return new PrivacyDialogController(criterion, analyticsTracker, controller, activity, dialogFragmentFactory, installationManager);
  }
}
