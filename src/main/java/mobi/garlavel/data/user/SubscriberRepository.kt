package mobi.garlavel.data.user

import javax.inject.Inject
import mobi.garlavel.data.dao.UserDao
import mobi.garlavel.data.user.mergers.UserMerger
import mobi.garlavel.domain.mappers.SubscriberMapper

/**
 * The user's subscribers in the Room cache, over [UserDao]; made by its factory. Its only caller,
 * another version's UserSubscribesManager factory, is out.
 */
class SubscriberRepository @Inject constructor(
    private val mapper: SubscriberMapper,
    private val merger: UserMerger,
    private val dao: UserDao,
)
