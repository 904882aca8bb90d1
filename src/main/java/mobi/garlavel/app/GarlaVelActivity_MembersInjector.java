/*
 * Sets five dependency fields on a GarlaVelActivity, each to a Lazy wrapper around one of the
 * providers held here. The constructor or create stores the providers, and injectMembers wraps
 * each one in DoubleCheck.lazy and passes it to a static setter that writes the matching field.
 * Each Lazy calls its provider on its first get() and returns that same object on later calls. A
 * sixth setter, for keyguardManager, has no provider here: injectMembers does not call it, and its
 * Lazy comes from the caller.
 */
package mobi.garlavel.app;

import co.milavia.auth.social.token.SocialTokenProvider;
import co.milavia.bricks.rx.RxActivityResultManager;

import android.app.KeyguardManager;

import dagger.Lazy;
import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import mobi.garlavel.arch.view.state.activity.ActivityViewStatesHolderImpl;
import mobi.garlavel.bans.user.BanPopupController;
import mobi.garlavel.captcha.presentation.view.CaptchaRequester;

/**
 * Fills five Lazy fields on GarlaVelActivity. None of these dependencies is created during
 * injection.
 */
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class GarlaVelActivity_MembersInjector implements MembersInjector<GarlaVelActivity> {
  // Kept for the injector's whole lifetime; a provider is called only once a Lazy built from it is
  // first read.
  private final Provider<ActivityViewStatesHolderImpl> activityViewStatesHolderProvider;

  private final Provider<RxActivityResultManager> rxActivityResultManagerProvider;

  private final Provider<CaptchaRequester> captchaRequesterProvider;

  private final Provider<SocialTokenProvider> socialTokenProviderProvider;

  private final Provider<BanPopupController> banPopupControllerProvider;

  // Only stores the providers and calls none of them, so building the injector never builds a
  // dependency.
  public GarlaVelActivity_MembersInjector(
      Provider<ActivityViewStatesHolderImpl> activityViewStatesHolderProvider,
      Provider<RxActivityResultManager> rxActivityResultManagerProvider,
      Provider<CaptchaRequester> captchaRequesterProvider,
      Provider<SocialTokenProvider> socialTokenProviderProvider,
      Provider<BanPopupController> banPopupControllerProvider) {
    this.activityViewStatesHolderProvider = activityViewStatesHolderProvider;
    this.rxActivityResultManagerProvider = rxActivityResultManagerProvider;
    this.captchaRequesterProvider = captchaRequesterProvider;
    this.socialTokenProviderProvider = socialTokenProviderProvider;
    this.banPopupControllerProvider = banPopupControllerProvider;
  }

  // Static factory with the same effect as the constructor.
  public static MembersInjector<GarlaVelActivity> create(
      Provider<ActivityViewStatesHolderImpl> activityViewStatesHolderProvider,
      Provider<RxActivityResultManager> rxActivityResultManagerProvider,
      Provider<CaptchaRequester> captchaRequesterProvider,
      Provider<SocialTokenProvider> socialTokenProviderProvider,
      Provider<BanPopupController> banPopupControllerProvider) {
    return new GarlaVelActivity_MembersInjector(activityViewStatesHolderProvider, rxActivityResultManagerProvider, captchaRequesterProvider, socialTokenProviderProvider, banPopupControllerProvider);
  }

  @Override
  public void injectMembers(GarlaVelActivity instance) {
    // Each injectMembers call makes fresh Lazy wrappers, so two activities injected by the same
    // injector hold separate Lazy objects, and each one caches its own first result. The calls are
    // independent, because no get() runs here, so their order does not matter.
    injectActivityViewStatesHolderLazy(instance, DoubleCheck.lazy(activityViewStatesHolderProvider));
    injectRxActivityResultManagerLazy(instance, DoubleCheck.lazy(rxActivityResultManagerProvider));
    injectCaptchaRequester(instance, DoubleCheck.lazy(captchaRequesterProvider));
    injectSocialTokenProvider(instance, DoubleCheck.lazy(socialTokenProviderProvider));
    injectBanPopupController(instance, DoubleCheck.lazy(banPopupControllerProvider));
  }

  // A plain field write, so the field must be non-private and visible from this package. Calling
  // it again replaces the earlier Lazy, and any object that Lazy had cached goes with it.
  @InjectedFieldSignature("mobi.garlavel.app.GarlaVelActivity.activityViewStatesHolderLazy")
  public static void injectActivityViewStatesHolderLazy(GarlaVelActivity instance,
      Lazy<ActivityViewStatesHolderImpl> activityViewStatesHolderLazy) {
    instance.activityViewStatesHolderLazy = activityViewStatesHolderLazy;
  }

  @InjectedFieldSignature("mobi.garlavel.app.GarlaVelActivity.rxActivityResultManagerLazy")
  public static void injectRxActivityResultManagerLazy(GarlaVelActivity instance,
      Lazy<RxActivityResultManager> rxActivityResultManagerLazy) {
    instance.rxActivityResultManagerLazy = rxActivityResultManagerLazy;
  }

  // Receives a Lazy rather than the requester itself, so the activity decides when the
  // CaptchaRequester is first built.
  @InjectedFieldSignature("mobi.garlavel.app.GarlaVelActivity.captchaRequester")
  public static void injectCaptchaRequester(GarlaVelActivity instance,
      Lazy<CaptchaRequester> captchaRequester) {
    instance.captchaRequester = captchaRequester;
  }

  @InjectedFieldSignature("mobi.garlavel.app.GarlaVelActivity.socialTokenProvider")
  public static void injectSocialTokenProvider(GarlaVelActivity instance,
      Lazy<SocialTokenProvider> socialTokenProvider) {
    instance.socialTokenProvider = socialTokenProvider;
  }

  @InjectedFieldSignature("mobi.garlavel.app.GarlaVelActivity.banPopupController")
  public static void injectBanPopupController(GarlaVelActivity instance,
      Lazy<BanPopupController> banPopupController) {
    instance.banPopupController = banPopupController;
  }

  // Writes whatever Lazy the caller passes, with no DoubleCheck wrapping here. The field stays
  // untouched after injectMembers unless this is called separately.
  @InjectedFieldSignature("mobi.garlavel.app.GarlaVelActivity.keyguardManager")
  public static void injectKeyguardManager(GarlaVelActivity instance,
      Lazy<KeyguardManager> keyguardManager) {
    instance.keyguardManager = keyguardManager;
  }
}
