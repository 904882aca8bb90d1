/*
 * Builds the email login presenter by collecting seven dependencies and passing them to
 * EmailLoginModule.provideEmailLoginPresenter. The instance form stores one Provider per
 * dependency and resolves all of them each time get() is called. The static
 * provideEmailLoginPresenter form takes values that are already resolved, and both forms end in
 * the same non-null check.
 */
package mobi.garlavel.social.auth.injection.email;

import android.app.Activity;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import mobi.garlavel.rest.RequestErrorConsumer;
import mobi.garlavel.social.auth.AuthLifecycleObserverFactory;
import mobi.garlavel.social.auth.login.GarlaVelLoginController;
import mobi.garlavel.social.auth.login.email.IEmailLoginInteractor;
import mobi.garlavel.social.auth.login.email.IEmailLoginPresenter;
import mobi.garlavel.social.auth.login.email.IEmailLoginView;
import mobi.garlavel.social.auth.login.social.SocialLoginSessionUpdateInteractor;

@DaggerGenerated
public final class EmailLoginModule_ProvideEmailLoginPresenterFactory implements Factory<IEmailLoginPresenter> {
  private final EmailLoginModule module;

  private final Provider<IEmailLoginView> viewProvider;

  /**
   * Resolved anew on each get(); whether that yields a fresh interactor each time depends on how
   * its binding is scoped, not on this class.
   */
  private final Provider<IEmailLoginInteractor> interactorProvider;

  private final Provider<SocialLoginSessionUpdateInteractor> sessionUpdateInteractorProvider;

  private final Provider<GarlaVelLoginController> controllerProvider;

  private final Provider<RequestErrorConsumer> requestErrorConsumerProvider;

  private final Provider<Activity> activityProvider;

  private final Provider<AuthLifecycleObserverFactory> lifecycleObserverFactoryProvider;

  /**
   * Only stores the providers; none is queried here, so creating the factory builds none of its
   * dependencies.
   */
  public EmailLoginModule_ProvideEmailLoginPresenterFactory(EmailLoginModule module,
      Provider<IEmailLoginView> viewProvider, Provider<IEmailLoginInteractor> interactorProvider,
      Provider<SocialLoginSessionUpdateInteractor> sessionUpdateInteractorProvider,
      Provider<GarlaVelLoginController> controllerProvider,
      Provider<RequestErrorConsumer> requestErrorConsumerProvider,
      Provider<Activity> activityProvider,
      Provider<AuthLifecycleObserverFactory> lifecycleObserverFactoryProvider) {
    this.module = module;
    this.viewProvider = viewProvider;
    this.interactorProvider = interactorProvider;
    this.sessionUpdateInteractorProvider = sessionUpdateInteractorProvider;
    this.controllerProvider = controllerProvider;
    this.requestErrorConsumerProvider = requestErrorConsumerProvider;
    this.activityProvider = activityProvider;
    this.lifecycleObserverFactoryProvider = lifecycleObserverFactoryProvider;
  }

  @Override
  public IEmailLoginPresenter get() {
    // Arguments are evaluated left to right, view first and lifecycle observer factory last, so an
    // exception from any provider leaves the later ones unqueried and the module method uncalled.
    return provideEmailLoginPresenter(module, viewProvider.get(), interactorProvider.get(), sessionUpdateInteractorProvider.get(), controllerProvider.get(), requestErrorConsumerProvider.get(), activityProvider.get(), lifecycleObserverFactoryProvider.get());
  }

  /**
   * Equivalent to calling the constructor with the same arguments; it adds no checks or caching.
   */
  public static EmailLoginModule_ProvideEmailLoginPresenterFactory create(EmailLoginModule module,
      Provider<IEmailLoginView> viewProvider, Provider<IEmailLoginInteractor> interactorProvider,
      Provider<SocialLoginSessionUpdateInteractor> sessionUpdateInteractorProvider,
      Provider<GarlaVelLoginController> controllerProvider,
      Provider<RequestErrorConsumer> requestErrorConsumerProvider,
      Provider<Activity> activityProvider,
      Provider<AuthLifecycleObserverFactory> lifecycleObserverFactoryProvider) {
    return new EmailLoginModule_ProvideEmailLoginPresenterFactory(module, viewProvider, interactorProvider, sessionUpdateInteractorProvider, controllerProvider, requestErrorConsumerProvider, activityProvider, lifecycleObserverFactoryProvider);
  }

  public static IEmailLoginPresenter provideEmailLoginPresenter(EmailLoginModule instance,
      IEmailLoginView view, IEmailLoginInteractor interactor,
      SocialLoginSessionUpdateInteractor sessionUpdateInteractor, GarlaVelLoginController controller,
      RequestErrorConsumer requestErrorConsumer, Activity activity,
      AuthLifecycleObserverFactory lifecycleObserverFactory) {
    // A null return from the module method makes checkNotNullFromProvides throw a
    // NullPointerException rather than handing null to the caller.
    return Preconditions.checkNotNullFromProvides(instance.provideEmailLoginPresenter(view, interactor, sessionUpdateInteractor, controller, requestErrorConsumer, activity, lifecycleObserverFactory));
  }
}
