/*
 * Sets up an EmailActionActivity's dependencies. injectMembers wraps five providers in caching
 * Lazy handles and passes them to GarlaVelActivity's field setters. It then reads the keyboard
 * controller from its provider at once and stores it through injectMKeyboardController. The six
 * providers stay fixed for the injector's lifetime, so one injector can fill many activities, and
 * each call builds new Lazy handles for the activity it fills.
 */
package mobi.garlavel.profile;

import co.milavia.auth.social.token.SocialTokenProvider;
import co.milavia.bricks.rx.RxActivityResultManager;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import mobi.garlavel.KeyboardController;
import mobi.garlavel.app.GarlaVelActivity_MembersInjector;
import mobi.garlavel.arch.view.state.activity.ActivityViewStatesHolderImpl;
import mobi.garlavel.bans.user.BanPopupController;
import mobi.garlavel.captcha.presentation.view.CaptchaRequester;

/**
 * Fills an EmailActionActivity's fields: first the five inherited from GarlaVelActivity, each as a
 * Lazy handle, then the activity's own keyboard controller.
 */
@DaggerGenerated
public final class EmailActionActivity_MembersInjector implements MembersInjector<EmailActionActivity> {
  /**
   * Each provider is stored as given and read only inside injectMembers, so building the injector
   * asks none of them for a value.
   */
  private final Provider<ActivityViewStatesHolderImpl> activityViewStatesHolderProvider;

  private final Provider<RxActivityResultManager> rxActivityResultManagerProvider;

  private final Provider<CaptchaRequester> captchaRequesterProvider;

  private final Provider<SocialTokenProvider> socialTokenProvider;

  private final Provider<BanPopupController> banPopupControllerProvider;

  private final Provider<KeyboardController> keyboardControllerProvider;

  /**
   * Takes the providers in the same order that create passes them; the six types all differ, so a
   * misplaced argument fails to compile.
   */
  public EmailActionActivity_MembersInjector(
      Provider<ActivityViewStatesHolderImpl> activityViewStatesHolderProvider,
      Provider<RxActivityResultManager> rxActivityResultManagerProvider,
      Provider<CaptchaRequester> captchaRequesterProvider,
      Provider<SocialTokenProvider> socialTokenProvider,
      Provider<BanPopupController> banPopupControllerProvider,
      Provider<KeyboardController> keyboardControllerProvider) {
    this.activityViewStatesHolderProvider = activityViewStatesHolderProvider;
    this.rxActivityResultManagerProvider = rxActivityResultManagerProvider;
    this.captchaRequesterProvider = captchaRequesterProvider;
    this.socialTokenProvider = socialTokenProvider;
    this.banPopupControllerProvider = banPopupControllerProvider;
    this.keyboardControllerProvider = keyboardControllerProvider;
  }

  /**
   * Static factory that forwards its arguments unchanged to the constructor.
   */
  public static MembersInjector<EmailActionActivity> create(
      Provider<ActivityViewStatesHolderImpl> activityViewStatesHolderProvider,
      Provider<RxActivityResultManager> rxActivityResultManagerProvider,
      Provider<CaptchaRequester> captchaRequesterProvider,
      Provider<SocialTokenProvider> socialTokenProvider,
      Provider<BanPopupController> banPopupControllerProvider,
      Provider<KeyboardController> keyboardControllerProvider) {
    return new EmailActionActivity_MembersInjector(activityViewStatesHolderProvider, rxActivityResultManagerProvider, captchaRequesterProvider, socialTokenProvider, banPopupControllerProvider, keyboardControllerProvider);
  }

  @Override
  public void injectMembers(EmailActionActivity instance) {
    // DoubleCheck.lazy defers provider.get() until the activity first calls get() on the handle,
    // then returns that same object on later calls; none of these five objects is built during
    // injection.
    GarlaVelActivity_MembersInjector.injectActivityViewStatesHolderLazy(instance, DoubleCheck.lazy(activityViewStatesHolderProvider));
    GarlaVelActivity_MembersInjector.injectRxActivityResultManagerLazy(instance, DoubleCheck.lazy(rxActivityResultManagerProvider));
    GarlaVelActivity_MembersInjector.injectCaptchaRequester(instance, DoubleCheck.lazy(captchaRequesterProvider));
    GarlaVelActivity_MembersInjector.injectSocialTokenProvider(instance, DoubleCheck.lazy(socialTokenProvider));
    GarlaVelActivity_MembersInjector.injectBanPopupController(instance, DoubleCheck.lazy(banPopupControllerProvider));
    // Unlike the five above, this value is fetched right away, so an error while building it
    // surfaces during injection rather than on first use.
    injectMKeyboardController(instance, keyboardControllerProvider.get());
  }

  /**
   * Public and static so other injectors can set this field; because it assigns directly,
   * mKeyboardController cannot be private, and a null argument is stored as is.
   */
  @InjectedFieldSignature("mobi.garlavel.profile.EmailActionActivity.mKeyboardController")
  public static void injectMKeyboardController(EmailActionActivity instance,
      KeyboardController mKeyboardController) {
    instance.mKeyboardController = mKeyboardController;
  }
}
