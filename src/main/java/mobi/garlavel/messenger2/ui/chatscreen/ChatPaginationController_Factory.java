/*
 * Produces ChatPaginationController objects from a ChatMessagesLoader, which
 * ChatMessagesLoader_Factory in turn builds from a backend facade and a messages repository.
 */
package mobi.garlavel.messenger2.ui.chatscreen;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class ChatPaginationController_Factory implements Factory<ChatPaginationController> {
  private final Provider<ChatMessagesLoader> loaderProvider;

  public ChatPaginationController_Factory(Provider<ChatMessagesLoader> loaderProvider) {
    this.loaderProvider = loaderProvider;
  }

  @Override
  public ChatPaginationController get() {
    // A loader is requested per call, and the controller holds whatever instance that binding
    // yields.
    return newInstance(loaderProvider.get());
  }

  public static ChatPaginationController_Factory create(
      Provider<ChatMessagesLoader> loaderProvider) {
    return new ChatPaginationController_Factory(loaderProvider);
  }

  public static ChatPaginationController newInstance(ChatMessagesLoader loader) {
    return new ChatPaginationController(loader);
  }
}
