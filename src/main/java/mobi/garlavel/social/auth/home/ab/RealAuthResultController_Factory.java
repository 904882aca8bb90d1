/*
 * Builds RealAuthResultController from six dependencies: the Activity, the auth result manager, a
 * wizard criterion, the wizard events tracker, the auth controller and an Rx activity result
 * manager. The constructor and create() hold the providers. get() resolves all six in declaration
 * order and hands them to newInstance(), which constructs a new controller on each call. When the
 * AuthController provider is an AuthController_Factory, each get() here also builds a new
 * AuthController with its five collaborators.
 */
package mobi.garlavel.social.auth.home.ab;

import android.app.Activity;

import co.milavia.bricks.rx.RxActivityResultManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import mobi.garlavel.profile.wizard.WizardCriterion;
import mobi.garlavel.profile.wizard.WizardEventsTracker;
import mobi.garlavel.social.auth.home.AuthController;
import mobi.garlavel.social.auth.home.AuthResultManager;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class RealAuthResultController_Factory implements Factory<RealAuthResultController> {
  private final Provider<Activity> activityProvider;

  private final Provider<AuthResultManager> authResultManagerProvider;

  private final Provider<WizardCriterion> wizardCriterionProvider;

  private final Provider<WizardEventsTracker> wizardEventsTrackerProvider;

  private final Provider<AuthController> authControllerProvider;

  private final Provider<RxActivityResultManager> rxActivityResultManagerProvider;

  public RealAuthResultController_Factory(Provider<Activity> activityProvider,
      Provider<AuthResultManager> authResultManagerProvider,
      Provider<WizardCriterion> wizardCriterionProvider,
      Provider<WizardEventsTracker> wizardEventsTrackerProvider,
      Provider<AuthController> authControllerProvider,
      Provider<RxActivityResultManager> rxActivityResultManagerProvider) {
    this.activityProvider = activityProvider;
    this.authResultManagerProvider = authResultManagerProvider;
    this.wizardCriterionProvider = wizardCriterionProvider;
    this.wizardEventsTrackerProvider = wizardEventsTrackerProvider;
    this.authControllerProvider = authControllerProvider;
    this.rxActivityResultManagerProvider = rxActivityResultManagerProvider;
  }

  @Override
  public RealAuthResultController get() {
    // The auth result manager passed here and the one given to AuthController come from separate
    // providers, so they are the same object only if those providers return a shared instance.
    return newInstance(activityProvider.get(), authResultManagerProvider.get(), wizardCriterionProvider.get(), wizardEventsTrackerProvider.get(), authControllerProvider.get(), rxActivityResultManagerProvider.get());
  }

  public static RealAuthResultController_Factory create(Provider<Activity> activityProvider,
      Provider<AuthResultManager> authResultManagerProvider,
      Provider<WizardCriterion> wizardCriterionProvider,
      Provider<WizardEventsTracker> wizardEventsTrackerProvider,
      Provider<AuthController> authControllerProvider,
      Provider<RxActivityResultManager> rxActivityResultManagerProvider) {
    return new RealAuthResultController_Factory(activityProvider, authResultManagerProvider, wizardCriterionProvider, wizardEventsTrackerProvider, authControllerProvider, rxActivityResultManagerProvider);
  }

  // Direct path for callers that already hold all six objects.
  public static RealAuthResultController newInstance(Activity activity,
      AuthResultManager authResultManager, WizardCriterion wizardCriterion,
      WizardEventsTracker wizardEventsTracker, AuthController authController,
      RxActivityResultManager rxActivityResultManager) {
    return new RealAuthResultController(activity, authResultManager, wizardCriterion, wizardEventsTracker, authController, rxActivityResultManager);
  }
}
