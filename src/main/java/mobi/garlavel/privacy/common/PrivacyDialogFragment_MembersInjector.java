/*
 * Writes five dependencies into the fields of a PrivacyDialogFragment: dialog controller, splash
 * timers controller, screen criterion, analytics tracker and user UI session storage.
 * injectMembers takes one value from each provider and hands it to a static setter; the setters
 * are public, so injectors for subclasses in other packages, such as the CCPA dialog fragment's,
 * reuse them for the inherited fields. Fields are written in a fixed order, dialog controller
 * first and session storage last.
 */
package mobi.garlavel.privacy.common;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import mobi.garlavel.splash.SplashTimersController;
import mobi.garlavel.terms.model.UserUISessionStorage;

@DaggerGenerated
public final class PrivacyDialogFragment_MembersInjector implements MembersInjector<PrivacyDialogFragment> {
  private final Provider<PrivacyDialogController> dialogControllerProvider;

  private final Provider<SplashTimersController> splashTimersControllerProvider;

  private final Provider<PrivacyScreenCriterion> screenCriterionProvider;

  private final Provider<PrivacyAnalyticsTracker> analyticsTrackerProvider;

  private final Provider<UserUISessionStorage> userUISessionStorageProvider;

  /**
   * Only providers are stored, so building this injector resolves nothing, and injecting the same
   * fragment twice replaces all five fields with whatever the providers return the second time.
   */
  public PrivacyDialogFragment_MembersInjector(
      Provider<PrivacyDialogController> dialogControllerProvider,
      Provider<SplashTimersController> splashTimersControllerProvider,
      Provider<PrivacyScreenCriterion> screenCriterionProvider,
      Provider<PrivacyAnalyticsTracker> analyticsTrackerProvider,
      Provider<UserUISessionStorage> userUISessionStorageProvider) {
    this.dialogControllerProvider = dialogControllerProvider;
    this.splashTimersControllerProvider = splashTimersControllerProvider;
    this.screenCriterionProvider = screenCriterionProvider;
    this.analyticsTrackerProvider = analyticsTrackerProvider;
    this.userUISessionStorageProvider = userUISessionStorageProvider;
  }

  public static MembersInjector<PrivacyDialogFragment> create(
      Provider<PrivacyDialogController> dialogControllerProvider,
      Provider<SplashTimersController> splashTimersControllerProvider,
      Provider<PrivacyScreenCriterion> screenCriterionProvider,
      Provider<PrivacyAnalyticsTracker> analyticsTrackerProvider,
      Provider<UserUISessionStorage> userUISessionStorageProvider) {
    return new PrivacyDialogFragment_MembersInjector(dialogControllerProvider, splashTimersControllerProvider, screenCriterionProvider, analyticsTrackerProvider, userUISessionStorageProvider);
  }

  @Override
  public void injectMembers(PrivacyDialogFragment instance) {
    // If a provider throws partway, fields set before it keep their new values and the rest stay
    // as they were.
    injectDialogController(instance, dialogControllerProvider.get());
    injectSplashTimersController(instance, splashTimersControllerProvider.get());
    injectScreenCriterion(instance, screenCriterionProvider.get());
    injectAnalyticsTracker(instance, analyticsTrackerProvider.get());
    injectUserUISessionStorage(instance, userUISessionStorageProvider.get());
  }

  /**
   * Each setter writes the one field named in its annotation directly, so that field must be
   * visible to this package; there is no null check, so a null argument leaves the field null.
   */
  @InjectedFieldSignature("mobi.garlavel.privacy.common.PrivacyDialogFragment.analyticsTracker")
  public static void injectAnalyticsTracker(PrivacyDialogFragment instance,
      PrivacyAnalyticsTracker analyticsTracker) {
    instance.analyticsTracker = analyticsTracker;
  }

  /**
   * Called first by injectMembers here and by the CCPA injector, before any other field is set.
   */
  @InjectedFieldSignature("mobi.garlavel.privacy.common.PrivacyDialogFragment.dialogController")
  public static void injectDialogController(PrivacyDialogFragment instance,
      PrivacyDialogController dialogController) {
    instance.dialogController = dialogController;
  }

  @InjectedFieldSignature("mobi.garlavel.privacy.common.PrivacyDialogFragment.screenCriterion")
  public static void injectScreenCriterion(PrivacyDialogFragment instance,
      PrivacyScreenCriterion screenCriterion) {
    instance.screenCriterion = screenCriterion;
  }

  @InjectedFieldSignature("mobi.garlavel.privacy.common.PrivacyDialogFragment.splashTimersController")
  public static void injectSplashTimersController(PrivacyDialogFragment instance,
      SplashTimersController splashTimersController) {
    instance.splashTimersController = splashTimersController;
  }

  @InjectedFieldSignature("mobi.garlavel.privacy.common.PrivacyDialogFragment.userUISessionStorage")
  public static void injectUserUISessionStorage(PrivacyDialogFragment instance,
      UserUISessionStorage userUISessionStorage) {
    instance.userUISessionStorage = userUISessionStorage;
  }
}
