package mobi.garlavel.extraElements.session

import javax.inject.Inject
import javax.inject.Singleton
import mobi.garlavel.data.entity_new.mapper.CommentMapper
import mobi.garlavel.messenger2.cache.dao.ChatEntityDao
import mobi.garlavel.orm.dao.CommentCacheEntityDao
import mobi.garlavel.orm.dao.ExtraElementDao
import mobi.garlavel.rest.content.extraElements.ExtraElement

/**
 * The extra elements kept in the app's database, with the payloads they came with (their chats
 * and comments inside them: the chat and comment caches it is handed are not written).
 */
@Singleton
@Suppress("UNUSED_PARAMETER")
class RealExtraElementsRepository @Inject constructor(
    private val extraElementDao: ExtraElementDao,
    chatEntityDao: ChatEntityDao,
    commentMapper: CommentMapper,
    commentCacheEntityDao: CommentCacheEntityDao
) : ExtraElementsRepository {

    override fun remove(type: String) = extraElementDao.delete(type)

    override fun clear() = extraElementDao.deleteAll()

    override fun insert(elements: List<ExtraElement>) = extraElementDao.insert(elements)

    override fun get(type: String): ExtraElement? = extraElementDao.query(type)
}
