/*
 * Supplies SearchChatUsersRepository objects, each wrapping a ChatBackendFacade. get asks the
 * stored provider for a facade and passes it to newInstance, which calls the constructor. Every
 * get returns a new repository, and repositories share a facade only if that provider returns the
 * same one.
 */
package mobi.garlavel.messenger2.ui.createchat;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import mobi.garlavel.messenger2.backend.ChatBackendFacade;

@DaggerGenerated
public final class SearchChatUsersRepository_Factory implements Factory<SearchChatUsersRepository> {
  private final Provider<ChatBackendFacade> chatBackendFacadeProvider;

  public SearchChatUsersRepository_Factory(
      Provider<ChatBackendFacade> chatBackendFacadeProvider) {
    this.chatBackendFacadeProvider = chatBackendFacadeProvider;
  }

  @Override
  public SearchChatUsersRepository get() {
    return newInstance(chatBackendFacadeProvider.get());
  }

  public static SearchChatUsersRepository_Factory create(
      Provider<ChatBackendFacade> chatBackendFacadeProvider) {
    return new SearchChatUsersRepository_Factory(chatBackendFacadeProvider);
  }

  public static SearchChatUsersRepository newInstance(ChatBackendFacade chatBackendFacade) {
    return new SearchChatUsersRepository(chatBackendFacade);
  }
}
