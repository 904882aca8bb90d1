/*
 * Obtains a ChatEntityDao by delegating to MessengerDatabaseModule.provideChatEntityDao with the
 * ChatDatabaseProvider from databaseProvider, and rejects a null result. The module object is held
 * directly rather than through a provider, so every get() calls the same module instance.
 */
package mobi.garlavel.messenger2.cache.injection;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import mobi.garlavel.messenger2.cache.dao.ChatEntityDao;

@DaggerGenerated
public final class MessengerDatabaseModule_ProvideChatEntityDaoFactory implements Factory<ChatEntityDao> {
    /**
     * Fixed at construction; using a different module means building a new factory through
     * create().
     */
    private final MessengerDatabaseModule module;
    private final Provider<ChatDatabaseProvider> databaseProvider;

    public MessengerDatabaseModule_ProvideChatEntityDaoFactory(MessengerDatabaseModule messengerDatabaseModule, Provider<ChatDatabaseProvider> provider) {
        this.module = messengerDatabaseModule;
        this.databaseProvider = provider;
    }

    @Override // javax.inject.Provider
    public ChatEntityDao get() {
        return provideChatEntityDao(this.module, this.databaseProvider.get());
    }

    public static MessengerDatabaseModule_ProvideChatEntityDaoFactory create(MessengerDatabaseModule messengerDatabaseModule, Provider<ChatDatabaseProvider> provider) {
        return new MessengerDatabaseModule_ProvideChatEntityDaoFactory(messengerDatabaseModule, provider);
    }

    public static ChatEntityDao provideChatEntityDao(MessengerDatabaseModule messengerDatabaseModule, ChatDatabaseProvider chatDatabaseProvider) {
        // checkNotNullFromProvides throws NullPointerException when the module method returns
        // null, so a null DAO never reaches the caller; non-null results pass through unchanged.
        return Preconditions.checkNotNullFromProvides(messengerDatabaseModule.provideChatEntityDao(chatDatabaseProvider));
    }
}
