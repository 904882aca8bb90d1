/*
 * Builds ChatMessagesLoader objects for the dependency graph. get() pulls a ChatBackendFacade and
 * a ChatMessagesRepository from the stored providers and hands them to newInstance, which calls
 * the loader's constructor directly.
 */
package mobi.garlavel.messenger2.ui.chatscreen;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import mobi.garlavel.messenger2.backend.ChatBackendFacade;

@DaggerGenerated
public final class ChatMessagesLoader_Factory implements Factory<ChatMessagesLoader> {
  private final Provider<ChatBackendFacade> facadeProvider;

  private final Provider<ChatMessagesRepository> repositoryProvider;

  public ChatMessagesLoader_Factory(Provider<ChatBackendFacade> facadeProvider,
      Provider<ChatMessagesRepository> repositoryProvider) {
    this.facadeProvider = facadeProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public ChatMessagesLoader get() {
    // Both providers are asked again on every call, so loaders share a facade or a repository only
    // when those bindings are scoped.
    return newInstance(facadeProvider.get(), repositoryProvider.get());
  }

  public static ChatMessagesLoader_Factory create(Provider<ChatBackendFacade> facadeProvider,
      Provider<ChatMessagesRepository> repositoryProvider) {
    return new ChatMessagesLoader_Factory(facadeProvider, repositoryProvider);
  }

  public static ChatMessagesLoader newInstance(ChatBackendFacade facade,
      ChatMessagesRepository repository) {
    return new ChatMessagesLoader(facade, repository);
  }
}
