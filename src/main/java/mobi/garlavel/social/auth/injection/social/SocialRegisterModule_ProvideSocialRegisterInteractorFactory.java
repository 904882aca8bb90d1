/*
 * Supplies an ISocialRegisterInteractor to Dagger by resolving providers on each get() and passing
 * them to SocialRegisterModule.provideSocialRegisterInteractor. Only the token provider and the
 * remote value validator are resolved straight away. The six SocialAuthenticator providers and the
 * Google credentials provider are wrapped with DoubleCheck.lazy and are resolved only if the
 * interactor uses them. The static create method and the static provideSocialRegisterInteractor
 * method give the same construction and null check without going through get().
 */
package mobi.garlavel.social.auth.injection.social;

import co.milavia.auth.register.ISocialRegisterInteractor;
import co.milavia.auth.social.token.SocialAuthenticator;
import co.milavia.auth.social.token.SocialTokenProvider;
import co.milavia.auth.validation.RemoteSocialValueValidator;

import dagger.Lazy;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import mobi.garlavel.social.auth.utils.GoogleLoginCredentialsProvider;

@DaggerGenerated
public final class SocialRegisterModule_ProvideSocialRegisterInteractorFactory implements Factory<ISocialRegisterInteractor> {
  /**
   * The module instance used by every get(); set once in the constructor.
   */
  private final SocialRegisterModule module;

  private final Provider<SocialTokenProvider> tokenProvider;

  /**
   * All six authenticator providers have the same type, so they are matched to the six
   * Lazy<SocialAuthenticator> parameters of provideSocialRegisterInteractor purely by position.
   * Swapping two of them anywhere in this class compiles fine but gives the module the wrong
   * authenticator.
   */
  private final Provider<SocialAuthenticator> authenticatorProvider;

  private final Provider<SocialAuthenticator> authenticatorProvider2;

  private final Provider<SocialAuthenticator> authenticatorProvider3;

  private final Provider<SocialAuthenticator> authenticatorProvider4;

  private final Provider<SocialAuthenticator> authenticatorProvider5;

  private final Provider<SocialAuthenticator> authenticatorProvider6;

  /**
   * Resolved eagerly on each get(), unlike the authenticators, so the validator exists before the
   * interactor is built.
   */
  private final Provider<RemoteSocialValueValidator> validatorProvider;

  private final Provider<GoogleLoginCredentialsProvider> googleLoginCredentialsProvider;

  public SocialRegisterModule_ProvideSocialRegisterInteractorFactory(SocialRegisterModule module,
      Provider<SocialTokenProvider> tokenProvider,
      Provider<SocialAuthenticator> authenticatorProvider,
      Provider<SocialAuthenticator> authenticatorProvider2,
      Provider<SocialAuthenticator> authenticatorProvider3,
      Provider<SocialAuthenticator> authenticatorProvider4,
      Provider<SocialAuthenticator> authenticatorProvider5,
      Provider<SocialAuthenticator> authenticatorProvider6,
      Provider<RemoteSocialValueValidator> validatorProvider,
      Provider<GoogleLoginCredentialsProvider> googleLoginCredentialsProvider) {
    this.module = module;
    this.tokenProvider = tokenProvider;
    this.authenticatorProvider = authenticatorProvider;
    this.authenticatorProvider2 = authenticatorProvider2;
    this.authenticatorProvider3 = authenticatorProvider3;
    this.authenticatorProvider4 = authenticatorProvider4;
    this.authenticatorProvider5 = authenticatorProvider5;
    this.authenticatorProvider6 = authenticatorProvider6;
    this.validatorProvider = validatorProvider;
    this.googleLoginCredentialsProvider = googleLoginCredentialsProvider;
  }

  @Override
  public ISocialRegisterInteractor get() {
    // The validator sits between the lazy authenticators and the lazy Google credentials in the
    // argument list, so the module sees the order token provider, six authenticators, validator,
    // credentials. Each call creates new DoubleCheck wrappers, so cached authenticators are not
    // shared between interactors made by separate get() calls through this factory.
    return provideSocialRegisterInteractor(module, tokenProvider.get(), DoubleCheck.lazy(authenticatorProvider), DoubleCheck.lazy(authenticatorProvider2), DoubleCheck.lazy(authenticatorProvider3), DoubleCheck.lazy(authenticatorProvider4), DoubleCheck.lazy(authenticatorProvider5), DoubleCheck.lazy(authenticatorProvider6), validatorProvider.get(), DoubleCheck.lazy(googleLoginCredentialsProvider));
  }

  public static SocialRegisterModule_ProvideSocialRegisterInteractorFactory create(
      SocialRegisterModule module, Provider<SocialTokenProvider> tokenProvider,
      Provider<SocialAuthenticator> authenticatorProvider,
      Provider<SocialAuthenticator> authenticatorProvider2,
      Provider<SocialAuthenticator> authenticatorProvider3,
      Provider<SocialAuthenticator> authenticatorProvider4,
      Provider<SocialAuthenticator> authenticatorProvider5,
      Provider<SocialAuthenticator> authenticatorProvider6,
      Provider<RemoteSocialValueValidator> validatorProvider,
      Provider<GoogleLoginCredentialsProvider> googleLoginCredentialsProvider) {
    // Same as the constructor; keep the argument order identical, since several parameters share a
    // type.
    return new SocialRegisterModule_ProvideSocialRegisterInteractorFactory(module, tokenProvider, authenticatorProvider, authenticatorProvider2, authenticatorProvider3, authenticatorProvider4, authenticatorProvider5, authenticatorProvider6, validatorProvider, googleLoginCredentialsProvider);
  }

  public static ISocialRegisterInteractor provideSocialRegisterInteractor(SocialRegisterModule instance,
      SocialTokenProvider tokenProvider, Lazy<SocialAuthenticator> facebookAuth,
      Lazy<SocialAuthenticator> twitterAuth, Lazy<SocialAuthenticator> linkedInAuth,
      Lazy<SocialAuthenticator> instagramAuth, Lazy<SocialAuthenticator> vkAuth,
      Lazy<SocialAuthenticator> appleAuth, RemoteSocialValueValidator remoteSocialValueValidator,
      Lazy<GoogleLoginCredentialsProvider> googleLoginCredentialsProvider) {
    // checkNotNullFromProvides turns a null return from the module into a NullPointerException, so
    // callers never receive a null interactor.
    return Preconditions.checkNotNullFromProvides(instance.provideSocialRegisterInteractor(tokenProvider, facebookAuth, twitterAuth, linkedInAuth, instagramAuth, vkAuth, appleAuth, remoteSocialValueValidator, googleLoginCredentialsProvider));
  }
}
