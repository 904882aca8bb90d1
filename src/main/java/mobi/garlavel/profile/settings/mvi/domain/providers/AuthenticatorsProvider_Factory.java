/*
 * Builds AuthenticatorsProvider from a map keyed by SocialType whose values are providers of
 * SocialAuthenticator. get() resolves the map itself once per call, but its values stay as
 * Provider handles, so no authenticator is constructed here; that happens only when something
 * calls one of those providers.
 */
package mobi.garlavel.profile.settings.mvi.domain.providers;

import co.milavia.auth.social.token.SocialAuthenticator;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import java.util.Map;

import javax.inject.Provider;

import mobi.garlavel.profile.settings.mvi.domain.entity.SocialType;

@DaggerGenerated
public final class AuthenticatorsProvider_Factory implements Factory<AuthenticatorsProvider> {
  /**
   * The outer provider yields the map; the inner providers inside it are passed on untouched.
   */
  private final Provider<Map<SocialType, Provider<SocialAuthenticator>>> authenticatorsProvider;

  public AuthenticatorsProvider_Factory(
      Provider<Map<SocialType, Provider<SocialAuthenticator>>> authenticatorsProvider) {
    this.authenticatorsProvider = authenticatorsProvider;
  }

  @Override
  public AuthenticatorsProvider get() {
    // A new AuthenticatorsProvider per call, each holding whatever map the outer provider returns
    // at that moment.
    return newInstance(authenticatorsProvider.get());
  }

  public static AuthenticatorsProvider_Factory create(
      Provider<Map<SocialType, Provider<SocialAuthenticator>>> authenticatorsProvider) {
    return new AuthenticatorsProvider_Factory(authenticatorsProvider);
  }

  public static AuthenticatorsProvider newInstance(
      Map<SocialType, Provider<SocialAuthenticator>> authenticatorsProvider) {
    return new AuthenticatorsProvider(authenticatorsProvider);
  }
}
