/*
 * Builds TopUsersPayloadProvider objects, the other input to PayloadProviders alongside
 * TopCreatorsPayloadProvider. Unlike the creators variant, it needs both an
 * ElementsUISessionDataManager and an AuthSessionManager. get() resolves the two from their
 * providers and passes them positionally to the constructor.
 */
package mobi.garlavel.gallery.items.elements.backend.loaders.commons;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import mobi.garlavel.extraElements.session.ElementsUISessionDataManager;
import mobi.garlavel.social.auth.AuthSessionManager;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class TopUsersPayloadProvider_Factory implements Factory<TopUsersPayloadProvider> {
  private final Provider<ElementsUISessionDataManager> sessionDataManagerProvider;

  private final Provider<AuthSessionManager> authSessionManagerProvider;

  public TopUsersPayloadProvider_Factory(
      Provider<ElementsUISessionDataManager> sessionDataManagerProvider,
      Provider<AuthSessionManager> authSessionManagerProvider) {
    this.sessionDataManagerProvider = sessionDataManagerProvider;
    this.authSessionManagerProvider = authSessionManagerProvider;
  }

  @Override
  public TopUsersPayloadProvider get() {
    // Arguments are evaluated left to right, so the session data manager is obtained before the
    // auth session manager. Each call returns a new TopUsersPayloadProvider, and nothing is reused
    // between calls.
    return newInstance(sessionDataManagerProvider.get(), authSessionManagerProvider.get());
  }

  public static TopUsersPayloadProvider_Factory create(
      Provider<ElementsUISessionDataManager> sessionDataManagerProvider,
      Provider<AuthSessionManager> authSessionManagerProvider) {
    return new TopUsersPayloadProvider_Factory(sessionDataManagerProvider, authSessionManagerProvider);
  }

  public static TopUsersPayloadProvider newInstance(
      ElementsUISessionDataManager sessionDataManager, AuthSessionManager authSessionManager) {
    return new TopUsersPayloadProvider(sessionDataManager, authSessionManager);
  }
}
