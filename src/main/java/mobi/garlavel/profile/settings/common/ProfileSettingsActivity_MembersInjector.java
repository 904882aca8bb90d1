/*
 * Builds a MembersInjector for ProfileSettingsActivity from seven providers, which create and the
 * constructor store in the order they are given. injectMembers is the only method that uses the
 * stored providers. It passes five of them, each wrapped as a lazy value, to GarlaVelActivity's
 * static inject methods, and then calls this class's two static setters with objects fetched at
 * once. The static setters hold no state of their own, so they can be called without an injector
 * instance, and each one writes a single activity field.
 */
package mobi.garlavel.profile.settings.common;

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
import mobi.garlavel.profile.settings.mvi.ui.platform.factory.DefaultFragmentFactory;

/**
 * Dagger-generated injector for ProfileSettingsActivity. It fills the fields inherited from
 * GarlaVelActivity through that class's injector, then the two fields declared on this activity.
 */
@DaggerGenerated
public final class ProfileSettingsActivity_MembersInjector implements MembersInjector<ProfileSettingsActivity> {
  /**
   * The first five providers serve fields declared on GarlaVelActivity; only the last two serve
   * fields declared on ProfileSettingsActivity.
   */
  private final Provider<ActivityViewStatesHolderImpl> activityViewStatesHolderProvider;

  private final Provider<RxActivityResultManager> rxActivityResultManagerProvider;

  private final Provider<CaptchaRequester> captchaRequesterProvider;

  private final Provider<SocialTokenProvider> socialTokenProviderProvider;

  private final Provider<BanPopupController> banPopupControllerProvider;

  private final Provider<DefaultFragmentFactory> fragmentFactoryProvider;

  private final Provider<SettingsFragmentParametersProvider> settingsFragmentParametersProviderProvider;

  public ProfileSettingsActivity_MembersInjector(
      Provider<ActivityViewStatesHolderImpl> activityViewStatesHolderProvider,
      Provider<RxActivityResultManager> rxActivityResultManagerProvider,
      Provider<CaptchaRequester> captchaRequesterProvider,
      Provider<SocialTokenProvider> socialTokenProviderProvider,
      Provider<BanPopupController> banPopupControllerProvider,
      Provider<DefaultFragmentFactory> fragmentFactoryProvider,
      Provider<SettingsFragmentParametersProvider> settingsFragmentParametersProviderProvider) {
    this.activityViewStatesHolderProvider = activityViewStatesHolderProvider;
    this.rxActivityResultManagerProvider = rxActivityResultManagerProvider;
    this.captchaRequesterProvider = captchaRequesterProvider;
    this.socialTokenProviderProvider = socialTokenProviderProvider;
    this.banPopupControllerProvider = banPopupControllerProvider;
    this.fragmentFactoryProvider = fragmentFactoryProvider;
    this.settingsFragmentParametersProviderProvider = settingsFragmentParametersProviderProvider;
  }

  public static MembersInjector<ProfileSettingsActivity> create(
      Provider<ActivityViewStatesHolderImpl> activityViewStatesHolderProvider,
      Provider<RxActivityResultManager> rxActivityResultManagerProvider,
      Provider<CaptchaRequester> captchaRequesterProvider,
      Provider<SocialTokenProvider> socialTokenProviderProvider,
      Provider<BanPopupController> banPopupControllerProvider,
      Provider<DefaultFragmentFactory> fragmentFactoryProvider,
      Provider<SettingsFragmentParametersProvider> settingsFragmentParametersProviderProvider) {
    // The arguments go straight to the constructor in the same order.
    return new ProfileSettingsActivity_MembersInjector(activityViewStatesHolderProvider, rxActivityResultManagerProvider, captchaRequesterProvider, socialTokenProviderProvider, banPopupControllerProvider, fragmentFactoryProvider, settingsFragmentParametersProviderProvider);
  }

  @Override
  public void injectMembers(ProfileSettingsActivity instance) {
    // DoubleCheck.lazy wraps each provider in a Lazy that calls get on first use and returns that
    // same object afterwards. As a result, none of these five dependencies is created while the
    // activity is being injected.
    GarlaVelActivity_MembersInjector.injectActivityViewStatesHolderLazy(instance, DoubleCheck.lazy(activityViewStatesHolderProvider));
    GarlaVelActivity_MembersInjector.injectRxActivityResultManagerLazy(instance, DoubleCheck.lazy(rxActivityResultManagerProvider));
    GarlaVelActivity_MembersInjector.injectCaptchaRequester(instance, DoubleCheck.lazy(captchaRequesterProvider));
    GarlaVelActivity_MembersInjector.injectSocialTokenProvider(instance, DoubleCheck.lazy(socialTokenProviderProvider));
    GarlaVelActivity_MembersInjector.injectBanPopupController(instance, DoubleCheck.lazy(banPopupControllerProvider));
    // Unlike the inherited fields, these two are resolved eagerly with get. Building a
    // DefaultFragmentFactory and a SettingsFragmentParametersProvider therefore happens inside
    // injectMembers, and any exception thrown while building them reaches its caller.
    injectFragmentFactory(instance, fragmentFactoryProvider.get());
    injectSettingsFragmentParametersProvider(instance, settingsFragmentParametersProviderProvider.get());
  }

  /**
   * InjectedFieldSignature records the fully qualified field that this setter writes. The
   * assignment reaches the field directly, so fragmentFactory cannot be private on
   * ProfileSettingsActivity.
   */
  @InjectedFieldSignature("mobi.garlavel.profile.settings.common.ProfileSettingsActivity.fragmentFactory")
  public static void injectFragmentFactory(ProfileSettingsActivity instance,
      DefaultFragmentFactory fragmentFactory) {
    instance.fragmentFactory = fragmentFactory;
  }

  /**
   * Same pattern for settingsFragmentParametersProvider: the value is stored as given, and nothing
   * here checks it for null.
   */
  @InjectedFieldSignature("mobi.garlavel.profile.settings.common.ProfileSettingsActivity.settingsFragmentParametersProvider")
  public static void injectSettingsFragmentParametersProvider(ProfileSettingsActivity instance,
      SettingsFragmentParametersProvider settingsFragmentParametersProvider) {
    instance.settingsFragmentParametersProvider = settingsFragmentParametersProvider;
  }
}
