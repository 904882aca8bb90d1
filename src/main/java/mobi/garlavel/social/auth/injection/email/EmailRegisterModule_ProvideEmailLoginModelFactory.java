/*
 * Supplies the email registration interactor, typed IEmailRegisterInteractor, from
 * EmailRegisterModule. Each get() resolves an AuthSessionManager and a RemoteSocialValueValidator,
 * passes them to the module's provideEmailLoginModel, and throws if the module returns null.
 */
package mobi.garlavel.social.auth.injection.email;

import co.milavia.auth.validation.RemoteSocialValueValidator;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import mobi.garlavel.social.auth.AuthSessionManager;
import mobi.garlavel.social.auth.register.email.IEmailRegisterInteractor;

@DaggerGenerated
public final class EmailRegisterModule_ProvideEmailLoginModelFactory implements Factory<IEmailRegisterInteractor> {
  private final EmailRegisterModule module;

  private final Provider<AuthSessionManager> sessionManagerProvider;

  private final Provider<RemoteSocialValueValidator> validatorProvider;

  public EmailRegisterModule_ProvideEmailLoginModelFactory(EmailRegisterModule module,
      Provider<AuthSessionManager> sessionManagerProvider,
      Provider<RemoteSocialValueValidator> validatorProvider) {
    this.module = module;
    this.sessionManagerProvider = sessionManagerProvider;
    this.validatorProvider = validatorProvider;
  }

  @Override
  public IEmailRegisterInteractor get() {
    // The session manager provider is queried before the validator, and both are queried again on
    // every call because this factory keeps no instance.
    return provideEmailLoginModel(module, sessionManagerProvider.get(), validatorProvider.get());
  }

  public static EmailRegisterModule_ProvideEmailLoginModelFactory create(
      EmailRegisterModule module, Provider<AuthSessionManager> sessionManagerProvider,
      Provider<RemoteSocialValueValidator> validatorProvider) {
    return new EmailRegisterModule_ProvideEmailLoginModelFactory(module, sessionManagerProvider, validatorProvider);
  }

  /**
   * Static form for callers that already hold both dependencies; it skips the providers but keeps
   * the same null check, so a null from the module becomes a NullPointerException.
   */
  public static IEmailRegisterInteractor provideEmailLoginModel(EmailRegisterModule instance,
      AuthSessionManager sessionManager, RemoteSocialValueValidator validator) {
    return Preconditions.checkNotNullFromProvides(instance.provideEmailLoginModel(sessionManager, validator));
  }
}
