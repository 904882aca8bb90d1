/*
 * Supplies an ISocialLoginPresenter to Dagger by resolving eight dependencies from their providers
 * on each get() and handing them to SocialLoginModule.provideSocialLoginPresenter. Unlike the
 * login interactor factory, nothing here is deferred: the view, the interactor, the session update
 * interactor and every helper are obtained before the module method runs. The static create method
 * builds the factory from the same providers. The static provideSocialLoginPresenter method lets a
 * caller pass values it has already resolved and still applies the null check to the module's
 * result.
 */
package mobi.garlavel.social.auth.injection.social;

import co.milavia.auth.login.social.ISocialLoginInteractor;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import mobi.garlavel.analytics.inner.InnerAnalytic;
import mobi.garlavel.app.settings.GarlaVelAppFeaturesHelper;
import mobi.garlavel.rest.RequestErrorConsumer;
import mobi.garlavel.social.auth.home.SocialAuthErrorManager;
import mobi.garlavel.social.auth.login.GarlaVelLoginController;
import mobi.garlavel.social.auth.login.social.ISocialLoginPresenter;
import mobi.garlavel.social.auth.login.social.ISocialLoginView;
import mobi.garlavel.social.auth.login.social.SocialLoginSessionUpdateInteractor;

@DaggerGenerated
public final class SocialLoginModule_ProvideSocialLoginPresenterFactory implements Factory<ISocialLoginPresenter> {
  /**
   * The module instance that builds each presenter; it is set once and shared by all get() calls.
   */
  private final SocialLoginModule module;

  /**
   * Each dependency below is held as a Provider rather than a value, so nothing is resolved until
   * get() runs.
   */
  private final Provider<ISocialLoginView> viewProvider;

  /**
   * Called on every get(); whether each presenter gets its own interactor depends on how this
   * provider is bound, not on this factory.
   */
  private final Provider<ISocialLoginInteractor> interactorProvider;

  private final Provider<SocialLoginSessionUpdateInteractor> sessionUpdateInteractorProvider;

  private final Provider<GarlaVelLoginController> loginControllerProvider;

  private final Provider<RequestErrorConsumer> requestErrorConsumerProvider;

  private final Provider<SocialAuthErrorManager> authErrorManagerProvider;

  private final Provider<InnerAnalytic> analyticProvider;

  private final Provider<GarlaVelAppFeaturesHelper> featuresHelperProvider;

  public SocialLoginModule_ProvideSocialLoginPresenterFactory(SocialLoginModule module,
      Provider<ISocialLoginView> viewProvider,
      Provider<ISocialLoginInteractor> interactorProvider,
      Provider<SocialLoginSessionUpdateInteractor> sessionUpdateInteractorProvider,
      Provider<GarlaVelLoginController> loginControllerProvider,
      Provider<RequestErrorConsumer> requestErrorConsumerProvider,
      Provider<SocialAuthErrorManager> authErrorManagerProvider,
      Provider<InnerAnalytic> analyticProvider,
      Provider<GarlaVelAppFeaturesHelper> featuresHelperProvider) {
    this.module = module;
    this.viewProvider = viewProvider;
    this.interactorProvider = interactorProvider;
    this.sessionUpdateInteractorProvider = sessionUpdateInteractorProvider;
    this.loginControllerProvider = loginControllerProvider;
    this.requestErrorConsumerProvider = requestErrorConsumerProvider;
    this.authErrorManagerProvider = authErrorManagerProvider;
    this.analyticProvider = analyticProvider;
    this.featuresHelperProvider = featuresHelperProvider;
  }

  @Override
  public ISocialLoginPresenter get() {
    // Arguments are evaluated left to right, so the view is resolved first. If any provider
    // throws, the providers after it are not called and the module method never runs. Each call
    // yields whatever the module returns for the values resolved at that moment.
    return provideSocialLoginPresenter(module, viewProvider.get(), interactorProvider.get(), sessionUpdateInteractorProvider.get(), loginControllerProvider.get(), requestErrorConsumerProvider.get(), authErrorManagerProvider.get(), analyticProvider.get(), featuresHelperProvider.get());
  }

  public static SocialLoginModule_ProvideSocialLoginPresenterFactory create(
      SocialLoginModule module, Provider<ISocialLoginView> viewProvider,
      Provider<ISocialLoginInteractor> interactorProvider,
      Provider<SocialLoginSessionUpdateInteractor> sessionUpdateInteractorProvider,
      Provider<GarlaVelLoginController> loginControllerProvider,
      Provider<RequestErrorConsumer> requestErrorConsumerProvider,
      Provider<SocialAuthErrorManager> authErrorManagerProvider,
      Provider<InnerAnalytic> analyticProvider,
      Provider<GarlaVelAppFeaturesHelper> featuresHelperProvider) {
    // Same as calling the constructor; the order of the eight providers must match it.
    return new SocialLoginModule_ProvideSocialLoginPresenterFactory(module, viewProvider, interactorProvider, sessionUpdateInteractorProvider, loginControllerProvider, requestErrorConsumerProvider, authErrorManagerProvider, analyticProvider, featuresHelperProvider);
  }

  public static ISocialLoginPresenter provideSocialLoginPresenter(SocialLoginModule instance,
      ISocialLoginView view, ISocialLoginInteractor interactor,
      SocialLoginSessionUpdateInteractor sessionUpdateInteractor,
      GarlaVelLoginController loginController, RequestErrorConsumer requestErrorConsumer,
      SocialAuthErrorManager authErrorManager, InnerAnalytic analytic,
      GarlaVelAppFeaturesHelper featuresHelper) {
    // If the module method returns null, checkNotNullFromProvides throws NullPointerException, so
    // no null presenter is injected.
    return Preconditions.checkNotNullFromProvides(instance.provideSocialLoginPresenter(view, interactor, sessionUpdateInteractor, loginController, requestErrorConsumer, authErrorManager, analytic, featuresHelper));
  }
}
