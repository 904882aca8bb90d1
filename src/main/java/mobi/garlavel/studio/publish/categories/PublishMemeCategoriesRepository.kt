package mobi.garlavel.studio.publish.categories

import io.reactivex.Completable
import javax.inject.Inject
import mobi.garlavel.rest.retrofit.GarlaVelRestRequestRx

/**
 * The meme categories a published content is put in.
 */
class PublishMemeCategoriesRepository @Inject constructor() {

    fun putContentCategories(contentId: String, categoryIds: List<String>): Completable =
        GarlaVelRestRequestRx.Studio.putContentCategories(contentId, categoryIds)
}
