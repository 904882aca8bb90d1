/*
 * Supplies an ISocialRegisterPresenter to Dagger by resolving six dependencies on each get() and
 * handing them to SocialRegisterModule.provideSocialRegisterPresenter. Every dependency, including
 * the view and the interactor, is resolved before the module method runs; none is deferred. The
 * static create method builds the factory, and the static provideSocialRegisterPresenter method
 * takes values already resolved and still applies the null check.
 */
package mobi.garlavel.social.auth.injection.social;

import co.milavia.auth.register.ISocialRegisterInteractor;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import mobi.garlavel.rest.RequestErrorConsumer;
import mobi.garlavel.social.auth.AuthSessionManager;
import mobi.garlavel.social.auth.home.SocialAuthErrorManager;
import mobi.garlavel.social.auth.register.GarlaVelRegisterController;
import mobi.garlavel.social.auth.register.social.ISocialRegisterPresenter;
import mobi.garlavel.social.auth.register.social.ISocialRegisterView;

@DaggerGenerated
public final class SocialRegisterModule_ProvideSocialRegisterPresenterFactory implements Factory<ISocialRegisterPresenter> {
  /**
   * The module that builds each presenter; the same instance serves every get().
   */
  private final SocialRegisterModule module;

  private final Provider<ISocialRegisterView> viewProvider;

  /**
   * Called on every get(); whether presenters share an interactor depends on this provider's
   * binding, not on this factory.
   */
  private final Provider<ISocialRegisterInteractor> interactorProvider;

  private final Provider<AuthSessionManager> sessionManagerProvider;

  private final Provider<GarlaVelRegisterController> controllerProvider;

  private final Provider<SocialAuthErrorManager> authErrorManagerProvider;

  private final Provider<RequestErrorConsumer> requestErrorConsumerProvider;

  public SocialRegisterModule_ProvideSocialRegisterPresenterFactory(SocialRegisterModule module,
      Provider<ISocialRegisterView> viewProvider,
      Provider<ISocialRegisterInteractor> interactorProvider,
      Provider<AuthSessionManager> sessionManagerProvider,
      Provider<GarlaVelRegisterController> controllerProvider,
      Provider<SocialAuthErrorManager> authErrorManagerProvider,
      Provider<RequestErrorConsumer> requestErrorConsumerProvider) {
    this.module = module;
    this.viewProvider = viewProvider;
    this.interactorProvider = interactorProvider;
    this.sessionManagerProvider = sessionManagerProvider;
    this.controllerProvider = controllerProvider;
    this.authErrorManagerProvider = authErrorManagerProvider;
    this.requestErrorConsumerProvider = requestErrorConsumerProvider;
  }

  @Override
  public ISocialRegisterPresenter get() {
    // Providers are called left to right, starting with the view. If any throws, those after it
    // are skipped and no presenter is built. The session manager is passed third and the
    // controller fourth, and this order must match the module method's parameters.
    return provideSocialRegisterPresenter(module, viewProvider.get(), interactorProvider.get(), sessionManagerProvider.get(), controllerProvider.get(), authErrorManagerProvider.get(), requestErrorConsumerProvider.get());
  }

  public static SocialRegisterModule_ProvideSocialRegisterPresenterFactory create(
      SocialRegisterModule module, Provider<ISocialRegisterView> viewProvider,
      Provider<ISocialRegisterInteractor> interactorProvider,
      Provider<AuthSessionManager> sessionManagerProvider,
      Provider<GarlaVelRegisterController> controllerProvider,
      Provider<SocialAuthErrorManager> authErrorManagerProvider,
      Provider<RequestErrorConsumer> requestErrorConsumerProvider) {
    // Equivalent to the constructor with the same argument order.
    return new SocialRegisterModule_ProvideSocialRegisterPresenterFactory(module, viewProvider, interactorProvider, sessionManagerProvider, controllerProvider, authErrorManagerProvider, requestErrorConsumerProvider);
  }

  public static ISocialRegisterPresenter provideSocialRegisterPresenter(SocialRegisterModule instance,
      ISocialRegisterView view, ISocialRegisterInteractor interactor,
      AuthSessionManager sessionManager, GarlaVelRegisterController controller,
      SocialAuthErrorManager authErrorManager, RequestErrorConsumer requestErrorConsumer) {
    // A null from the module throws NullPointerException here instead of being injected.
    return Preconditions.checkNotNullFromProvides(instance.provideSocialRegisterPresenter(view, interactor, sessionManager, controller, authErrorManager, requestErrorConsumer));
  }
}
