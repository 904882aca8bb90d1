/*
 * Fills an AuthActivity with its eight dependencies, reading each from a Provider stored at
 * construction. The six base-class fields are handed to GarlaVelActivity's static injectors. The
 * two fields declared on AuthActivity itself are assigned by the static setters here. Nothing is
 * resolved in the constructor; all the work happens in injectMembers.
 */
package mobi.garlavel.social.auth;

import android.app.KeyguardManager;

import co.milavia.auth.social.token.SocialTokenProvider;
import co.milavia.bricks.rx.RxActivityResultManager;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import mobi.garlavel.analytics.inner.InnerAnalytic;
import mobi.garlavel.app.GarlaVelActivity_MembersInjector;
import mobi.garlavel.arch.view.state.activity.ActivityViewStatesHolderImpl;
import mobi.garlavel.bans.user.BanPopupController;
import mobi.garlavel.captcha.presentation.view.CaptchaRequester;
import mobi.garlavel.main.menu.navigation.RootNavigationController;

/**
 * Injects AuthActivity. The six fields inherited from GarlaVelActivity get lazy wrappers, while the
 * two own fields get their values at once.
 */
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AuthActivity_MembersInjector implements MembersInjector<AuthActivity> {
  private final Provider<ActivityViewStatesHolderImpl> activityViewStatesHolderProvider;

  private final Provider<RxActivityResultManager> rxActivityResultManagerProvider;

  private final Provider<CaptchaRequester> captchaRequesterProvider;

  private final Provider<SocialTokenProvider> socialTokenProvider;

  private final Provider<BanPopupController> banPopupControllerProvider;

  private final Provider<KeyguardManager> keyguardManagerProvider;

  private final Provider<RootNavigationController> rootNavigationControllerProvider;

  private final Provider<InnerAnalytic> innerAnalyticProvider;

  // Stores the providers as given; none of them is called here.
  public AuthActivity_MembersInjector(
      Provider<ActivityViewStatesHolderImpl> activityViewStatesHolderProvider,
      Provider<RxActivityResultManager> rxActivityResultManagerProvider,
      Provider<CaptchaRequester> captchaRequesterProvider,
      Provider<SocialTokenProvider> socialTokenProvider,
      Provider<BanPopupController> banPopupControllerProvider,
      Provider<KeyguardManager> keyguardManagerProvider,
      Provider<RootNavigationController> rootNavigationControllerProvider,
      Provider<InnerAnalytic> innerAnalyticProvider) {
    this.activityViewStatesHolderProvider = activityViewStatesHolderProvider;
    this.rxActivityResultManagerProvider = rxActivityResultManagerProvider;
    this.captchaRequesterProvider = captchaRequesterProvider;
    this.socialTokenProvider = socialTokenProvider;
    this.banPopupControllerProvider = banPopupControllerProvider;
    this.keyguardManagerProvider = keyguardManagerProvider;
    this.rootNavigationControllerProvider = rootNavigationControllerProvider;
    this.innerAnalyticProvider = innerAnalyticProvider;
  }

  // Static equivalent of the constructor, with the same positional argument order.
  public static MembersInjector<AuthActivity> create(
      Provider<ActivityViewStatesHolderImpl> activityViewStatesHolderProvider,
      Provider<RxActivityResultManager> rxActivityResultManagerProvider,
      Provider<CaptchaRequester> captchaRequesterProvider,
      Provider<SocialTokenProvider> socialTokenProvider,
      Provider<BanPopupController> banPopupControllerProvider,
      Provider<KeyguardManager> keyguardManagerProvider,
      Provider<RootNavigationController> rootNavigationControllerProvider,
      Provider<InnerAnalytic> innerAnalyticProvider) {
    return new AuthActivity_MembersInjector(activityViewStatesHolderProvider, rxActivityResultManagerProvider, captchaRequesterProvider, socialTokenProvider, banPopupControllerProvider, keyguardManagerProvider, rootNavigationControllerProvider, innerAnalyticProvider);
  }

  // DoubleCheck.lazy wraps a provider so that its get() runs only on the first Lazy.get(), and
  // later calls reuse that result. Concurrent first accesses are guarded by a lock. A new wrapper
  // is made on every call, so two activities never share a cached value through it, although the
  // provider itself may still return a scoped shared object. The base-class fields are set first.
  @Override
  public void injectMembers(AuthActivity instance) {
    GarlaVelActivity_MembersInjector.injectActivityViewStatesHolderLazy(instance, DoubleCheck.lazy(activityViewStatesHolderProvider));
    GarlaVelActivity_MembersInjector.injectRxActivityResultManagerLazy(instance, DoubleCheck.lazy(rxActivityResultManagerProvider));
    // These four setters also receive Lazy wrappers, even though their names carry no Lazy suffix.
    GarlaVelActivity_MembersInjector.injectCaptchaRequester(instance, DoubleCheck.lazy(captchaRequesterProvider));
    GarlaVelActivity_MembersInjector.injectSocialTokenProvider(instance, DoubleCheck.lazy(socialTokenProvider));
    GarlaVelActivity_MembersInjector.injectBanPopupController(instance, DoubleCheck.lazy(banPopupControllerProvider));
    GarlaVelActivity_MembersInjector.injectKeyguardManager(instance, DoubleCheck.lazy(keyguardManagerProvider));
    // The activity's own fields are resolved eagerly: both providers' get() runs now, during
    // injection. Any cost or failure in building these objects therefore shows up here rather than
    // on first use.
    injectRootNavigationController(instance, rootNavigationControllerProvider.get());
    injectInnerAnalytic(instance, innerAnalyticProvider.get());
  }

  // Plain field assignment, and the annotation names the target field. The next setter does the
  // same for innerAnalytic.
  @InjectedFieldSignature("mobi.garlavel.social.auth.AuthActivity.rootNavigationController")
  public static void injectRootNavigationController(AuthActivity instance,
      RootNavigationController rootNavigationController) {
    instance.rootNavigationController = rootNavigationController;
  }

  @InjectedFieldSignature("mobi.garlavel.social.auth.AuthActivity.innerAnalytic")
  public static void injectInnerAnalytic(AuthActivity instance, InnerAnalytic innerAnalytic) {
    instance.innerAnalytic = innerAnalytic;
  }
}
