/*
 * Injects a PhoneSettingsActivity from seven stored Providers. Six dependencies go through
 * GarlaVelActivity_MembersInjector wrapped in DoubleCheck.lazy, so each is created only when first
 * read and then reused for that activity, while the ActivityResultManager is resolved at once and
 * assigned directly. create and the constructor merely store the Providers; nothing is resolved
 * until injectMembers runs.
 */
package mobi.garlavel.profile.settings.common.phone;

import android.app.KeyguardManager;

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
import mobi.garlavel.gallery.items.ActivityResultManager;

/**
 * Fills both the inherited GarlaVelActivity fields and PhoneSettingsActivity's own
 * activityResultManager field.
 */
@DaggerGenerated
public final class PhoneSettingsActivity_MembersInjector
    implements MembersInjector<PhoneSettingsActivity> {
  /**
   * The first six Providers are never handed to the activity as they are; injectMembers wraps each
   * in a new Lazy per call, so every injected activity gets its own cached value.
   */
  private final Provider<ActivityViewStatesHolderImpl> activityViewStatesHolderProvider;

  private final Provider<RxActivityResultManager> rxActivityResultManagerProvider;

  private final Provider<CaptchaRequester> captchaRequesterProvider;

  private final Provider<SocialTokenProvider> socialTokenProvider;

  private final Provider<BanPopupController> banPopupControllerProvider;

  private final Provider<KeyguardManager> keyguardManagerProvider;

  /**
   * The only dependency resolved eagerly, going into PhoneSettingsActivity's own field.
   */
  private final Provider<ActivityResultManager> activityResultManagerProvider;

  public PhoneSettingsActivity_MembersInjector(
      Provider<ActivityViewStatesHolderImpl> activityViewStatesHolderProvider,
      Provider<RxActivityResultManager> rxActivityResultManagerProvider,
      Provider<CaptchaRequester> captchaRequesterProvider,
      Provider<SocialTokenProvider> socialTokenProvider,
      Provider<BanPopupController> banPopupControllerProvider,
      Provider<KeyguardManager> keyguardManagerProvider,
      Provider<ActivityResultManager> activityResultManagerProvider) {
    this.activityViewStatesHolderProvider = activityViewStatesHolderProvider;
    this.rxActivityResultManagerProvider = rxActivityResultManagerProvider;
    this.captchaRequesterProvider = captchaRequesterProvider;
    this.socialTokenProvider = socialTokenProvider;
    this.banPopupControllerProvider = banPopupControllerProvider;
    this.keyguardManagerProvider = keyguardManagerProvider;
    this.activityResultManagerProvider = activityResultManagerProvider;
  }

  public static MembersInjector<PhoneSettingsActivity> create(
      Provider<ActivityViewStatesHolderImpl> activityViewStatesHolderProvider,
      Provider<RxActivityResultManager> rxActivityResultManagerProvider,
      Provider<CaptchaRequester> captchaRequesterProvider,
      Provider<SocialTokenProvider> socialTokenProvider,
      Provider<BanPopupController> banPopupControllerProvider,
      Provider<KeyguardManager> keyguardManagerProvider,
      Provider<ActivityResultManager> activityResultManagerProvider) {
    return new PhoneSettingsActivity_MembersInjector(
        activityViewStatesHolderProvider,
        rxActivityResultManagerProvider,
        captchaRequesterProvider,
        socialTokenProvider,
        banPopupControllerProvider,
        keyguardManagerProvider,
        activityResultManagerProvider);
  }

  /**
   * The lazy wrappers are installed before the eager get(), so if
   * activityResultManagerProvider.get() throws, the six lazy fields are already set.
   */
  @Override
  public void injectMembers(PhoneSettingsActivity instance) {
    // Wrapping costs nothing up front: no ActivityViewStatesHolderImpl is built until the activity
    // calls get() on the Lazy.
    GarlaVelActivity_MembersInjector.injectActivityViewStatesHolderLazy(
        instance, DoubleCheck.lazy(activityViewStatesHolderProvider));
    GarlaVelActivity_MembersInjector.injectRxActivityResultManagerLazy(
        instance, DoubleCheck.lazy(rxActivityResultManagerProvider));
    GarlaVelActivity_MembersInjector.injectCaptchaRequester(
        instance, DoubleCheck.lazy(captchaRequesterProvider));
    GarlaVelActivity_MembersInjector.injectSocialTokenProvider(
        instance, DoubleCheck.lazy(socialTokenProvider));
    GarlaVelActivity_MembersInjector.injectBanPopupController(
        instance, DoubleCheck.lazy(banPopupControllerProvider));
    // Even KeyguardManager is deferred, so an activity that never reads it never calls its
    // Provider.
    GarlaVelActivity_MembersInjector.injectKeyguardManager(
        instance, DoubleCheck.lazy(keyguardManagerProvider));
    // Unlike the six calls above, this resolves the Provider now and stores the value itself, so
    // the field holds whatever the Provider returned as soon as injection ends.
    injectActivityResultManager(instance, activityResultManagerProvider.get());
  }

  /**
   * The annotation records the fully qualified field this method writes; the field must stay
   * non-private for the direct assignment below to compile.
   */
  @InjectedFieldSignature(
      "mobi.garlavel.profile.settings.common.phone.PhoneSettingsActivity.activityResultManager")
  public static void injectActivityResultManager(
      PhoneSettingsActivity instance, ActivityResultManager activityResultManager) {
    instance.activityResultManager = activityResultManager;
  }
}
