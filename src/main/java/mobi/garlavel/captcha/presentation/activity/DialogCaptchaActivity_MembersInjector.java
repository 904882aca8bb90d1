/*
 * Injects dependencies into a DialogCaptchaActivity after it is created. The class holds six
 * providers. injectMembers wraps five of them in DoubleCheck.lazy and hands those Lazy handles to
 * static setters on GarlaVelActivity_MembersInjector. The CaptchaDelegate is resolved at once and
 * written by injectMCaptchaDelegate. As a result, the five wrapped dependencies are created only
 * when the activity first calls get on them, and each Lazy keeps returning that first instance,
 * while the delegate is created during injection itself.
 */
package mobi.garlavel.captcha.presentation.activity;

import co.milavia.auth.social.token.SocialTokenProvider;
import co.milavia.bricks.rx.RxActivityResultManager;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import mobi.garlavel.app.GarlaVelActivity_MembersInjector;
import mobi.garlavel.arch.view.state.activity.ActivityViewStatesHolderImpl;
import mobi.garlavel.bans.user.BanPopupController;
import mobi.garlavel.captcha.presentation.view.CaptchaDelegate;
import mobi.garlavel.captcha.presentation.view.CaptchaRequester;

/**
 * Fills five inherited fields through GarlaVelActivity's injector, then the activity's own delegate
 * field.
 */
@DaggerGenerated
public final class DialogCaptchaActivity_MembersInjector implements MembersInjector<DialogCaptchaActivity> {
  private final Provider<ActivityViewStatesHolderImpl> activityViewStatesHolderProvider;

  private final Provider<RxActivityResultManager> rxActivityResultManagerProvider;

  private final Provider<CaptchaRequester> captchaRequesterProvider;

  private final Provider<SocialTokenProvider> socialTokenProviderProvider;

  private final Provider<BanPopupController> banPopupControllerProvider;

  /**
   * This is the only provider read eagerly, so every injection call asks it for a delegate
   * straight away.
   */
  private final Provider<CaptchaDelegate> captchaDelegateProvider;

  public DialogCaptchaActivity_MembersInjector(
      Provider<ActivityViewStatesHolderImpl> activityViewStatesHolderProvider,
      Provider<RxActivityResultManager> rxActivityResultManagerProvider,
      Provider<CaptchaRequester> captchaRequesterProvider,
      Provider<SocialTokenProvider> socialTokenProviderProvider,
      Provider<BanPopupController> banPopupControllerProvider,
      Provider<CaptchaDelegate> captchaDelegateProvider) {
    this.activityViewStatesHolderProvider = activityViewStatesHolderProvider;
    this.rxActivityResultManagerProvider = rxActivityResultManagerProvider;
    this.captchaRequesterProvider = captchaRequesterProvider;
    this.socialTokenProviderProvider = socialTokenProviderProvider;
    this.banPopupControllerProvider = banPopupControllerProvider;
    this.captchaDelegateProvider = captchaDelegateProvider;
  }

  @Override
  public void injectMembers(DialogCaptchaActivity instance) {
    // Each DoubleCheck.lazy call makes a new Lazy, so two injected activities share a cached value
    // only if the underlying provider is itself scoped.
    GarlaVelActivity_MembersInjector.injectActivityViewStatesHolderLazy(instance, DoubleCheck.lazy(activityViewStatesHolderProvider));
    GarlaVelActivity_MembersInjector.injectRxActivityResultManagerLazy(instance, DoubleCheck.lazy(rxActivityResultManagerProvider));
    GarlaVelActivity_MembersInjector.injectCaptchaRequester(instance, DoubleCheck.lazy(captchaRequesterProvider));
    GarlaVelActivity_MembersInjector.injectSocialTokenProvider(instance, DoubleCheck.lazy(socialTokenProviderProvider));
    GarlaVelActivity_MembersInjector.injectBanPopupController(instance, DoubleCheck.lazy(banPopupControllerProvider));
    // Runs after the five lazy fields are set, and any exception from the delegate provider
    // surfaces here during injection rather than on first use.
    injectMCaptchaDelegate(instance, captchaDelegateProvider.get());
  }

  public static MembersInjector<DialogCaptchaActivity> create(
      Provider<ActivityViewStatesHolderImpl> activityViewStatesHolderProvider,
      Provider<RxActivityResultManager> rxActivityResultManagerProvider,
      Provider<CaptchaRequester> captchaRequesterProvider,
      Provider<SocialTokenProvider> socialTokenProviderProvider,
      Provider<BanPopupController> banPopupControllerProvider,
      Provider<CaptchaDelegate> captchaDelegateProvider) {
    // Static entry point that generated component code calls to build the injector, and it only
    // stores the providers.
    return new DialogCaptchaActivity_MembersInjector(activityViewStatesHolderProvider, rxActivityResultManagerProvider, captchaRequesterProvider, socialTokenProviderProvider, banPopupControllerProvider, captchaDelegateProvider);
  }

  /**
   * Writes the field directly with no null check, so mCaptchaDelegate must be non-private and
   * visible from this package.
   */
  @InjectedFieldSignature("mobi.garlavel.captcha.presentation.activity.DialogCaptchaActivity.mCaptchaDelegate")
  public static void injectMCaptchaDelegate(DialogCaptchaActivity instance,
      CaptchaDelegate mCaptchaDelegate) {
    instance.mCaptchaDelegate = mCaptchaDelegate;
  }
}
