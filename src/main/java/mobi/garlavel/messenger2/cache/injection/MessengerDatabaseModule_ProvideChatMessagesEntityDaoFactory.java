/*
 * Obtains the ChatMessagesEntityDao by calling
 * MessengerDatabaseModule.provideChatMessagesEntityDao with a ChatDatabaseProvider read from
 * databaseProvider at get() time. It mirrors the chat entity DAO factory: the same module type,
 * the same database provider input and the same null check on the result.
 */
package mobi.garlavel.messenger2.cache.injection;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import mobi.garlavel.messenger2.cache.dao.ChatMessagesEntityDao;

@DaggerGenerated
public final class MessengerDatabaseModule_ProvideChatMessagesEntityDaoFactory implements Factory<ChatMessagesEntityDao> {
    private final MessengerDatabaseModule module;
    /**
     * Queried once per get(), so whether two DAOs share a database holder depends on what this
     * provider returns.
     */
    private final Provider<ChatDatabaseProvider> databaseProvider;

    public MessengerDatabaseModule_ProvideChatMessagesEntityDaoFactory(MessengerDatabaseModule messengerDatabaseModule, Provider<ChatDatabaseProvider> provider) {
        this.module = messengerDatabaseModule;
        this.databaseProvider = provider;
    }

    @Override // javax.inject.Provider
    public ChatMessagesEntityDao get() {
        return provideChatMessagesEntityDao(this.module, this.databaseProvider.get());
    }

    public static MessengerDatabaseModule_ProvideChatMessagesEntityDaoFactory create(MessengerDatabaseModule messengerDatabaseModule, Provider<ChatDatabaseProvider> provider) {
        return new MessengerDatabaseModule_ProvideChatMessagesEntityDaoFactory(messengerDatabaseModule, provider);
    }

    public static ChatMessagesEntityDao provideChatMessagesEntityDao(MessengerDatabaseModule messengerDatabaseModule, ChatDatabaseProvider chatDatabaseProvider) {
        // A null return from the module method makes checkNotNullFromProvides throw
        // NullPointerException here instead of handing null to the caller.
        return Preconditions.checkNotNullFromProvides(messengerDatabaseModule.provideChatMessagesEntityDao(chatDatabaseProvider));
    }
}
