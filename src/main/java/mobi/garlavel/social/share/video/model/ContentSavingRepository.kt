package mobi.garlavel.social.share.video.model

import io.reactivex.Observable
import javax.inject.Inject
import mobi.garlavel.data.entity.toJsonEntity
import mobi.garlavel.data.orm.ResourceResult
import mobi.garlavel.orm.db.DaoProvider
import mobi.garlavel.rest.content.GarlaVel

/**
 * Keeps the content whose saving was left unfinished, so that it can be saved when the gallery
 * comes back.
 */
class ContentSavingRepository @Inject constructor(private val daoProvider: DaoProvider) {

    fun getContent(id: String): Observable<ResourceResult<GarlaVel>> =
        Observable.fromCallable { ResourceResult(daoProvider.garlaVelJsonEntityDao().query(id)?.content) }

    fun putContent(content: GarlaVel) {
        content.toJsonEntity()?.let { daoProvider.garlaVelJsonEntityDao().insert(listOf(it)) }
    }
}
