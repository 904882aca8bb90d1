/*
 * Sets a SplashActivity's injected fields from Providers, each wrapped in its own
 * DoubleCheck.lazy, so no dependency is created until the activity first calls get on it.
 * injectMembers writes the parent-class fields through GarlaVelActivity_MembersInjector's static
 * setters and writes the remaining fields through this class's own static setters. The
 * constructor, create and injectMembers all follow one fixed order that pairs each Provider with
 * its field. Providers are only stored here and never called; each Lazy wrapper calls its Provider
 * at most once and caches the result for that activity instance.
 */
package mobi.garlavel.splash;

import co.milavia.auth.social.token.SocialTokenProvider;
import co.milavia.bricks.rx.RxActivityResultManager;

import dagger.Lazy;
import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import mobi.garlavel.analytics.answers.CommonAnalytics;
import mobi.garlavel.analytics.time.TimeToStartLogger;
import mobi.garlavel.app.AppOpenSourceController;
import mobi.garlavel.app.GarlaVelActivity_MembersInjector;
import mobi.garlavel.arch.view.state.activity.ActivityViewStatesHolderImpl;
import mobi.garlavel.bans.user.BanPopupController;
import mobi.garlavel.captcha.presentation.view.CaptchaRequester;
import mobi.garlavel.gallery.recommended.RootMenuItemProvider;
import mobi.garlavel.onboarding.main.OnboardingCriterion;
import mobi.garlavel.privacy.common.PrivacyDialogController;

/**
 * Sets eighteen Lazy fields on SplashActivity. The first five belong to GarlaVelActivity and go
 * through its injector; the rest are SplashActivity's own.
 */
@DaggerGenerated
public final class SplashActivity_MembersInjector implements MembersInjector<SplashActivity> {
  /**
   * This and the next four Providers feed fields declared on GarlaVelActivity, so they are written
   * through that class's injector rather than by methods here.
   */
  private final Provider<ActivityViewStatesHolderImpl> activityViewStatesHolderProvider;

  private final Provider<RxActivityResultManager> rxActivityResultManagerProvider;

  private final Provider<CaptchaRequester> captchaRequesterProvider;

  private final Provider<SocialTokenProvider> socialTokenProvider;

  private final Provider<BanPopupController> banPopupControllerProvider;

  /**
   * From here on, each Provider has a matching static setter in this class.
   */
  private final Provider<PrivacyDialogController> privacyDialogControllerProvider;

  private final Provider<AppOpenSourceController> openSourceControllerProvider;

  private final Provider<StartIntentHandler> startIntentHandlerProvider;

  private final Provider<TimeToStartLogger> timeToStartLoggerProvider;

  private final Provider<GetRegionController> getRegionControllerProvider;

  private final Provider<SplashInitializingBarrier> splashInitializingBarrierProvider;

  private final Provider<DeeplinkTracker> deeplinkTrackerProvider;

  private final Provider<SplashTimersController> timersControllerProvider;

  private final Provider<SplashProgressPresenter> splashProgressPresenterProvider;

  private final Provider<CommonAnalytics> commonAnalyticsProvider;

  private final Provider<OnboardingCriterion> onboardingCriterionProvider;

  private final Provider<SplashTimeoutProvider> splashTimeoutProvider;

  private final Provider<RootMenuItemProvider> rootMenuItemProvider;

  /**
   * Keeps all eighteen Providers untouched; nothing is resolved until injectMembers wraps them and
   * the activity asks.
   */
  public SplashActivity_MembersInjector(
      Provider<ActivityViewStatesHolderImpl> activityViewStatesHolderProvider,
      Provider<RxActivityResultManager> rxActivityResultManagerProvider,
      Provider<CaptchaRequester> captchaRequesterProvider,
      Provider<SocialTokenProvider> socialTokenProvider,
      Provider<BanPopupController> banPopupControllerProvider,
      Provider<PrivacyDialogController> privacyDialogControllerProvider,
      Provider<AppOpenSourceController> openSourceControllerProvider,
      Provider<StartIntentHandler> startIntentHandlerProvider,
      Provider<TimeToStartLogger> timeToStartLoggerProvider,
      Provider<GetRegionController> getRegionControllerProvider,
      Provider<SplashInitializingBarrier> splashInitializingBarrierProvider,
      Provider<DeeplinkTracker> deeplinkTrackerProvider,
      Provider<SplashTimersController> timersControllerProvider,
      Provider<SplashProgressPresenter> splashProgressPresenterProvider,
      Provider<CommonAnalytics> commonAnalyticsProvider,
      Provider<OnboardingCriterion> onboardingCriterionProvider,
      Provider<SplashTimeoutProvider> splashTimeoutProvider,
      Provider<RootMenuItemProvider> rootMenuItemProvider) {
    this.activityViewStatesHolderProvider = activityViewStatesHolderProvider;
    this.rxActivityResultManagerProvider = rxActivityResultManagerProvider;
    this.captchaRequesterProvider = captchaRequesterProvider;
    this.socialTokenProvider = socialTokenProvider;
    this.banPopupControllerProvider = banPopupControllerProvider;
    this.privacyDialogControllerProvider = privacyDialogControllerProvider;
    this.openSourceControllerProvider = openSourceControllerProvider;
    this.startIntentHandlerProvider = startIntentHandlerProvider;
    this.timeToStartLoggerProvider = timeToStartLoggerProvider;
    this.getRegionControllerProvider = getRegionControllerProvider;
    this.splashInitializingBarrierProvider = splashInitializingBarrierProvider;
    this.deeplinkTrackerProvider = deeplinkTrackerProvider;
    this.timersControllerProvider = timersControllerProvider;
    this.splashProgressPresenterProvider = splashProgressPresenterProvider;
    this.commonAnalyticsProvider = commonAnalyticsProvider;
    this.onboardingCriterionProvider = onboardingCriterionProvider;
    this.splashTimeoutProvider = splashTimeoutProvider;
    this.rootMenuItemProvider = rootMenuItemProvider;
  }

  /**
   * Uses the same argument order as the constructor. All eighteen parameter types differ, so a
   * misplaced argument fails to compile instead of wiring a Provider to the wrong field.
   */
  public static MembersInjector<SplashActivity> create(
      Provider<ActivityViewStatesHolderImpl> activityViewStatesHolderProvider,
      Provider<RxActivityResultManager> rxActivityResultManagerProvider,
      Provider<CaptchaRequester> captchaRequesterProvider,
      Provider<SocialTokenProvider> socialTokenProvider,
      Provider<BanPopupController> banPopupControllerProvider,
      Provider<PrivacyDialogController> privacyDialogControllerProvider,
      Provider<AppOpenSourceController> openSourceControllerProvider,
      Provider<StartIntentHandler> startIntentHandlerProvider,
      Provider<TimeToStartLogger> timeToStartLoggerProvider,
      Provider<GetRegionController> getRegionControllerProvider,
      Provider<SplashInitializingBarrier> splashInitializingBarrierProvider,
      Provider<DeeplinkTracker> deeplinkTrackerProvider,
      Provider<SplashTimersController> timersControllerProvider,
      Provider<SplashProgressPresenter> splashProgressPresenterProvider,
      Provider<CommonAnalytics> commonAnalyticsProvider,
      Provider<OnboardingCriterion> onboardingCriterionProvider,
      Provider<SplashTimeoutProvider> splashTimeoutProvider,
      Provider<RootMenuItemProvider> rootMenuItemProvider) {
    return new SplashActivity_MembersInjector(activityViewStatesHolderProvider, rxActivityResultManagerProvider, captchaRequesterProvider, socialTokenProvider, banPopupControllerProvider, privacyDialogControllerProvider, openSourceControllerProvider, startIntentHandlerProvider, timeToStartLoggerProvider, getRegionControllerProvider, splashInitializingBarrierProvider, deeplinkTrackerProvider, timersControllerProvider, splashProgressPresenterProvider, commonAnalyticsProvider, onboardingCriterionProvider, splashTimeoutProvider, rootMenuItemProvider);
  }

  /**
   * Each call builds new Lazy wrappers, so a second activity injected by this injector never
   * reuses a value cached for the first.
   */
  @Override
  public void injectMembers(SplashActivity instance) {
    // The parent class's own static setters are reused, so the field names of GarlaVelActivity are
    // written in one place only.
    GarlaVelActivity_MembersInjector.injectActivityViewStatesHolderLazy(instance, DoubleCheck.lazy(activityViewStatesHolderProvider));
    GarlaVelActivity_MembersInjector.injectRxActivityResultManagerLazy(instance, DoubleCheck.lazy(rxActivityResultManagerProvider));
    GarlaVelActivity_MembersInjector.injectCaptchaRequester(instance, DoubleCheck.lazy(captchaRequesterProvider));
    GarlaVelActivity_MembersInjector.injectSocialTokenProvider(instance, DoubleCheck.lazy(socialTokenProvider));
    GarlaVelActivity_MembersInjector.injectBanPopupController(instance, DoubleCheck.lazy(banPopupControllerProvider));
    // The fields from here to the end belong to SplashActivity itself and are written by the
    // static methods below.
    injectPrivacyDialogController(instance, DoubleCheck.lazy(privacyDialogControllerProvider));
    injectOpenSourceController(instance, DoubleCheck.lazy(openSourceControllerProvider));
    injectStartIntentHandler(instance, DoubleCheck.lazy(startIntentHandlerProvider));
    injectTimeToStartLogger(instance, DoubleCheck.lazy(timeToStartLoggerProvider));
    // The region controller is fetched lazily too: getRegionControllerProvider.get runs only on
    // the activity's first get call.
    injectGetRegionController(instance, DoubleCheck.lazy(getRegionControllerProvider));
    injectSplashInitializingBarrier(instance, DoubleCheck.lazy(splashInitializingBarrierProvider));
    injectDeeplinkTracker(instance, DoubleCheck.lazy(deeplinkTrackerProvider));
    injectTimersController(instance, DoubleCheck.lazy(timersControllerProvider));
    injectSplashProgressPresenter(instance, DoubleCheck.lazy(splashProgressPresenterProvider));
    injectCommonAnalytics(instance, DoubleCheck.lazy(commonAnalyticsProvider));
    injectOnboardingCriterion(instance, DoubleCheck.lazy(onboardingCriterionProvider));
    injectSplashTimeoutProvider(instance, DoubleCheck.lazy(splashTimeoutProvider));
    // Call order has no effect on the resulting state, because no Provider runs during injection;
    // reordering changes only which field is assigned first.
    injectRootMenuItemProvider(instance, DoubleCheck.lazy(rootMenuItemProvider));
  }

  /**
   * Writes the field named in the annotation directly, so SplashActivity must keep it non-private
   * and in this package. A repeated call replaces the earlier Lazy.
   */
  @InjectedFieldSignature("mobi.garlavel.splash.SplashActivity.privacyDialogController")
  public static void injectPrivacyDialogController(SplashActivity instance,
      Lazy<PrivacyDialogController> privacyDialogController) {
    instance.privacyDialogController = privacyDialogController;
  }

  @InjectedFieldSignature("mobi.garlavel.splash.SplashActivity.openSourceController")
  public static void injectOpenSourceController(SplashActivity instance,
      Lazy<AppOpenSourceController> openSourceController) {
    instance.openSourceController = openSourceController;
  }

  /**
   * No null check is made; the given Lazy, whatever it is, becomes the activity's
   * startIntentHandler.
   */
  @InjectedFieldSignature("mobi.garlavel.splash.SplashActivity.startIntentHandler")
  public static void injectStartIntentHandler(SplashActivity instance,
      Lazy<StartIntentHandler> startIntentHandler) {
    instance.startIntentHandler = startIntentHandler;
  }

  @InjectedFieldSignature("mobi.garlavel.splash.SplashActivity.timeToStartLogger")
  public static void injectTimeToStartLogger(SplashActivity instance,
      Lazy<TimeToStartLogger> timeToStartLogger) {
    instance.timeToStartLogger = timeToStartLogger;
  }

  /**
   * injectMembers passes a new DoubleCheck Lazy here, but any Lazy of GetRegionController can be
   * supplied by calling this method directly.
   */
  @InjectedFieldSignature("mobi.garlavel.splash.SplashActivity.getRegionController")
  public static void injectGetRegionController(SplashActivity instance,
      Lazy<GetRegionController> getRegionController) {
    instance.getRegionController = getRegionController;
  }

  @InjectedFieldSignature("mobi.garlavel.splash.SplashActivity.splashInitializingBarrier")
  public static void injectSplashInitializingBarrier(SplashActivity instance,
      Lazy<SplashInitializingBarrier> splashInitializingBarrier) {
    // Only the wrapper is stored, so SplashInitializingBarrier is not built by this assignment.
    instance.splashInitializingBarrier = splashInitializingBarrier;
  }

  @InjectedFieldSignature("mobi.garlavel.splash.SplashActivity.deeplinkTracker")
  public static void injectDeeplinkTracker(SplashActivity instance,
      Lazy<DeeplinkTracker> deeplinkTracker) {
    instance.deeplinkTracker = deeplinkTracker;
  }

  @InjectedFieldSignature("mobi.garlavel.splash.SplashActivity.timersController")
  public static void injectTimersController(SplashActivity instance,
      Lazy<SplashTimersController> timersController) {
    // Like the other setters, this is public and static, so it can set this one field without a
    // full injectMembers pass.
    instance.timersController = timersController;
  }

  @InjectedFieldSignature("mobi.garlavel.splash.SplashActivity.splashProgressPresenter")
  public static void injectSplashProgressPresenter(SplashActivity instance,
      Lazy<SplashProgressPresenter> splashProgressPresenter) {
    instance.splashProgressPresenter = splashProgressPresenter;
  }

  @InjectedFieldSignature("mobi.garlavel.splash.SplashActivity.commonAnalytics")
  public static void injectCommonAnalytics(SplashActivity instance,
      Lazy<CommonAnalytics> commonAnalytics) {
    // The activity's first get on this Lazy triggers commonAnalyticsProvider.get, and later calls
    // return the cached object.
    instance.commonAnalytics = commonAnalytics;
  }

  @InjectedFieldSignature("mobi.garlavel.splash.SplashActivity.onboardingCriterion")
  public static void injectOnboardingCriterion(SplashActivity instance,
      Lazy<OnboardingCriterion> onboardingCriterion) {
    instance.onboardingCriterion = onboardingCriterion;
  }

  @InjectedFieldSignature("mobi.garlavel.splash.SplashActivity.splashTimeoutProvider")
  public static void injectSplashTimeoutProvider(SplashActivity instance,
      Lazy<SplashTimeoutProvider> splashTimeoutProvider) {
    // Stores a Lazy of SplashTimeoutProvider. GetRegionController separately takes its
    // SplashTimeoutProvider through its constructor.
    instance.splashTimeoutProvider = splashTimeoutProvider;
  }

  @InjectedFieldSignature("mobi.garlavel.splash.SplashActivity.rootMenuItemProvider")
  public static void injectRootMenuItemProvider(SplashActivity instance,
      Lazy<RootMenuItemProvider> rootMenuItemProvider) {
    // This is the last of the thirteen SplashActivity-level writes that follow the five
    // parent-class ones.
    instance.rootMenuItemProvider = rootMenuItemProvider;
  }
}
