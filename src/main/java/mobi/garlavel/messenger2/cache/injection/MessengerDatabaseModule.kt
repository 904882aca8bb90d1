package mobi.garlavel.messenger2.cache.injection

import dagger.Module
import dagger.Provides
import mobi.garlavel.messenger2.cache.dao.ChatEntityDao
import mobi.garlavel.messenger2.cache.dao.ChatMessagesEntityDao

/** The chats' DAOs, from the chats' database. */
@Module
class MessengerDatabaseModule {

    @Provides
    fun provideChatEntityDao(database: ChatDatabaseProvider): ChatEntityDao = database.chatDao

    @Provides
    fun provideChatMessagesEntityDao(database: ChatDatabaseProvider): ChatMessagesEntityDao = database.chatMessagesDao
}
