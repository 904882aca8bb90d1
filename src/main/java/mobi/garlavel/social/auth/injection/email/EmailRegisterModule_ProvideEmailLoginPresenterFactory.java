/*
 * Builds the email registration presenter from six dependencies plus EmailRegisterModule. get()
 * queries each stored Provider and passes the values to the static provideEmailLoginPresenter,
 * which delegates to the module and rejects a null result. Unlike the login presenter factory, no
 * session update interactor is requested here.
 */
package mobi.garlavel.social.auth.injection.email;

import android.app.Activity;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import mobi.garlavel.rest.RequestErrorConsumer;
import mobi.garlavel.social.auth.AuthLifecycleObserverFactory;
import mobi.garlavel.social.auth.register.GarlaVelRegisterController;
import mobi.garlavel.social.auth.register.email.IEmailRegisterInteractor;
import mobi.garlavel.social.auth.register.email.IEmailRegisterPresenter;
import mobi.garlavel.social.auth.register.email.IEmailRegisterView;

@DaggerGenerated
public final class EmailRegisterModule_ProvideEmailLoginPresenterFactory implements Factory<IEmailRegisterPresenter> {
  private final EmailRegisterModule module;

  private final Provider<IEmailRegisterView> viewProvider;

  /**
   * Resolved anew on each get(); whether a new interactor is produced each time depends on the
   * scope of its binding, not on this class.
   */
  private final Provider<IEmailRegisterInteractor> interactorProvider;

  private final Provider<GarlaVelRegisterController> controllerProvider;

  private final Provider<RequestErrorConsumer> requestErrorConsumerProvider;

  private final Provider<Activity> activityProvider;

  private final Provider<AuthLifecycleObserverFactory> lifecycleObserverFactoryProvider;

  /**
   * Only stores the providers; nothing is resolved until get(), so creating the factory builds
   * none of its dependencies.
   */
  public EmailRegisterModule_ProvideEmailLoginPresenterFactory(EmailRegisterModule module,
      Provider<IEmailRegisterView> viewProvider, Provider<IEmailRegisterInteractor> interactorProvider,
      Provider<GarlaVelRegisterController> controllerProvider,
      Provider<RequestErrorConsumer> requestErrorConsumerProvider,
      Provider<Activity> activityProvider,
      Provider<AuthLifecycleObserverFactory> lifecycleObserverFactoryProvider) {
    this.module = module;
    this.viewProvider = viewProvider;
    this.interactorProvider = interactorProvider;
    this.controllerProvider = controllerProvider;
    this.requestErrorConsumerProvider = requestErrorConsumerProvider;
    this.activityProvider = activityProvider;
    this.lifecycleObserverFactoryProvider = lifecycleObserverFactoryProvider;
  }

  @Override
  public IEmailRegisterPresenter get() {
    // Arguments are evaluated left to right, so the view is resolved first and the lifecycle
    // observer factory last; an exception from one provider leaves the later ones unqueried and
    // the module method uncalled.
    return provideEmailLoginPresenter(module, viewProvider.get(), interactorProvider.get(), controllerProvider.get(), requestErrorConsumerProvider.get(), activityProvider.get(), lifecycleObserverFactoryProvider.get());
  }

  public static EmailRegisterModule_ProvideEmailLoginPresenterFactory create(
      EmailRegisterModule module, Provider<IEmailRegisterView> viewProvider,
      Provider<IEmailRegisterInteractor> interactorProvider,
      Provider<GarlaVelRegisterController> controllerProvider,
      Provider<RequestErrorConsumer> requestErrorConsumerProvider,
      Provider<Activity> activityProvider,
      Provider<AuthLifecycleObserverFactory> lifecycleObserverFactoryProvider) {
    // Same as the constructor; it performs no validation of the providers.
    return new EmailRegisterModule_ProvideEmailLoginPresenterFactory(module, viewProvider, interactorProvider, controllerProvider, requestErrorConsumerProvider, activityProvider, lifecycleObserverFactoryProvider);
  }

  public static IEmailRegisterPresenter provideEmailLoginPresenter(EmailRegisterModule instance,
      IEmailRegisterView view, IEmailRegisterInteractor interactor,
      GarlaVelRegisterController controller, RequestErrorConsumer requestErrorConsumer,
      Activity activity, AuthLifecycleObserverFactory lifecycleObserverFactory) {
    // checkNotNullFromProvides turns a null presenter from the module into a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideEmailLoginPresenter(view, interactor, controller, requestErrorConsumer, activity, lifecycleObserverFactory));
  }
}
