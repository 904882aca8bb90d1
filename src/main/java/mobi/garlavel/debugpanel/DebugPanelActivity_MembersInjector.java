/*
 * Injects DebugPanelActivity's fields into an instance created elsewhere and handed to
 * injectMembers(). Six dependencies on GarlaVelActivity fields are wrapped with DoubleCheck.lazy,
 * so none of them is built until the activity first asks for it. The debug modules provider, by
 * contrast, is resolved at injection time.
 */
package mobi.garlavel.debugpanel;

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

/**
 * Fills the injectable fields of DebugPanelActivity. The fields declared through GarlaVelActivity
 * are set first, then its own mDebugModulesProvider.
 */
@DaggerGenerated
public final class DebugPanelActivity_MembersInjector implements MembersInjector<DebugPanelActivity> {
  /**
   * These six providers feed fields declared for GarlaVelActivity. Each injection wraps its
   * provider in a new DoubleCheck lazy, so every activity instance gets its own memoising wrapper:
   * the first get() on it calls the provider, and later calls return the same object.
   */
  private final Provider<ActivityViewStatesHolderImpl> activityViewStatesHolderProvider;

  private final Provider<RxActivityResultManager> rxActivityResultManagerProvider;

  private final Provider<CaptchaRequester> captchaRequesterProvider;

  private final Provider<SocialTokenProvider> socialTokenProviderProvider;

  private final Provider<BanPopupController> banPopupControllerProvider;

  private final Provider<KeyguardManager> keyguardManagerProvider;

  private final Provider<DebugModulesProvider> debugModulesProviderProvider;

  public DebugPanelActivity_MembersInjector(
      Provider<ActivityViewStatesHolderImpl> activityViewStatesHolderProvider,
      Provider<RxActivityResultManager> rxActivityResultManagerProvider,
      Provider<CaptchaRequester> captchaRequesterProvider,
      Provider<SocialTokenProvider> socialTokenProviderProvider,
      Provider<BanPopupController> banPopupControllerProvider,
      Provider<KeyguardManager> keyguardManagerProvider,
      Provider<DebugModulesProvider> debugModulesProviderProvider) {
    this.activityViewStatesHolderProvider = activityViewStatesHolderProvider;
    this.rxActivityResultManagerProvider = rxActivityResultManagerProvider;
    this.captchaRequesterProvider = captchaRequesterProvider;
    this.socialTokenProviderProvider = socialTokenProviderProvider;
    this.banPopupControllerProvider = banPopupControllerProvider;
    this.keyguardManagerProvider = keyguardManagerProvider;
    this.debugModulesProviderProvider = debugModulesProviderProvider;
  }

  @Override
  public void injectMembers(DebugPanelActivity instance) {
    // The superclass fields are set through static methods of GarlaVelActivity_MembersInjector
    // rather than directly, since those fields belong to GarlaVelActivity.
    GarlaVelActivity_MembersInjector.injectActivityViewStatesHolderLazy(instance, DoubleCheck.lazy(activityViewStatesHolderProvider));
    GarlaVelActivity_MembersInjector.injectRxActivityResultManagerLazy(instance, DoubleCheck.lazy(rxActivityResultManagerProvider));
    GarlaVelActivity_MembersInjector.injectCaptchaRequester(instance, DoubleCheck.lazy(captchaRequesterProvider));
    GarlaVelActivity_MembersInjector.injectSocialTokenProvider(instance, DoubleCheck.lazy(socialTokenProviderProvider));
    GarlaVelActivity_MembersInjector.injectBanPopupController(instance, DoubleCheck.lazy(banPopupControllerProvider));
    GarlaVelActivity_MembersInjector.injectKeyguardManager(instance, DoubleCheck.lazy(keyguardManagerProvider));
    // This one is resolved eagerly, so injecting the activity builds the whole
    // DebugModulesProvider graph, including its eager dependencies. A failure there aborts
    // injection after the six lazy fields have already been set.
    injectMDebugModulesProvider(instance, debugModulesProviderProvider.get());
  }

  /**
   * Returns the injector typed as MembersInjector, so callers depend only on injectMembers().
   */
  public static MembersInjector<DebugPanelActivity> create(
      Provider<ActivityViewStatesHolderImpl> activityViewStatesHolderProvider,
      Provider<RxActivityResultManager> rxActivityResultManagerProvider,
      Provider<CaptchaRequester> captchaRequesterProvider,
      Provider<SocialTokenProvider> socialTokenProviderProvider,
      Provider<BanPopupController> banPopupControllerProvider,
      Provider<KeyguardManager> keyguardManagerProvider,
      Provider<DebugModulesProvider> debugModulesProviderProvider) {
    return new DebugPanelActivity_MembersInjector(activityViewStatesHolderProvider, rxActivityResultManagerProvider, captchaRequesterProvider, socialTokenProviderProvider, banPopupControllerProvider, keyguardManagerProvider, debugModulesProviderProvider);
  }

  /**
   * The annotation records the exact field this method writes. The direct assignment requires
   * mDebugModulesProvider to be visible from this package, so making it private would break
   * injection.
   */
  @InjectedFieldSignature("mobi.garlavel.debugpanel.DebugPanelActivity.mDebugModulesProvider")
  public static void injectMDebugModulesProvider(DebugPanelActivity instance,
      DebugModulesProvider mDebugModulesProvider) {
    instance.mDebugModulesProvider = mDebugModulesProvider;
  }
}
