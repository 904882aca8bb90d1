package mobi.garlavel.data.orm.room.covers

import javax.inject.Inject
import mobi.garlavel.orm.dao.SearchDao

/**
 * The tags feed in the Room cache, over [SearchDao]; made by its factory. Its only caller, the tag
 * suggestions screen, is out.
 */
class TagsFeedOrmRepository @Inject constructor(
    private val dao: SearchDao,
)
