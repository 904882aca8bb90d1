package mobi.garlavel.data.cache.orm

import javax.inject.Inject
import mobi.garlavel.orm.dao.ProfileDao

/**
 * The profile's guests in the Room cache, over its DAOs; made by its factory. No file of the code calls a member
 * of it.
 */
class ProfileGuestsOrmRepository @Inject constructor(
    private val profileDao: ProfileDao,
)
