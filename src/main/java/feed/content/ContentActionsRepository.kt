/*
 * Joins a local feed cache with a REST content client. Single items are read from and written to
 * the cache through a converter between rows and GarlaVel objects. Each pin, smile, unsmile,
 * republish, delete and abuse action is forwarded unchanged to the REST client, and its Observable
 * is handed back without being subscribed. Threading, subscription and error handling therefore
 * rest with the caller.
 */
package feed.content

import cache.FeedCacheDao
import converter.GarlaVelWithUserToContentEntityDataConverter
import mobi.garlavel.rest.content.GarlaVel
import mobi.garlavel.rest.content.RepublishedCounter
import mobi.garlavel.rest.content.SmilesCounter
import mobi.garlavel.rest.retrofit.GarlaVelRestRequestRx
import mobi.garlavel.rest.retrofit.RestResponse
import io.reactivex.Observable

class ContentActionsRepository(
    private val feedCacheEntityDao: FeedCacheDao,
    private val restContent: GarlaVelRestRequestRx.Content
) {

    /**
     * Each repository builds its own converter; it is not passed in like the DAO and the REST
     * client.
     */
    private val entityConverter: GarlaVelWithUserToContentEntityDataConverter = GarlaVelWithUserToContentEntityDataConverter()

    /**
     * This uses the GarlaVelRestRequestRx.Content object as the REST source.
     */
    constructor(feedCacheEntityDao: FeedCacheDao) : this(feedCacheEntityDao, GarlaVelRestRequestRx.Content)

    /**
     * A null id returns null without querying the DAO; otherwise the cached row goes through the
     * converter, whose result may itself be null.
     */
    fun getContent(contentId: String?): GarlaVel? {
        return if (contentId != null) entityConverter.toGarlaVel(feedCacheEntityDao.getById(contentId)) else null
    }

    fun deleteContent(contentId: String): Observable<RestResponse<Void>> {
        return restContent.deleteContent(contentId)
    }

    fun deletePin(contentId: String): Observable<RestResponse<Void>> {
        return restContent.deletePin(contentId)
    }

    /**
     * from and feedSource are passed through untouched, and feedSource may be null; the response
     * carries the updated republish counter.
     */
    fun deleteRepublishedContent(cid: String, from: String, feedSource: String?): Observable<RestResponse<RepublishedCounter>> {
        return restContent.deleteRepublishedContent(cid, from, feedSource)
    }

    fun deleteSmile(contentId: String, from: String, feedSource: String?): Observable<RestResponse<SmilesCounter>> {
        return restContent.deleteSmile(contentId, from, feedSource)
    }

    fun deleteUnsmile(contentId: String, from: String, feedSource: String?): Observable<RestResponse<SmilesCounter>> {
        return restContent.deleteUnsmile(contentId, from, feedSource)
    }

    fun putPin(contentId: String): Observable<RestResponse<Void>> {
        return restContent.putPin(contentId)
    }

    fun putSmile(contentId: String, from: String, feedSource: String?): Observable<RestResponse<SmilesCounter>> {
        return restContent.putSmile(contentId, from, feedSource)
    }

    fun putUnsmile(contentId: String, from: String, feedSource: String?): Observable<RestResponse<SmilesCounter>> {
        return restContent.putUnsmile(contentId, from, feedSource)
    }

    fun putAbuse(contentId: String, reason: String, from: String, ftag: String?): Observable<RestResponse<Void>> {
        return restContent.putAbuse(contentId, reason, from, ftag)
    }

    fun republishContent(cid: String, from: String, feedSource: String?): Observable<RestResponse<RepublishedCounter>> {
        return restContent.republishContent(cid, from, feedSource)
    }

    /**
     * When the converter yields nothing, for example for null data, nothing is written. Otherwise
     * the content row is inserted first, and the user row follows only if the converter produced
     * one.
     */
    fun cacheContent(data: GarlaVel?) {
        entityConverter.toEntity(data)?.let {
            feedCacheEntityDao.insertContent(it.garlaVelEntity)
            it.userEntity?.let(feedCacheEntityDao::insertUser)
        }
    }
}
