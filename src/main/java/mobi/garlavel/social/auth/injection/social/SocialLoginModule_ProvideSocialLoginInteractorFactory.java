/*
 * Supplies an ISocialLoginInteractor to Dagger: it holds one Provider per dependency and, on each
 * get(), resolves them and passes them to SocialLoginModule.provideSocialLoginInteractor. The
 * activity, OAuth request, token provider and register manager are fetched straight away. The six
 * SocialAuthenticator providers and the Google credentials provider are wrapped with
 * DoubleCheck.lazy, so each is resolved only if the interactor asks for it. The static create
 * method builds the factory, and the static provideSocialLoginInteractor method calls the binding
 * directly; both paths end in a null check on the module's result.
 */
package mobi.garlavel.social.auth.injection.social;

import androidx.fragment.app.FragmentActivity;

import co.milavia.auth.login.social.ISocialLoginInteractor;
import co.milavia.auth.social.token.SocialAuthenticator;
import co.milavia.auth.social.token.SocialTokenProvider;

import dagger.Lazy;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import mobi.garlavel.rest.retrofit.GarlaVelOAuthRequest;
import mobi.garlavel.social.auth.RegisterManager;
import mobi.garlavel.social.auth.utils.GoogleLoginCredentialsProvider;

@DaggerGenerated
public final class SocialLoginModule_ProvideSocialLoginInteractorFactory implements Factory<ISocialLoginInteractor> {
  /**
   * The module whose provideSocialLoginInteractor method builds the result; the same instance is
   * reused by every get() for the factory's life.
   */
  private final SocialLoginModule module;

  private final Provider<FragmentActivity> activityProvider;

  private final Provider<GarlaVelOAuthRequest> requestProvider;

  private final Provider<SocialTokenProvider> tokenProvider;

  private final Provider<RegisterManager> registerManagerProvider;

  /**
   * The six SocialAuthenticator providers share one type, so only their position tells them apart.
   * The first goes to the first Lazy<SocialAuthenticator> parameter of
   * provideSocialLoginInteractor and the sixth to the sixth. Reordering them here, in the
   * constructor or in create would hand the module the wrong authenticator without a compile
   * error.
   */
  private final Provider<SocialAuthenticator> authenticatorProvider;

  private final Provider<SocialAuthenticator> authenticatorProvider2;

  private final Provider<SocialAuthenticator> authenticatorProvider3;

  private final Provider<SocialAuthenticator> authenticatorProvider4;

  private final Provider<SocialAuthenticator> authenticatorProvider5;

  private final Provider<SocialAuthenticator> authenticatorProvider6;

  /**
   * Deferred like the authenticators, so Google credentials are looked up only when the interactor
   * first calls get() on its Lazy.
   */
  private final Provider<GoogleLoginCredentialsProvider> googleLoginCredentialsProvider;

  public SocialLoginModule_ProvideSocialLoginInteractorFactory(SocialLoginModule module,
      Provider<FragmentActivity> activityProvider, Provider<GarlaVelOAuthRequest> requestProvider,
      Provider<SocialTokenProvider> tokenProvider,
      Provider<RegisterManager> registerManagerProvider,
      Provider<SocialAuthenticator> authenticatorProvider,
      Provider<SocialAuthenticator> authenticatorProvider2,
      Provider<SocialAuthenticator> authenticatorProvider3,
      Provider<SocialAuthenticator> authenticatorProvider4,
      Provider<SocialAuthenticator> authenticatorProvider5,
      Provider<SocialAuthenticator> authenticatorProvider6,
      Provider<GoogleLoginCredentialsProvider> googleLoginCredentialsProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
    this.requestProvider = requestProvider;
    this.tokenProvider = tokenProvider;
    this.registerManagerProvider = registerManagerProvider;
    this.authenticatorProvider = authenticatorProvider;
    this.authenticatorProvider2 = authenticatorProvider2;
    this.authenticatorProvider3 = authenticatorProvider3;
    this.authenticatorProvider4 = authenticatorProvider4;
    this.authenticatorProvider5 = authenticatorProvider5;
    this.authenticatorProvider6 = authenticatorProvider6;
    this.googleLoginCredentialsProvider = googleLoginCredentialsProvider;
  }

  @Override
  public ISocialLoginInteractor get() {
    // Every call builds fresh Lazy wrappers, so each DoubleCheck caches its value only inside the
    // interactor made by this call; two get() calls share no cached authenticator through this
    // factory. The four plain values are resolved left to right before the module method runs, so
    // if one of those providers throws, the rest are never called and no interactor is built.
    return provideSocialLoginInteractor(module, activityProvider.get(), requestProvider.get(), tokenProvider.get(), registerManagerProvider.get(), DoubleCheck.lazy(authenticatorProvider), DoubleCheck.lazy(authenticatorProvider2), DoubleCheck.lazy(authenticatorProvider3), DoubleCheck.lazy(authenticatorProvider4), DoubleCheck.lazy(authenticatorProvider5), DoubleCheck.lazy(authenticatorProvider6), DoubleCheck.lazy(googleLoginCredentialsProvider));
  }

  public static SocialLoginModule_ProvideSocialLoginInteractorFactory create(
      SocialLoginModule module, Provider<FragmentActivity> activityProvider,
      Provider<GarlaVelOAuthRequest> requestProvider,
      Provider<SocialTokenProvider> tokenProvider,
      Provider<RegisterManager> registerManagerProvider,
      Provider<SocialAuthenticator> authenticatorProvider,
      Provider<SocialAuthenticator> authenticatorProvider2,
      Provider<SocialAuthenticator> authenticatorProvider3,
      Provider<SocialAuthenticator> authenticatorProvider4,
      Provider<SocialAuthenticator> authenticatorProvider5,
      Provider<SocialAuthenticator> authenticatorProvider6,
      Provider<GoogleLoginCredentialsProvider> googleLoginCredentialsProvider) {
    // Same as the constructor; arguments must keep its exact order because several share a type.
    return new SocialLoginModule_ProvideSocialLoginInteractorFactory(module, activityProvider, requestProvider, tokenProvider, registerManagerProvider, authenticatorProvider, authenticatorProvider2, authenticatorProvider3, authenticatorProvider4, authenticatorProvider5, authenticatorProvider6, googleLoginCredentialsProvider);
  }

  public static ISocialLoginInteractor provideSocialLoginInteractor(SocialLoginModule instance,
      FragmentActivity activity, GarlaVelOAuthRequest request, SocialTokenProvider tokenProvider,
      RegisterManager registerManager, Lazy<SocialAuthenticator> facebookAuth,
      Lazy<SocialAuthenticator> twitterAuth, Lazy<SocialAuthenticator> linkedInAuth,
      Lazy<SocialAuthenticator> instagramAuth, Lazy<SocialAuthenticator> vkAuth,
      Lazy<SocialAuthenticator> appleAuth,
      Lazy<GoogleLoginCredentialsProvider> googleLoginCredentialsProvider) {
    // checkNotNullFromProvides throws NullPointerException if the module method returns null, so
    // no caller of this path ever receives a null interactor.
    return Preconditions.checkNotNullFromProvides(instance.provideSocialLoginInteractor(activity, request, tokenProvider, registerManager, facebookAuth, twitterAuth, linkedInAuth, instagramAuth, vkAuth, appleAuth, googleLoginCredentialsProvider));
  }
}
