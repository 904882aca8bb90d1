/*
 * Creates ChatInvitesManager objects for Dagger from two providers: a chat backend and an auth
 * session manager. The factory keeps both providers from construction or create. get reads the
 * backend first and the session manager second, then hands both to newInstance, which calls the
 * ChatInvitesManager constructor in that order.
 */
package mobi.garlavel.messenger2.invites;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import mobi.garlavel.messenger2.backend.ChatBackendFacade;
import mobi.garlavel.social.auth.AuthSessionManager;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ChatInvitesManager_Factory implements Factory<ChatInvitesManager> {
  private final Provider<ChatBackendFacade> chatBackendFacadeProvider;

  private final Provider<AuthSessionManager> authSessionManagerProvider;

  public ChatInvitesManager_Factory(Provider<ChatBackendFacade> chatBackendFacadeProvider,
      Provider<AuthSessionManager> authSessionManagerProvider) {
    this.chatBackendFacadeProvider = chatBackendFacadeProvider;
    this.authSessionManagerProvider = authSessionManagerProvider;
  }

  // Both providers are read anew on each request, so a separate ChatInvitesManager is built every
  // time unless the binding that uses this factory caches it.
  @Override
  public ChatInvitesManager get() {
    return newInstance(chatBackendFacadeProvider.get(), authSessionManagerProvider.get());
  }

  public static ChatInvitesManager_Factory create(Provider<ChatBackendFacade> chatBackendFacadeProvider,
      Provider<AuthSessionManager> authSessionManagerProvider) {
    return new ChatInvitesManager_Factory(chatBackendFacadeProvider, authSessionManagerProvider);
  }

  public static ChatInvitesManager newInstance(ChatBackendFacade chatBackendFacade,
      AuthSessionManager authSessionManager) {
    return new ChatInvitesManager(chatBackendFacade, authSessionManager);
  }
}
