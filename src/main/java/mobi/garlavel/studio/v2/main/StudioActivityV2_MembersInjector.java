/*
 * Fills a StudioActivityV2's injectable fields from ten Providers that the component hands over,
 * and only injectMembers reads them. It sets five base-class fields through
 * GarlaVelActivity_MembersInjector's static setters, then five of the activity's own through this
 * class's static setters. Each setter is a plain field write tagged with the field it targets.
 * Four of the activity's own dependencies are obtained with get() during injection, so they are
 * created or fetched before injectMembers returns.
 */
package mobi.garlavel.studio.v2.main;

import co.milavia.auth.social.token.SocialTokenProvider;
import co.milavia.bricks.rx.RxActivityResultManager;

import dagger.Lazy;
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
import mobi.garlavel.social.auth.AuthSessionManager;
import mobi.garlavel.studio.ab.StudioCriterion;
import mobi.garlavel.studio.v2.main.interactions.StudioOpenInteractions;
import mobi.garlavel.studio.v2.main.viewmodel.StudioAuthViewModel;

/**
 * Injects StudioActivityV2. The base GarlaVelActivity fields come first, all as Lazy. Then come its
 * own fields: four are built at once and one is wrapped as a Lazy.
 */
@DaggerGenerated
public final class StudioActivityV2_MembersInjector implements MembersInjector<StudioActivityV2> {
  /**
   * The first five Providers feed base-class fields. They are only ever wrapped as Lazy and never
   * asked for a value here.
   */
  private final Provider<ActivityViewStatesHolderImpl> activityViewStatesHolderProvider;

  private final Provider<RxActivityResultManager> rxActivityResultManagerProvider;

  private final Provider<CaptchaRequester> captchaRequesterProvider;

  private final Provider<SocialTokenProvider> socialTokenProviderProvider;

  private final Provider<BanPopupController> banPopupControllerProvider;

  /**
   * These four Providers are asked for a value on every injectMembers call, so an unscoped binding
   * gives each injected activity its own object.
   */
  private final Provider<AuthSessionManager> authSessionManagerProvider;

  private final Provider<RootNavigationController> rootNavigationControllerProvider;

  private final Provider<StudioCriterion> studioCriterionProvider;

  private final Provider<StudioOpenInteractions> studioOpenInteractionsProvider;

  /**
   * This is the only one of the activity's own Providers that is wrapped rather than resolved. The
   * view model is therefore first created at the first get() on the field, not during injection.
   */
  private final Provider<StudioAuthViewModel> studioAuthViewModelProvider;

  public StudioActivityV2_MembersInjector(
      Provider<ActivityViewStatesHolderImpl> activityViewStatesHolderProvider,
      Provider<RxActivityResultManager> rxActivityResultManagerProvider,
      Provider<CaptchaRequester> captchaRequesterProvider,
      Provider<SocialTokenProvider> socialTokenProviderProvider,
      Provider<BanPopupController> banPopupControllerProvider,
      Provider<AuthSessionManager> authSessionManagerProvider,
      Provider<RootNavigationController> rootNavigationControllerProvider,
      Provider<StudioCriterion> studioCriterionProvider,
      Provider<StudioOpenInteractions> studioOpenInteractionsProvider,
      Provider<StudioAuthViewModel> studioAuthViewModelProvider) {
    // Stores the Providers in parameter order; no dependency is created here.
    this.activityViewStatesHolderProvider = activityViewStatesHolderProvider;
    this.rxActivityResultManagerProvider = rxActivityResultManagerProvider;
    this.captchaRequesterProvider = captchaRequesterProvider;
    this.socialTokenProviderProvider = socialTokenProviderProvider;
    this.banPopupControllerProvider = banPopupControllerProvider;
    this.authSessionManagerProvider = authSessionManagerProvider;
    this.rootNavigationControllerProvider = rootNavigationControllerProvider;
    this.studioCriterionProvider = studioCriterionProvider;
    this.studioOpenInteractionsProvider = studioOpenInteractionsProvider;
    this.studioAuthViewModelProvider = studioAuthViewModelProvider;
  }

  public static MembersInjector<StudioActivityV2> create(
      Provider<ActivityViewStatesHolderImpl> activityViewStatesHolderProvider,
      Provider<RxActivityResultManager> rxActivityResultManagerProvider,
      Provider<CaptchaRequester> captchaRequesterProvider,
      Provider<SocialTokenProvider> socialTokenProviderProvider,
      Provider<BanPopupController> banPopupControllerProvider,
      Provider<AuthSessionManager> authSessionManagerProvider,
      Provider<RootNavigationController> rootNavigationControllerProvider,
      Provider<StudioCriterion> studioCriterionProvider,
      Provider<StudioOpenInteractions> studioOpenInteractionsProvider,
      Provider<StudioAuthViewModel> studioAuthViewModelProvider) {
    // Static factory for the component; forwards all ten arguments unchanged, in constructor
    // order.
    return new StudioActivityV2_MembersInjector(activityViewStatesHolderProvider, rxActivityResultManagerProvider, captchaRequesterProvider, socialTokenProviderProvider, banPopupControllerProvider, authSessionManagerProvider, rootNavigationControllerProvider, studioCriterionProvider, studioOpenInteractionsProvider, studioAuthViewModelProvider);
  }

  /**
   * The annotation names the field written. The assignment is direct, so that field must be
   * reachable from this package. The value is stored exactly as given.
   */
  @InjectedFieldSignature("mobi.garlavel.studio.v2.main.StudioActivityV2.authSessionManager")
  public static void injectAuthSessionManager(StudioActivityV2 instance,
      AuthSessionManager authSessionManager) {
    instance.authSessionManager = authSessionManager;
  }

  @InjectedFieldSignature("mobi.garlavel.studio.v2.main.StudioActivityV2.rootNavigationController")
  public static void injectRootNavigationController(StudioActivityV2 instance,
      RootNavigationController rootNavigationController) {
    instance.rootNavigationController = rootNavigationController;
  }

  @InjectedFieldSignature("mobi.garlavel.studio.v2.main.StudioActivityV2.studioAuthViewModel")
  public static void injectStudioAuthViewModel(StudioActivityV2 instance,
      Lazy<StudioAuthViewModel> studioAuthViewModel) {
    // This setter takes a Lazy, unlike the other four here, so the activity's field must accept a
    // Lazy<StudioAuthViewModel>.
    instance.studioAuthViewModel = studioAuthViewModel;
  }

  @InjectedFieldSignature("mobi.garlavel.studio.v2.main.StudioActivityV2.studioCriterion")
  public static void injectStudioCriterion(StudioActivityV2 instance,
      StudioCriterion studioCriterion) {
    instance.studioCriterion = studioCriterion;
  }

  @InjectedFieldSignature("mobi.garlavel.studio.v2.main.StudioActivityV2.studioOpenInteractions")
  public static void injectStudioOpenInteractions(StudioActivityV2 instance,
      StudioOpenInteractions studioOpenInteractions) {
    instance.studioOpenInteractions = studioOpenInteractions;
  }

  /**
   * Order matters only for the get() calls, which run as written. If one of them throws, the
   * fields after it stay unset, studioAuthViewModel included, while the five base-class Lazy
   * fields are already in place.
   */
  @Override
  public void injectMembers(StudioActivityV2 instance) {
    GarlaVelActivity_MembersInjector.injectActivityViewStatesHolderLazy(instance, DoubleCheck.lazy(activityViewStatesHolderProvider));
    GarlaVelActivity_MembersInjector.injectRxActivityResultManagerLazy(instance, DoubleCheck.lazy(rxActivityResultManagerProvider));
    GarlaVelActivity_MembersInjector.injectCaptchaRequester(instance, DoubleCheck.lazy(captchaRequesterProvider));
    GarlaVelActivity_MembersInjector.injectSocialTokenProvider(instance, DoubleCheck.lazy(socialTokenProviderProvider));
    GarlaVelActivity_MembersInjector.injectBanPopupController(instance, DoubleCheck.lazy(banPopupControllerProvider));
    // get() creates or fetches the object now, on the thread calling injectMembers. Any cost or
    // failure in building it lands inside injection.
    injectAuthSessionManager(instance, authSessionManagerProvider.get());
    injectRootNavigationController(instance, rootNavigationControllerProvider.get());
    injectStudioCriterion(instance, studioCriterionProvider.get());
    injectStudioOpenInteractions(instance, studioOpenInteractionsProvider.get());
    // Each call builds a fresh DoubleCheck. It calls the Provider once at the first get() and
    // hands back that same object on every later get().
    injectStudioAuthViewModel(instance, DoubleCheck.lazy(studioAuthViewModelProvider));
  }
}
