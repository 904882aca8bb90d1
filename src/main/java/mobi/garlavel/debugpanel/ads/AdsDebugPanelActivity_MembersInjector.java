/*
 * Fills the injected fields of an AdsDebugPanelActivity after the activity exists. Six of its
 * eight dependencies go to fields set through GarlaVelActivity_MembersInjector and are handed over
 * as Lazy wrappers, so nothing behind them is obtained until the activity first asks. The last
 * two, DebugModulesProvider and JobRunnerProxy, are fetched eagerly and written straight into the
 * activity's own fields. The constructor and create only store providers, so every lookup happens
 * inside injectMembers.
 */
package mobi.garlavel.debugpanel.ads;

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
import mobi.garlavel.debugpanel.DebugModulesProvider;
import mobi.garlavel.jobs.configuration.JobRunnerProxy;

@DaggerGenerated
public final class AdsDebugPanelActivity_MembersInjector implements MembersInjector<AdsDebugPanelActivity> {
  private final Provider<ActivityViewStatesHolderImpl> activityViewStatesHolderProvider;

  private final Provider<RxActivityResultManager> rxActivityResultManagerProvider;

  private final Provider<CaptchaRequester> captchaRequesterProvider;

  private final Provider<SocialTokenProvider> socialTokenProviderProvider;

  private final Provider<BanPopupController> banPopupControllerProvider;

  private final Provider<KeyguardManager> keyguardManagerProvider;

  private final Provider<DebugModulesProvider> debugModulesProviderProvider;

  private final Provider<JobRunnerProxy> jobRunnerProxyProvider;

  public AdsDebugPanelActivity_MembersInjector(
      Provider<ActivityViewStatesHolderImpl> activityViewStatesHolderProvider,
      Provider<RxActivityResultManager> rxActivityResultManagerProvider,
      Provider<CaptchaRequester> captchaRequesterProvider,
      Provider<SocialTokenProvider> socialTokenProviderProvider,
      Provider<BanPopupController> banPopupControllerProvider,
      Provider<KeyguardManager> keyguardManagerProvider,
      Provider<DebugModulesProvider> debugModulesProviderProvider,
      Provider<JobRunnerProxy> jobRunnerProxyProvider) {
    this.activityViewStatesHolderProvider = activityViewStatesHolderProvider;
    this.rxActivityResultManagerProvider = rxActivityResultManagerProvider;
    this.captchaRequesterProvider = captchaRequesterProvider;
    this.socialTokenProviderProvider = socialTokenProviderProvider;
    this.banPopupControllerProvider = banPopupControllerProvider;
    this.keyguardManagerProvider = keyguardManagerProvider;
    this.debugModulesProviderProvider = debugModulesProviderProvider;
    this.jobRunnerProxyProvider = jobRunnerProxyProvider;
  }

  public static MembersInjector<AdsDebugPanelActivity> create(
      Provider<ActivityViewStatesHolderImpl> activityViewStatesHolderProvider,
      Provider<RxActivityResultManager> rxActivityResultManagerProvider,
      Provider<CaptchaRequester> captchaRequesterProvider,
      Provider<SocialTokenProvider> socialTokenProviderProvider,
      Provider<BanPopupController> banPopupControllerProvider,
      Provider<KeyguardManager> keyguardManagerProvider,
      Provider<DebugModulesProvider> debugModulesProviderProvider,
      Provider<JobRunnerProxy> jobRunnerProxyProvider) {
    return new AdsDebugPanelActivity_MembersInjector(activityViewStatesHolderProvider, rxActivityResultManagerProvider, captchaRequesterProvider, socialTokenProviderProvider, banPopupControllerProvider, keyguardManagerProvider, debugModulesProviderProvider, jobRunnerProxyProvider);
  }

  @Override
  public void injectMembers(AdsDebugPanelActivity instance) {
    // DoubleCheck.lazy wraps the provider in a Lazy that calls it at most once, on the first get,
    // and then returns that same value, with locking so concurrent first calls agree. Each
    // injectMembers call builds new Lazy wrappers, so two activities share a value only if the
    // provider itself returns a shared instance.
    GarlaVelActivity_MembersInjector.injectActivityViewStatesHolderLazy(instance, DoubleCheck.lazy(activityViewStatesHolderProvider));
    GarlaVelActivity_MembersInjector.injectRxActivityResultManagerLazy(instance, DoubleCheck.lazy(rxActivityResultManagerProvider));
    GarlaVelActivity_MembersInjector.injectCaptchaRequester(instance, DoubleCheck.lazy(captchaRequesterProvider));
    GarlaVelActivity_MembersInjector.injectSocialTokenProvider(instance, DoubleCheck.lazy(socialTokenProviderProvider));
    GarlaVelActivity_MembersInjector.injectBanPopupController(instance, DoubleCheck.lazy(banPopupControllerProvider));
    GarlaVelActivity_MembersInjector.injectKeyguardManager(instance, DoubleCheck.lazy(keyguardManagerProvider));
    // These two are resolved immediately, so an error while obtaining DebugModulesProvider or
    // JobRunnerProxy surfaces during injection rather than on first use. They are assigned after
    // the lazy fields are in place.
    injectDebugModulesProvider(instance, debugModulesProviderProvider.get());
    injectJobRunnerProxy(instance, jobRunnerProxyProvider.get());
  }

  /**
   * Assigns the field directly, so debugModulesProvider must remain accessible from this package.
   * The annotation names the field this setter writes.
   */
  @InjectedFieldSignature("mobi.garlavel.debugpanel.ads.AdsDebugPanelActivity.debugModulesProvider")
  public static void injectDebugModulesProvider(AdsDebugPanelActivity instance,
      DebugModulesProvider debugModulesProvider) {
    instance.debugModulesProvider = debugModulesProvider;
  }

  /**
   * Same direct assignment for jobRunnerProxy. Code that needs only this field set can call this
   * static method without building the whole injector.
   */
  @InjectedFieldSignature("mobi.garlavel.debugpanel.ads.AdsDebugPanelActivity.jobRunnerProxy")
  public static void injectJobRunnerProxy(AdsDebugPanelActivity instance,
      JobRunnerProxy jobRunnerProxy) {
    instance.jobRunnerProxy = jobRunnerProxy;
  }
}
