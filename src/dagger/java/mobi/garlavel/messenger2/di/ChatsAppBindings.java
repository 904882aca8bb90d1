package mobi.garlavel.messenger2.di;

import androidx.lifecycle.Lifecycle;

import javax.inject.Singleton;

import co.milavia.bricks.nets.connection.ConnectivityMonitor;
import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import mobi.garlavel.messenger2.backend.IChatCounterProvider;
import mobi.garlavel.messenger2.backend.NewChatCounterProvider;
import mobi.garlavel.messenger2.cache.injection.MessengerDatabaseModule;
import mobi.garlavel.messenger2.socket.ChatConnectionManager;
import mobi.garlavel.messenger2.socket.ChatSocketClient;

/**
 * The chats' app-graph bindings: one connection manager of the chat socket for the whole app (it
 * follows the process's lifecycle), the chats' database, the unread counter and the link parser.
 */
@Module(includes = MessengerDatabaseModule.class)
public abstract class ChatsAppBindings {

    @Provides
    @Singleton
    static ChatConnectionManager chatConnectionManager(Lifecycle lifecycle, ConnectivityMonitor connectivityMonitor,
                                                       ChatSocketClient chatSocketClient) {
        return new ChatConnectionManager(lifecycle, connectivityMonitor, chatSocketClient);
    }

    @Binds
    abstract IChatCounterProvider chatCounterProvider(NewChatCounterProvider provider);
}
