/*
 * Supplies the email login interactor from EmailLoginModule through Dagger's Factory interface. On
 * each get() it resolves a Context and a GarlaVelOAuthRequest from their providers and hands both
 * to the module's provideEmailLoginModel. Nothing is cached here, so every get() runs the module
 * method again.
 */
package mobi.garlavel.social.auth.injection.email;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import mobi.garlavel.rest.retrofit.GarlaVelOAuthRequest;
import mobi.garlavel.social.auth.login.email.IEmailLoginInteractor;

@DaggerGenerated
public final class EmailLoginModule_ProvideEmailLoginModelFactory implements Factory<IEmailLoginInteractor> {
  private final EmailLoginModule module;

  private final Provider<Context> contextProvider;

  private final Provider<GarlaVelOAuthRequest> requestProvider;

  public EmailLoginModule_ProvideEmailLoginModelFactory(EmailLoginModule module,
      Provider<Context> contextProvider, Provider<GarlaVelOAuthRequest> requestProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.requestProvider = requestProvider;
  }

  @Override
  public IEmailLoginInteractor get() {
    // Both providers are queried on every call, context first, and both are resolved before the
    // module method runs.
    return provideEmailLoginModel(module, contextProvider.get(), requestProvider.get());
  }

  public static EmailLoginModule_ProvideEmailLoginModelFactory create(EmailLoginModule module,
      Provider<Context> contextProvider, Provider<GarlaVelOAuthRequest> requestProvider) {
    return new EmailLoginModule_ProvideEmailLoginModelFactory(module, contextProvider, requestProvider);
  }

  public static IEmailLoginInteractor provideEmailLoginModel(EmailLoginModule instance,
      Context context, GarlaVelOAuthRequest request) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // callers of either get() or this static form never receive null.
    return Preconditions.checkNotNullFromProvides(instance.provideEmailLoginModel(context, request));
  }
}
