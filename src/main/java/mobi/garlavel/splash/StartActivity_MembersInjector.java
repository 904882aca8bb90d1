/*
 * Fills a StartActivity's injectable fields from eight Providers that the component hands over.
 * The constructor and create only store the Providers, and nothing is resolved until injectMembers
 * runs. injectMembers wraps each Provider in a new DoubleCheck Lazy. It passes five of them to
 * GarlaVelActivity_MembersInjector's static setters for the base-class fields, then writes the
 * other three through this class's own static setters. Each static setter is a plain public field
 * write, so any caller holding an instance and a Lazy can use it without a Provider.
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

import mobi.garlavel.app.AppOpenSourceController;
import mobi.garlavel.app.GarlaVelActivity_MembersInjector;
import mobi.garlavel.arch.view.state.activity.ActivityViewStatesHolderImpl;
import mobi.garlavel.bans.user.BanPopupController;
import mobi.garlavel.captcha.presentation.view.CaptchaRequester;
import mobi.garlavel.gallery.recommended.RootMenuItemProvider;

/**
 * Injects StartActivity: first the fields declared on its GarlaVelActivity base, then its own three.
 * Every dependency goes in as a Lazy, so injection itself builds nothing.
 */
@DaggerGenerated
public final class StartActivity_MembersInjector implements MembersInjector<StartActivity> {
  /**
   * The Provider fields keep the constructor's parameter order. None of them is asked for a value
   * here; injectMembers only wraps them.
   */
  private final Provider<ActivityViewStatesHolderImpl> activityViewStatesHolderProvider;

  private final Provider<RxActivityResultManager> rxActivityResultManagerProvider;

  private final Provider<CaptchaRequester> captchaRequesterProvider;

  private final Provider<SocialTokenProvider> socialTokenProviderProvider;

  private final Provider<BanPopupController> banPopupControllerProvider;

  private final Provider<AppOpenSourceController> appOpenSourceControllerProvider;

  private final Provider<StartIntentHandler> startIntentHandlerProvider;

  /**
   * This is a Provider like the rest, even though its name has no Provider suffix. injectMembers
   * wraps it before it reaches the activity field of the same name.
   */
  private final Provider<RootMenuItemProvider> rootMenuItemProvider;

  public StartActivity_MembersInjector(
      Provider<ActivityViewStatesHolderImpl> activityViewStatesHolderProvider,
      Provider<RxActivityResultManager> rxActivityResultManagerProvider,
      Provider<CaptchaRequester> captchaRequesterProvider,
      Provider<SocialTokenProvider> socialTokenProviderProvider,
      Provider<BanPopupController> banPopupControllerProvider,
      Provider<AppOpenSourceController> appOpenSourceControllerProvider,
      Provider<StartIntentHandler> startIntentHandlerProvider,
      Provider<RootMenuItemProvider> rootMenuItemProvider) {
    // The constructor only stores references, so building the injector creates no dependency.
    this.activityViewStatesHolderProvider = activityViewStatesHolderProvider;
    this.rxActivityResultManagerProvider = rxActivityResultManagerProvider;
    this.captchaRequesterProvider = captchaRequesterProvider;
    this.socialTokenProviderProvider = socialTokenProviderProvider;
    this.banPopupControllerProvider = banPopupControllerProvider;
    this.appOpenSourceControllerProvider = appOpenSourceControllerProvider;
    this.startIntentHandlerProvider = startIntentHandlerProvider;
    this.rootMenuItemProvider = rootMenuItemProvider;
  }

  public static MembersInjector<StartActivity> create(
      Provider<ActivityViewStatesHolderImpl> activityViewStatesHolderProvider,
      Provider<RxActivityResultManager> rxActivityResultManagerProvider,
      Provider<CaptchaRequester> captchaRequesterProvider,
      Provider<SocialTokenProvider> socialTokenProviderProvider,
      Provider<BanPopupController> banPopupControllerProvider,
      Provider<AppOpenSourceController> appOpenSourceControllerProvider,
      Provider<StartIntentHandler> startIntentHandlerProvider,
      Provider<RootMenuItemProvider> rootMenuItemProvider) {
    // create is the static factory and forwards all eight arguments unchanged, in constructor
    // order.
    return new StartActivity_MembersInjector(activityViewStatesHolderProvider, rxActivityResultManagerProvider, captchaRequesterProvider, socialTokenProviderProvider, banPopupControllerProvider, appOpenSourceControllerProvider, startIntentHandlerProvider, rootMenuItemProvider);
  }

  /**
   * The annotation names the exact field this method writes. The write is direct, so that field
   * must be reachable from this package. Because the field holds a Lazy, the controller is first
   * created at the activity's first get() on it.
   */
  @InjectedFieldSignature("mobi.garlavel.splash.StartActivity.openSourceController")
  public static void injectOpenSourceController(StartActivity instance,
      Lazy<AppOpenSourceController> openSourceController) {
    instance.openSourceController = openSourceController;
  }

  @InjectedFieldSignature("mobi.garlavel.splash.StartActivity.rootMenuItemProvider")
  public static void injectRootMenuItemProvider(StartActivity instance,
      Lazy<RootMenuItemProvider> rootMenuItemProvider) {
    instance.rootMenuItemProvider = rootMenuItemProvider;
  }

  @InjectedFieldSignature("mobi.garlavel.splash.StartActivity.startIntentHandler")
  public static void injectStartIntentHandler(StartActivity instance,
      Lazy<StartIntentHandler> startIntentHandler) {
    instance.startIntentHandler = startIntentHandler;
  }

  /**
   * Each call makes new DoubleCheck wrappers, so two activities injected by one injector hold
   * separate Lazy objects. Each Lazy calls its Provider once at the first get() and returns that
   * same object afterwards. Whether separate wrappers yield one shared object depends on the
   * Provider's scope.
   */
  @Override
  public void injectMembers(StartActivity instance) {
    // Base-class fields go through GarlaVelActivity_MembersInjector's setters, which write the
    // fields declared on that base.
    GarlaVelActivity_MembersInjector.injectActivityViewStatesHolderLazy(instance, DoubleCheck.lazy(activityViewStatesHolderProvider));
    GarlaVelActivity_MembersInjector.injectRxActivityResultManagerLazy(instance, DoubleCheck.lazy(rxActivityResultManagerProvider));
    GarlaVelActivity_MembersInjector.injectCaptchaRequester(instance, DoubleCheck.lazy(captchaRequesterProvider));
    GarlaVelActivity_MembersInjector.injectSocialTokenProvider(instance, DoubleCheck.lazy(socialTokenProviderProvider));
    GarlaVelActivity_MembersInjector.injectBanPopupController(instance, DoubleCheck.lazy(banPopupControllerProvider));
    // No get() is called in this method, so the order of these writes has no side effects. A
    // dependency that fails to build throws only later, at the first get() on its Lazy.
    injectOpenSourceController(instance, DoubleCheck.lazy(appOpenSourceControllerProvider));
    injectStartIntentHandler(instance, DoubleCheck.lazy(startIntentHandlerProvider));
    injectRootMenuItemProvider(instance, DoubleCheck.lazy(rootMenuItemProvider));
  }
}
