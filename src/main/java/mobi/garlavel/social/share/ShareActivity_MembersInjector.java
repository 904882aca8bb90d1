/*
 * Dagger members injector for ShareActivity that takes eight providers and writes them into the
 * activity's fields when injectMembers runs. Six target fields declared on GarlaVelActivity and
 * are written through that class's static injector helpers; the other two are written here by
 * plain field assignment. Nothing is resolved in the constructor or in create(), so the injector
 * can be built while the object graph is still being assembled.
 */
package mobi.garlavel.social.share;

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
 * Injects ShareActivity. The six fields inherited from GarlaVelActivity receive lazy wrappers, while
 * the two ShareActivity fields get resolved instances right away.
 */
@DaggerGenerated
public final class ShareActivity_MembersInjector implements MembersInjector<ShareActivity> {
  private final Provider<ActivityViewStatesHolderImpl> activityViewStatesHolderProvider;

  private final Provider<RxActivityResultManager> rxActivityResultManagerProvider;

  private final Provider<CaptchaRequester> captchaRequesterProvider;

  /**
   * Stored under a shorter name than its constructor parameter, socialTokenProviderProvider; both
   * refer to the same Provider of SocialTokenProvider.
   */
  private final Provider<SocialTokenProvider> socialTokenProvider;

  private final Provider<BanPopupController> banPopupControllerProvider;

  private final Provider<KeyguardManager> keyguardManagerProvider;

  private final Provider<ShareFragmentFactory> mShareFragmentFactoryProvider;

  private final Provider<SharingResultProxy> mSharingResultProxyProvider;

  /**
   * All eight provider types are distinct, so an argument list given in the wrong order fails to
   * compile rather than wiring the wrong dependency.
   */
  public ShareActivity_MembersInjector(
      Provider<ActivityViewStatesHolderImpl> activityViewStatesHolderProvider,
      Provider<RxActivityResultManager> rxActivityResultManagerProvider,
      Provider<CaptchaRequester> captchaRequesterProvider,
      Provider<SocialTokenProvider> socialTokenProviderProvider,
      Provider<BanPopupController> banPopupControllerProvider,
      Provider<KeyguardManager> keyguardManagerProvider,
      Provider<ShareFragmentFactory> mShareFragmentFactoryProvider,
      Provider<SharingResultProxy> mSharingResultProxyProvider) {
    this.activityViewStatesHolderProvider = activityViewStatesHolderProvider;
    this.rxActivityResultManagerProvider = rxActivityResultManagerProvider;
    this.captchaRequesterProvider = captchaRequesterProvider;
    this.socialTokenProvider = socialTokenProviderProvider;
    this.banPopupControllerProvider = banPopupControllerProvider;
    this.keyguardManagerProvider = keyguardManagerProvider;
    this.mShareFragmentFactoryProvider = mShareFragmentFactoryProvider;
    this.mSharingResultProxyProvider = mSharingResultProxyProvider;
  }

  public static MembersInjector<ShareActivity> create(
      Provider<ActivityViewStatesHolderImpl> activityViewStatesHolderProvider,
      Provider<RxActivityResultManager> rxActivityResultManagerProvider,
      Provider<CaptchaRequester> captchaRequesterProvider,
      Provider<SocialTokenProvider> socialTokenProviderProvider,
      Provider<BanPopupController> banPopupControllerProvider,
      Provider<KeyguardManager> keyguardManagerProvider,
      Provider<ShareFragmentFactory> mShareFragmentFactoryProvider,
      Provider<SharingResultProxy> mSharingResultProxyProvider) {
    return new ShareActivity_MembersInjector(activityViewStatesHolderProvider, rxActivityResultManagerProvider, captchaRequesterProvider, socialTokenProviderProvider, banPopupControllerProvider, keyguardManagerProvider, mShareFragmentFactoryProvider, mSharingResultProxyProvider);
  }

  @Override
  public void injectMembers(ShareActivity instance) {
    // DoubleCheck.lazy wraps each provider in a Lazy that calls the provider at most once, on its
    // first get(), and caches the result, so the activity builds these dependencies only when it
    // first uses them and receives the same instance afterwards.
    GarlaVelActivity_MembersInjector.injectActivityViewStatesHolderLazy(instance, DoubleCheck.lazy(activityViewStatesHolderProvider));
    GarlaVelActivity_MembersInjector.injectRxActivityResultManagerLazy(instance, DoubleCheck.lazy(rxActivityResultManagerProvider));
    // These helper names lack the Lazy suffix of the two above, yet they receive Lazy wrappers
    // just the same.
    GarlaVelActivity_MembersInjector.injectCaptchaRequester(instance, DoubleCheck.lazy(captchaRequesterProvider));
    GarlaVelActivity_MembersInjector.injectSocialTokenProvider(instance, DoubleCheck.lazy(socialTokenProvider));
    GarlaVelActivity_MembersInjector.injectBanPopupController(instance, DoubleCheck.lazy(banPopupControllerProvider));
    GarlaVelActivity_MembersInjector.injectKeyguardManager(instance, DoubleCheck.lazy(keyguardManagerProvider));
    // Calling get() here builds the factory and the proxy during injection, so any cost or failure
    // in creating them surfaces now rather than on first use.
    injectMShareFragmentFactory(instance, mShareFragmentFactoryProvider.get());
    injectMSharingResultProxy(instance, mSharingResultProxyProvider.get());
  }

  /**
   * Writes the field directly, so the field in ShareActivity cannot be private; the annotation
   * records which field this helper targets.
   */
  @InjectedFieldSignature("mobi.garlavel.social.share.ShareActivity.mShareFragmentFactory")
  public static void injectMShareFragmentFactory(ShareActivity instance,
      ShareFragmentFactory mShareFragmentFactory) {
    instance.mShareFragmentFactory = mShareFragmentFactory;
  }

  @InjectedFieldSignature("mobi.garlavel.social.share.ShareActivity.mSharingResultProxy")
  public static void injectMSharingResultProxy(ShareActivity instance,
      SharingResultProxy mSharingResultProxy) {
    instance.mSharingResultProxy = mSharingResultProxy;
  }
}
