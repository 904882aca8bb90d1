/*
 * Sets the injected fields of an EmailPasswordResetActivity from seven providers. The constructor
 * or create only stores them, and injectMembers draws on them. Five become Lazy wrappers handed to
 * GarlaVelActivity's injector. The keyboard controller and the analytics manager are fetched with
 * get() at once, so those two objects exist as soon as injection returns. The static
 * injectMPasswordResetAnalyticsManager sets its one field and can be called alone.
 */
package mobi.garlavel.social.auth.login.email.reset;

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
import mobi.garlavel.profile.EmailActionActivity_MembersInjector;
import mobi.garlavel.profile.settings.common.analytics.PasswordResetAnalyticsManager;

/**
 * Fills the fields of an EmailPasswordResetActivity in three steps. The GarlaVelActivity fields come
 * first, then the keyboard controller through EmailActionActivity's injector, and last the field
 * declared in this class.
 */
@DaggerGenerated
public final class EmailPasswordResetActivity_MembersInjector implements MembersInjector<EmailPasswordResetActivity> {
  /**
   * Each of these five is wrapped in a new Lazy for every injected activity, so its provider runs
   * only when that activity first calls get() on the wrapper.
   */
  private final Provider<ActivityViewStatesHolderImpl> activityViewStatesHolderProvider;

  private final Provider<RxActivityResultManager> rxActivityResultManagerProvider;

  private final Provider<CaptchaRequester> captchaRequesterProvider;

  private final Provider<SocialTokenProvider> socialTokenProvider;

  private final Provider<BanPopupController> banPopupControllerProvider;

  /**
   * Feeds a field declared on EmailActionActivity, so that field is set through that class's
   * injector rather than here.
   */
  private final Provider<KeyboardController> keyboardControllerProvider;

  /**
   * Backs the only field this class writes itself.
   */
  private final Provider<PasswordResetAnalyticsManager> passwordResetAnalyticsManagerProvider;

  /**
   * Only stores the providers. Each parameter has its own Provider type, so two swapped arguments
   * fail to compile rather than mixing up fields.
   */
  public EmailPasswordResetActivity_MembersInjector(
      Provider<ActivityViewStatesHolderImpl> activityViewStatesHolderProvider,
      Provider<RxActivityResultManager> rxActivityResultManagerProvider,
      Provider<CaptchaRequester> captchaRequesterProvider,
      Provider<SocialTokenProvider> socialTokenProvider,
      Provider<BanPopupController> banPopupControllerProvider,
      Provider<KeyboardController> keyboardControllerProvider,
      Provider<PasswordResetAnalyticsManager> passwordResetAnalyticsManagerProvider) {
    this.activityViewStatesHolderProvider = activityViewStatesHolderProvider;
    this.rxActivityResultManagerProvider = rxActivityResultManagerProvider;
    this.captchaRequesterProvider = captchaRequesterProvider;
    this.socialTokenProvider = socialTokenProvider;
    this.banPopupControllerProvider = banPopupControllerProvider;
    this.keyboardControllerProvider = keyboardControllerProvider;
    this.passwordResetAnalyticsManagerProvider = passwordResetAnalyticsManagerProvider;
  }

  /**
   * Gives the same result as the constructor. The returned injector keeps no per-activity state
   * and can fill any number of activities.
   */
  public static MembersInjector<EmailPasswordResetActivity> create(
      Provider<ActivityViewStatesHolderImpl> activityViewStatesHolderProvider,
      Provider<RxActivityResultManager> rxActivityResultManagerProvider,
      Provider<CaptchaRequester> captchaRequesterProvider,
      Provider<SocialTokenProvider> socialTokenProvider,
      Provider<BanPopupController> banPopupControllerProvider,
      Provider<KeyboardController> keyboardControllerProvider,
      Provider<PasswordResetAnalyticsManager> passwordResetAnalyticsManagerProvider) {
    return new EmailPasswordResetActivity_MembersInjector(activityViewStatesHolderProvider, rxActivityResultManagerProvider, captchaRequesterProvider, socialTokenProvider, banPopupControllerProvider, keyboardControllerProvider, passwordResetAnalyticsManagerProvider);
  }

  @Override
  public void injectMembers(EmailPasswordResetActivity instance) {
    // All five GarlaVelActivity fields are set before the subclass fields, so they are already in
    // place when the last two get() calls run.
    GarlaVelActivity_MembersInjector.injectActivityViewStatesHolderLazy(instance, DoubleCheck.lazy(activityViewStatesHolderProvider));
    GarlaVelActivity_MembersInjector.injectRxActivityResultManagerLazy(instance, DoubleCheck.lazy(rxActivityResultManagerProvider));
    GarlaVelActivity_MembersInjector.injectCaptchaRequester(instance, DoubleCheck.lazy(captchaRequesterProvider));
    GarlaVelActivity_MembersInjector.injectSocialTokenProvider(instance, DoubleCheck.lazy(socialTokenProvider));
    GarlaVelActivity_MembersInjector.injectBanPopupController(instance, DoubleCheck.lazy(banPopupControllerProvider));
    // Runs the keyboard controller's provider now. If it throws, injectMembers stops here and the
    // analytics field stays unset.
    EmailActionActivity_MembersInjector.injectMKeyboardController(instance, keyboardControllerProvider.get());
    // Stores a plain object, not a Lazy, so each injectMembers call asks the provider again.
    injectMPasswordResetAnalyticsManager(instance, passwordResetAnalyticsManagerProvider.get());
  }

  @InjectedFieldSignature("mobi.garlavel.social.auth.login.email.reset.EmailPasswordResetActivity.mPasswordResetAnalyticsManager")
  public static void injectMPasswordResetAnalyticsManager(EmailPasswordResetActivity instance,
      PasswordResetAnalyticsManager mPasswordResetAnalyticsManager) {
    // Assigns directly with no null check, so a null argument leaves the field null.
    instance.mPasswordResetAnalyticsManager = mPasswordResetAnalyticsManager;
  }
}
