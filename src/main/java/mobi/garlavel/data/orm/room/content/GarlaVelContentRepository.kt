/*
 * Sends a content's smile and unsmile changes to the server. Each method passes its three
 * arguments unchanged to the matching GarlaVelRestRequestRx.Content call and returns that call's
 * Observable, whose RestResponse carries the content's SmilesCounter.
 */
package mobi.garlavel.data.orm.room.content

import io.reactivex.Observable
import javax.inject.Inject
import mobi.garlavel.orm.dao.FeedCacheEntityDao
import mobi.garlavel.rest.content.SmilesCounter
import mobi.garlavel.rest.retrofit.GarlaVelRestRequestRx
import mobi.garlavel.rest.retrofit.RestResponse

/**
 * A content's smiles and unsmiles, set and taken back on the server; each answer carries the
 * content's new counters.
 */
class GarlaVelContentRepository @Inject constructor(private val dao: FeedCacheEntityDao) {

    /**
     * feedSource may be null and is passed on as given, with no default put in its place.
     */
    fun putSmile(contentId: String, from: String, feedSource: String?): Observable<RestResponse<SmilesCounter>> =
        GarlaVelRestRequestRx.Content.putSmile(contentId, from, feedSource)

    fun deleteSmile(contentId: String, from: String, feedSource: String?): Observable<RestResponse<SmilesCounter>> =
        GarlaVelRestRequestRx.Content.deleteSmile(contentId, from, feedSource)

    /**
     * Unsmiles go through calls of their own, apart from smiles, so the caller picks which counter
     * to change.
     */
    fun putUnsmile(contentId: String, from: String, feedSource: String?): Observable<RestResponse<SmilesCounter>> =
        GarlaVelRestRequestRx.Content.putUnsmile(contentId, from, feedSource)

    fun deleteUnsmile(contentId: String, from: String, feedSource: String?): Observable<RestResponse<SmilesCounter>> =
        GarlaVelRestRequestRx.Content.deleteUnsmile(contentId, from, feedSource)
}
