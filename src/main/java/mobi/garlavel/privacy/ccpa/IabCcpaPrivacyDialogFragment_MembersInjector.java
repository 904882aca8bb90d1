/*
 * Fills the injected fields of an IabCcpaPrivacyDialogFragment once the fragment object exists.
 * Five fields belong to the PrivacyDialogFragment base type and are written through that type's
 * injector's static setters, while only the custom tag handler is assigned here. injectMembers
 * pulls one value from each provider in a fixed order, base fields first, so a provider that
 * throws leaves the earlier fields set and the later ones untouched.
 */
package mobi.garlavel.privacy.ccpa;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import mobi.garlavel.privacy.common.CustomTagHandler;
import mobi.garlavel.privacy.common.PrivacyAnalyticsTracker;
import mobi.garlavel.privacy.common.PrivacyDialogController;
import mobi.garlavel.privacy.common.PrivacyDialogFragment_MembersInjector;
import mobi.garlavel.privacy.common.PrivacyScreenCriterion;
import mobi.garlavel.splash.SplashTimersController;
import mobi.garlavel.terms.model.UserUISessionStorage;

@DaggerGenerated
public final class IabCcpaPrivacyDialogFragment_MembersInjector implements MembersInjector<IabCcpaPrivacyDialogFragment> {
  private final Provider<PrivacyDialogController> dialogControllerProvider;

  private final Provider<SplashTimersController> splashTimersControllerProvider;

  private final Provider<PrivacyScreenCriterion> screenCriterionProvider;

  private final Provider<PrivacyAnalyticsTracker> analyticsTrackerProvider;

  private final Provider<UserUISessionStorage> userUISessionStorageProvider;

  private final Provider<CustomTagHandler> customTagHandlerProvider;

  /**
   * Only providers are stored, so creating this injector builds no dependency, and each
   * injectMembers call asks every provider again.
   */
  public IabCcpaPrivacyDialogFragment_MembersInjector(
      Provider<PrivacyDialogController> dialogControllerProvider,
      Provider<SplashTimersController> splashTimersControllerProvider,
      Provider<PrivacyScreenCriterion> screenCriterionProvider,
      Provider<PrivacyAnalyticsTracker> analyticsTrackerProvider,
      Provider<UserUISessionStorage> userUISessionStorageProvider,
      Provider<CustomTagHandler> customTagHandlerProvider) {
    this.dialogControllerProvider = dialogControllerProvider;
    this.splashTimersControllerProvider = splashTimersControllerProvider;
    this.screenCriterionProvider = screenCriterionProvider;
    this.analyticsTrackerProvider = analyticsTrackerProvider;
    this.userUISessionStorageProvider = userUISessionStorageProvider;
    this.customTagHandlerProvider = customTagHandlerProvider;
  }

  public static MembersInjector<IabCcpaPrivacyDialogFragment> create(
      Provider<PrivacyDialogController> dialogControllerProvider,
      Provider<SplashTimersController> splashTimersControllerProvider,
      Provider<PrivacyScreenCriterion> screenCriterionProvider,
      Provider<PrivacyAnalyticsTracker> analyticsTrackerProvider,
      Provider<UserUISessionStorage> userUISessionStorageProvider,
      Provider<CustomTagHandler> customTagHandlerProvider) {
    return new IabCcpaPrivacyDialogFragment_MembersInjector(dialogControllerProvider, splashTimersControllerProvider, screenCriterionProvider, analyticsTrackerProvider, userUISessionStorageProvider, customTagHandlerProvider);
  }

  @Override
  public void injectMembers(IabCcpaPrivacyDialogFragment instance) {
    // Inherited fields go through PrivacyDialogFragment_MembersInjector so the assignments happen
    // inside the common package, where those fields are visible; passing this fragment there works
    // because it is a subtype of PrivacyDialogFragment.
    PrivacyDialogFragment_MembersInjector.injectDialogController(instance, dialogControllerProvider.get());
    PrivacyDialogFragment_MembersInjector.injectSplashTimersController(instance, splashTimersControllerProvider.get());
    PrivacyDialogFragment_MembersInjector.injectScreenCriterion(instance, screenCriterionProvider.get());
    PrivacyDialogFragment_MembersInjector.injectAnalyticsTracker(instance, analyticsTrackerProvider.get());
    PrivacyDialogFragment_MembersInjector.injectUserUISessionStorage(instance, userUISessionStorageProvider.get());
    // The one field declared on the CCPA fragment itself is set last, after every inherited field.
    injectCustomTagHandler(instance, customTagHandlerProvider.get());
  }

  /**
   * The annotation names the field this method writes directly, so that field must be reachable
   * from this package; there is no null check, and a later call overwrites the earlier value.
   */
  @InjectedFieldSignature("mobi.garlavel.privacy.ccpa.IabCcpaPrivacyDialogFragment.customTagHandler")
  public static void injectCustomTagHandler(IabCcpaPrivacyDialogFragment instance,
      CustomTagHandler customTagHandler) {
    instance.customTagHandler = customTagHandler;
  }
}
