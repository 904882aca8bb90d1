package mobi.garlavel.data.orm.room.covers

import javax.inject.Inject
import mobi.garlavel.orm.dao.SearchDao

/**
 * The tags feed in the Room cache, over [SearchDao]; made by its factory. The tag suggestions page
 * is given it and calls no member of it.
 */
class TagsFeedOrmRepository @Inject constructor(
    private val dao: SearchDao,
)
