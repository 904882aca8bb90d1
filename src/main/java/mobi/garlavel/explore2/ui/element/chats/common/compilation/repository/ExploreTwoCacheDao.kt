/*
 * Room DAO for a cached chat feed stored as one header row plus its item rows, both keyed by
 * cacheId and read or written together inside single transactions.
 */
package mobi.garlavel.explore2.ui.element.chats.common.compilation.repository

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction

@Dao
interface ExploreTwoCacheDao {
    @Query("SELECT * FROM chatfeedentity where cacheId = :cacheId limit 1")
    fun fetchChatFeedEntity(cacheId: Long): ChatFeedEntity?

    @Query("SELECT * FROM chatfeeditementity where cacheId = :cacheId")
    fun fetchChatFeedItemsEntity(cacheId: Long): List<ChatFeedItemEntity>?

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertChatFeedEntity(chatFeedEntity: ChatFeedEntity)

    /**
     * REPLACE overwrites rows whose keys match; nothing is deleted first, so items saved earlier
     * under the same cacheId remain unless a new item replaces them.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertChatFeedItemEntity(chatFeedItemEntity: List<ChatFeedItemEntity>)

    /**
     * Both queries run in one transaction, so header and items reflect the same database state;
     * the header is null when no row has this cacheId.
     */
    @Transaction
    fun fetchChatFeed(cacheId: Long): Pair<ChatFeedEntity?, List<ChatFeedItemEntity>?> =
            fetchChatFeedEntity(cacheId) to fetchChatFeedItemsEntity(cacheId)

    @Transaction
    fun insertChatFeed(chatFeedEntity: ChatFeedEntity, chatFeedItemEntity: List<ChatFeedItemEntity>) {
        insertChatFeedEntity(chatFeedEntity)
        insertChatFeedItemEntity(chatFeedItemEntity)
    }
}
