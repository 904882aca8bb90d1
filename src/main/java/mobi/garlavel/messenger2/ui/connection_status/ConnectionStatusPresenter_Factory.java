/*
 * Builds a ConnectionStatusPresenter on demand. get asks the stored provider for a
 * ChatConnectionManager and passes it to newInstance, which calls the constructor, so each get
 * call yields a new presenter. The constructor and create only store the provider, and nothing is
 * resolved until get runs.
 */
package mobi.garlavel.messenger2.ui.connection_status;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import mobi.garlavel.messenger2.socket.ChatConnectionManager;

@DaggerGenerated
public final class ConnectionStatusPresenter_Factory implements Factory<ConnectionStatusPresenter> {
  private final Provider<ChatConnectionManager> chatConnectionManagerProvider;

  public ConnectionStatusPresenter_Factory(
      Provider<ChatConnectionManager> chatConnectionManagerProvider) {
    this.chatConnectionManagerProvider = chatConnectionManagerProvider;
  }

  @Override
  public ConnectionStatusPresenter get() {
    // The manager is resolved at call time, so the new presenter receives whatever the provider
    // returns at this moment.
    return newInstance(chatConnectionManagerProvider.get());
  }

  public static ConnectionStatusPresenter_Factory create(
      Provider<ChatConnectionManager> chatConnectionManagerProvider) {
    return new ConnectionStatusPresenter_Factory(chatConnectionManagerProvider);
  }

  public static ConnectionStatusPresenter newInstance(
      ChatConnectionManager chatConnectionManager) {
    return new ConnectionStatusPresenter(chatConnectionManager);
  }
}
