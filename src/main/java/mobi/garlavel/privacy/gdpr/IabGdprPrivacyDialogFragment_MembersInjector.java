/*
 * Fills the injected fields of an IabGdprPrivacyDialogFragment that already exists, writing them
 * on the instance rather than passing them to a constructor. It holds ten providers, and
 * injectMembers asks each one for a single value. The first five values go to
 * PrivacyDialogFragment_MembersInjector, which sets the shared privacy dialog members. The last
 * five are the GDPR presenters and back-press handler, set through this class's static inject
 * methods. Members are filled in that order, so the fragment must not use any of them before
 * injectMembers has returned.
 */
package mobi.garlavel.privacy.gdpr;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import mobi.garlavel.privacy.common.PrivacyAnalyticsTracker;
import mobi.garlavel.privacy.common.PrivacyDialogController;
import mobi.garlavel.privacy.common.PrivacyDialogFragment_MembersInjector;
import mobi.garlavel.privacy.common.PrivacyScreenCriterion;
import mobi.garlavel.privacy.gdpr.presenters.IabGdprButtonsPresenter;
import mobi.garlavel.privacy.gdpr.presenters.IabGdprGvlPresenter;
import mobi.garlavel.privacy.gdpr.presenters.IabGdprPrivacyContentPresenter;
import mobi.garlavel.privacy.gdpr.presenters.IabGdprToolbarPresenter;
import mobi.garlavel.privacy.gdpr.utils.GdprBackPressedHandler;
import mobi.garlavel.splash.SplashTimersController;
import mobi.garlavel.terms.model.UserUISessionStorage;

@DaggerGenerated
public final class IabGdprPrivacyDialogFragment_MembersInjector implements MembersInjector<IabGdprPrivacyDialogFragment> {
  /**
   * The first five providers serve members set through PrivacyDialogFragment_MembersInjector; the
   * five from toolbarPresenterProvider on serve fields declared on IabGdprPrivacyDialogFragment
   * itself.
   */
  private final Provider<PrivacyDialogController> dialogControllerProvider;

  private final Provider<SplashTimersController> splashTimersControllerProvider;

  private final Provider<PrivacyScreenCriterion> screenCriterionProvider;

  private final Provider<PrivacyAnalyticsTracker> analyticsTrackerProvider;

  private final Provider<UserUISessionStorage> userUISessionStorageProvider;

  private final Provider<IabGdprToolbarPresenter> toolbarPresenterProvider;

  private final Provider<IabGdprButtonsPresenter> buttonsPresenterProvider;

  private final Provider<IabGdprPrivacyContentPresenter> contentPresenterProvider;

  private final Provider<GdprBackPressedHandler> backPressedHandlerProvider;

  private final Provider<IabGdprGvlPresenter> gvlPresenterProvider;

  /**
   * Only stores the providers and resolves nothing, so building the injector is cheap and any
   * failure to produce a dependency shows up when injectMembers runs.
   */
  public IabGdprPrivacyDialogFragment_MembersInjector(
      Provider<PrivacyDialogController> dialogControllerProvider,
      Provider<SplashTimersController> splashTimersControllerProvider,
      Provider<PrivacyScreenCriterion> screenCriterionProvider,
      Provider<PrivacyAnalyticsTracker> analyticsTrackerProvider,
      Provider<UserUISessionStorage> userUISessionStorageProvider,
      Provider<IabGdprToolbarPresenter> toolbarPresenterProvider,
      Provider<IabGdprButtonsPresenter> buttonsPresenterProvider,
      Provider<IabGdprPrivacyContentPresenter> contentPresenterProvider,
      Provider<GdprBackPressedHandler> backPressedHandlerProvider,
      Provider<IabGdprGvlPresenter> gvlPresenterProvider) {
    this.dialogControllerProvider = dialogControllerProvider;
    this.splashTimersControllerProvider = splashTimersControllerProvider;
    this.screenCriterionProvider = screenCriterionProvider;
    this.analyticsTrackerProvider = analyticsTrackerProvider;
    this.userUISessionStorageProvider = userUISessionStorageProvider;
    this.toolbarPresenterProvider = toolbarPresenterProvider;
    this.buttonsPresenterProvider = buttonsPresenterProvider;
    this.contentPresenterProvider = contentPresenterProvider;
    this.backPressedHandlerProvider = backPressedHandlerProvider;
    this.gvlPresenterProvider = gvlPresenterProvider;
  }

  /**
   * Returns the injector typed as the MembersInjector interface, so callers depend only on
   * injectMembers; the arguments are forwarded in constructor order.
   */
  public static MembersInjector<IabGdprPrivacyDialogFragment> create(
      Provider<PrivacyDialogController> dialogControllerProvider,
      Provider<SplashTimersController> splashTimersControllerProvider,
      Provider<PrivacyScreenCriterion> screenCriterionProvider,
      Provider<PrivacyAnalyticsTracker> analyticsTrackerProvider,
      Provider<UserUISessionStorage> userUISessionStorageProvider,
      Provider<IabGdprToolbarPresenter> toolbarPresenterProvider,
      Provider<IabGdprButtonsPresenter> buttonsPresenterProvider,
      Provider<IabGdprPrivacyContentPresenter> contentPresenterProvider,
      Provider<GdprBackPressedHandler> backPressedHandlerProvider,
      Provider<IabGdprGvlPresenter> gvlPresenterProvider) {
    return new IabGdprPrivacyDialogFragment_MembersInjector(dialogControllerProvider, splashTimersControllerProvider, screenCriterionProvider, analyticsTrackerProvider, userUISessionStorageProvider, toolbarPresenterProvider, buttonsPresenterProvider, contentPresenterProvider, backPressedHandlerProvider, gvlPresenterProvider);
  }

  @Override
  public void injectMembers(IabGdprPrivacyDialogFragment instance) {
    // Each injectMembers call invokes get on all ten providers once, so injecting the same
    // fragment a second time overwrites every member with whatever the providers return then.
    PrivacyDialogFragment_MembersInjector.injectDialogController(instance, dialogControllerProvider.get());
    PrivacyDialogFragment_MembersInjector.injectSplashTimersController(instance, splashTimersControllerProvider.get());
    PrivacyDialogFragment_MembersInjector.injectScreenCriterion(instance, screenCriterionProvider.get());
    PrivacyDialogFragment_MembersInjector.injectAnalyticsTracker(instance, analyticsTrackerProvider.get());
    PrivacyDialogFragment_MembersInjector.injectUserUISessionStorage(instance, userUISessionStorageProvider.get());
    // These five fields are written after the shared members, in the order toolbar, buttons,
    // content, back-press handler, GVL; if a provider throws, the fields after it stay unset.
    injectToolbarPresenter(instance, toolbarPresenterProvider.get());
    injectButtonsPresenter(instance, buttonsPresenterProvider.get());
    injectContentPresenter(instance, contentPresenterProvider.get());
    injectBackPressedHandler(instance, backPressedHandlerProvider.get());
    injectGvlPresenter(instance, gvlPresenterProvider.get());
  }

  /**
   * The annotation records the fully qualified name of the target field. The method writes that
   * field directly, which compiles only while the field stays non-private and visible from this
   * package.
   */
  @InjectedFieldSignature("mobi.garlavel.privacy.gdpr.IabGdprPrivacyDialogFragment.toolbarPresenter")
  public static void injectToolbarPresenter(IabGdprPrivacyDialogFragment instance,
      IabGdprToolbarPresenter toolbarPresenter) {
    instance.toolbarPresenter = toolbarPresenter;
  }

  @InjectedFieldSignature("mobi.garlavel.privacy.gdpr.IabGdprPrivacyDialogFragment.buttonsPresenter")
  public static void injectButtonsPresenter(IabGdprPrivacyDialogFragment instance,
      IabGdprButtonsPresenter buttonsPresenter) {
    instance.buttonsPresenter = buttonsPresenter;
  }

  @InjectedFieldSignature("mobi.garlavel.privacy.gdpr.IabGdprPrivacyDialogFragment.contentPresenter")
  public static void injectContentPresenter(IabGdprPrivacyDialogFragment instance,
      IabGdprPrivacyContentPresenter contentPresenter) {
    instance.contentPresenter = contentPresenter;
  }

  @InjectedFieldSignature("mobi.garlavel.privacy.gdpr.IabGdprPrivacyDialogFragment.backPressedHandler")
  public static void injectBackPressedHandler(IabGdprPrivacyDialogFragment instance,
      GdprBackPressedHandler backPressedHandler) {
    instance.backPressedHandler = backPressedHandler;
  }

  @InjectedFieldSignature("mobi.garlavel.privacy.gdpr.IabGdprPrivacyDialogFragment.gvlPresenter")
  public static void injectGvlPresenter(IabGdprPrivacyDialogFragment instance,
      IabGdprGvlPresenter gvlPresenter) {
    // Like the other inject methods, this has no null check, so a null argument is simply stored
    // in the field.
    instance.gvlPresenter = gvlPresenter;
  }
}
