/*
 * Fills the injected fields of an EmailVerificationActivity from six providers. The constructor or
 * create only stores the providers, and nothing is fetched until injectMembers runs. That method
 * wraps five providers in Lazy objects and passes them to GarlaVelActivity's injector. It then
 * fetches the root navigation controller at once and sets it through the static
 * injectRootNavigationController, which can also set that one field by itself.
 */
package mobi.garlavel.social.auth.email.verification;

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
import mobi.garlavel.captcha.presentation.view.CaptchaRequester;
import mobi.garlavel.main.menu.navigation.RootNavigationController;

@DaggerGenerated
public final class EmailVerificationActivity_MembersInjector implements MembersInjector<EmailVerificationActivity> {
  /**
   * These first five providers are never called in this class. Each is only wrapped in a Lazy
   * during injection, so an error in one shows up only when the activity first calls get() on that
   * wrapper.
   */
  private final Provider<ActivityViewStatesHolderImpl> activityViewStatesHolderProvider;

  private final Provider<RxActivityResultManager> rxActivityResultManagerProvider;

  private final Provider<CaptchaRequester> captchaRequesterProvider;

  private final Provider<SocialTokenProvider> socialTokenProvider;

  private final Provider<BanPopupController> banPopupControllerProvider;

  /**
   * This is the one provider called during injection itself, so its object is built, and any error
   * is raised, while injectMembers runs.
   */
  private final Provider<RootNavigationController> rootNavigationControllerProvider;

  /**
   * Only stores the providers. Each parameter has its own Provider type, so passing two of them in
   * swapped order fails to compile.
   */
  public EmailVerificationActivity_MembersInjector(
      Provider<ActivityViewStatesHolderImpl> activityViewStatesHolderProvider,
      Provider<RxActivityResultManager> rxActivityResultManagerProvider,
      Provider<CaptchaRequester> captchaRequesterProvider,
      Provider<SocialTokenProvider> socialTokenProvider,
      Provider<BanPopupController> banPopupControllerProvider,
      Provider<RootNavigationController> rootNavigationControllerProvider) {
    this.activityViewStatesHolderProvider = activityViewStatesHolderProvider;
    this.rxActivityResultManagerProvider = rxActivityResultManagerProvider;
    this.captchaRequesterProvider = captchaRequesterProvider;
    this.socialTokenProvider = socialTokenProvider;
    this.banPopupControllerProvider = banPopupControllerProvider;
    this.rootNavigationControllerProvider = rootNavigationControllerProvider;
  }

  /**
   * Gives the same result as the constructor. One injector can serve many activities, and each
   * injectMembers call makes fresh Lazy wrappers. Whether the objects behind them are shared
   * between activities depends on each provider.
   */
  public static MembersInjector<EmailVerificationActivity> create(
      Provider<ActivityViewStatesHolderImpl> activityViewStatesHolderProvider,
      Provider<RxActivityResultManager> rxActivityResultManagerProvider,
      Provider<CaptchaRequester> captchaRequesterProvider,
      Provider<SocialTokenProvider> socialTokenProvider,
      Provider<BanPopupController> banPopupControllerProvider,
      Provider<RootNavigationController> rootNavigationControllerProvider) {
    return new EmailVerificationActivity_MembersInjector(activityViewStatesHolderProvider, rxActivityResultManagerProvider, captchaRequesterProvider, socialTokenProvider, banPopupControllerProvider, rootNavigationControllerProvider);
  }

  @Override
  public void injectMembers(EmailVerificationActivity instance) {
    // The GarlaVelActivity fields are set first, through that class's own injector. Each field gets
    // a new Lazy per instance. The Lazy calls its provider on the first get() and returns the same
    // object on later calls, so nothing is built until it is used.
    GarlaVelActivity_MembersInjector.injectActivityViewStatesHolderLazy(instance, DoubleCheck.lazy(activityViewStatesHolderProvider));
    GarlaVelActivity_MembersInjector.injectRxActivityResultManagerLazy(instance, DoubleCheck.lazy(rxActivityResultManagerProvider));
    GarlaVelActivity_MembersInjector.injectCaptchaRequester(instance, DoubleCheck.lazy(captchaRequesterProvider));
    GarlaVelActivity_MembersInjector.injectSocialTokenProvider(instance, DoubleCheck.lazy(socialTokenProvider));
    GarlaVelActivity_MembersInjector.injectBanPopupController(instance, DoubleCheck.lazy(banPopupControllerProvider));
    // Stores a plain object, not a Lazy. The provider is asked once per injectMembers call, and
    // the result is stored as it is.
    injectRootNavigationController(instance, rootNavigationControllerProvider.get());
  }

  /**
   * Writes the field directly with no check, so a null argument leaves the field null.
   */
  @InjectedFieldSignature("mobi.garlavel.social.auth.email.verification.EmailVerificationActivity.rootNavigationController")
  public static void injectRootNavigationController(EmailVerificationActivity instance,
      RootNavigationController rootNavigationController) {
    instance.rootNavigationController = rootNavigationController;
  }
}
