package mobi.garlavel.messenger2.cache;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import mobi.garlavel.app.prefs.Prefs;
import mobi.garlavel.messenger.repository.channels.BlockedUsersRepository;
import mobi.garlavel.messenger2.BlockedUsersProvider;
import mobi.garlavel.messenger2.cache.injection.ChatDatabaseProvider;
import mobi.garlavel.messenger2.socket.ChatConnectionManager;

/**
 * Supplies ChatDataCleaner from five providers: database, connection manager, blocked users
 * repository, blocked users provider and prefs. The field order differs from the constructor
 * order, and only the constructor order matters.
 */
@DaggerGenerated
public final class ChatDataCleaner_Factory implements Factory<ChatDataCleaner> {
    private final Provider<ChatConnectionManager> connectionManagerProvider;
    private final Provider<ChatDatabaseProvider> databaseProvider;
    private final Provider<BlockedUsersProvider> blockedUsersProviderProvider;
    private final Provider<BlockedUsersRepository> blockedUsersRepositoryProvider;
    private final Provider<Prefs> prefsProvider;

    public ChatDataCleaner_Factory(Provider<ChatDatabaseProvider> provider, Provider<ChatConnectionManager> provider2, Provider<BlockedUsersRepository> provider3, Provider<BlockedUsersProvider> provider4, Provider<Prefs> provider5) {
        this.databaseProvider = provider;
        this.connectionManagerProvider = provider2;
        this.blockedUsersRepositoryProvider = provider3;
        this.blockedUsersProviderProvider = provider4;
        this.prefsProvider = provider5;
    }

    @Override // javax.inject.Provider
    public ChatDataCleaner get() {
        // The providers are queried left to right in constructor order, and each call yields a new
        // ChatDataCleaner. If any provider throws, no cleaner is built.
        return newInstance(this.databaseProvider.get(), this.connectionManagerProvider.get(), this.blockedUsersRepositoryProvider.get(), this.blockedUsersProviderProvider.get(), this.prefsProvider.get());
    }

    public static ChatDataCleaner_Factory create(Provider<ChatDatabaseProvider> provider, Provider<ChatConnectionManager> provider2, Provider<BlockedUsersRepository> provider3, Provider<BlockedUsersProvider> provider4, Provider<Prefs> provider5) {
        return new ChatDataCleaner_Factory(provider, provider2, provider3, provider4, provider5);
    }

    public static ChatDataCleaner newInstance(ChatDatabaseProvider chatDatabaseProvider, ChatConnectionManager chatConnectionManager, BlockedUsersRepository blockedUsersRepository, BlockedUsersProvider blockedUsersProvider, Prefs prefs) {
        return new ChatDataCleaner(chatDatabaseProvider, chatConnectionManager, blockedUsersRepository, blockedUsersProvider, prefs);
    }
}
