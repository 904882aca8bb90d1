/*
 * Supplies ChatConnectionManager objects to Dagger. The constructor keeps three providers, and
 * each get() call pulls one Lifecycle, one ConnectivityMonitor and one ChatSocketClient from them
 * and hands them to a new manager. create builds the factory from providers, while newInstance
 * builds a manager straight from ready values without touching any provider.
 */
package mobi.garlavel.messenger2.socket;

import androidx.lifecycle.Lifecycle;

import co.milavia.bricks.nets.connection.ConnectivityMonitor;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class ChatConnectionManager_Factory implements Factory<ChatConnectionManager> {
  private final Provider<Lifecycle> lifecycleProvider;

  private final Provider<ConnectivityMonitor> connectivityMonitorProvider;

  private final Provider<ChatSocketClient> chatSocketClientProvider;

  public ChatConnectionManager_Factory(Provider<Lifecycle> lifecycleProvider,
      Provider<ConnectivityMonitor> connectivityMonitorProvider,
      Provider<ChatSocketClient> chatSocketClientProvider) {
    this.lifecycleProvider = lifecycleProvider;
    this.connectivityMonitorProvider = connectivityMonitorProvider;
    this.chatSocketClientProvider = chatSocketClientProvider;
  }

  @Override
  public ChatConnectionManager get() {
    // Nothing is cached, so every call constructs a new manager. The providers are queried left to
    // right: lifecycle, then connectivity monitor, then socket client.
    return newInstance(lifecycleProvider.get(), connectivityMonitorProvider.get(), chatSocketClientProvider.get());
  }

  public static ChatConnectionManager_Factory create(Provider<Lifecycle> lifecycleProvider,
      Provider<ConnectivityMonitor> connectivityMonitorProvider,
      Provider<ChatSocketClient> chatSocketClientProvider) {
    return new ChatConnectionManager_Factory(lifecycleProvider, connectivityMonitorProvider, chatSocketClientProvider);
  }

  public static ChatConnectionManager newInstance(Lifecycle lifecycle,
      ConnectivityMonitor connectivityMonitor, ChatSocketClient chatSocketClient) {
    // Argument order must match the ChatConnectionManager constructor, because get() and direct
    // callers both go through this one line.
    return new ChatConnectionManager(lifecycle, connectivityMonitor, chatSocketClient);
  }
}
