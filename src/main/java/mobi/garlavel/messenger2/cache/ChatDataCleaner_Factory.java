/*
 * Produces ChatDataCleaner instances, fetching the database holder, connection manager and blocked
 * users source from their providers at each get() call. It passes them to the constructor through
 * newInstance. Nothing is cached here, so two get() calls give two cleaners that share
 * collaborators only if the providers return the same objects.
 */
package mobi.garlavel.messenger2.cache;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import mobi.garlavel.messenger2.BlockedUsersProvider;
import mobi.garlavel.messenger2.cache.injection.ChatDatabaseProvider;
import mobi.garlavel.messenger2.socket.ChatConnectionManager;

/**
 * Supplies ChatDataCleaner from three providers: database, connection manager and blocked users
 * provider. The field order differs from the constructor order, and only the constructor order
 * matters.
 */
@DaggerGenerated
public final class ChatDataCleaner_Factory implements Factory<ChatDataCleaner> {
    private final Provider<ChatConnectionManager> connectionManagerProvider;
    private final Provider<ChatDatabaseProvider> databaseProvider;
    private final Provider<BlockedUsersProvider> blockedUsersProviderProvider;

    /**
     * Positional contract: provider is the database holder, provider2 the connection manager and
     * provider3 the blocked users source; create() forwards them in this same order.
     */
    public ChatDataCleaner_Factory(Provider<ChatDatabaseProvider> provider, Provider<ChatConnectionManager> provider2, Provider<BlockedUsersProvider> provider3) {
        this.databaseProvider = provider;
        this.connectionManagerProvider = provider2;
        this.blockedUsersProviderProvider = provider3;
    }

    @Override // javax.inject.Provider
    public ChatDataCleaner get() {
        // The three provider calls run in the order database, connection manager, blocked users;
        // if one throws, the later providers are never asked.
        return newInstance(this.databaseProvider.get(), this.connectionManagerProvider.get(), this.blockedUsersProviderProvider.get());
    }

    public static ChatDataCleaner_Factory create(Provider<ChatDatabaseProvider> provider, Provider<ChatConnectionManager> provider2, Provider<BlockedUsersProvider> provider3) {
        return new ChatDataCleaner_Factory(provider, provider2, provider3);
    }

    /**
     * Lets code that already holds all three dependencies build a cleaner without wrapping them in
     * providers.
     */
    public static ChatDataCleaner newInstance(ChatDatabaseProvider chatDatabaseProvider, ChatConnectionManager chatConnectionManager, BlockedUsersProvider blockedUsersProvider) {
        return new ChatDataCleaner(chatDatabaseProvider, chatConnectionManager, blockedUsersProvider);
    }
}
