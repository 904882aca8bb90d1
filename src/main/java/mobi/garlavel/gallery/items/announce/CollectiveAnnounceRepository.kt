/*
 * Serves a list of collective announce items for an id, reading the local feed cache first and
 * using the network only when the cache has nothing. getCollectiveContent reads the cache when
 * subscribed. concatMap then either wraps the cached items in a result or fetches the top
 * collective feed, checks its status, stores it under the id and maps it to a result. Failures on
 * the network path come back as error results rather than stream errors.
 */
package mobi.garlavel.gallery.items.announce

import co.`milavia`.bricks.utils.HttpResponseCode
import co.`milavia`.bricks.utils.RxResult

import io.reactivex.Observable

import javax.inject.Inject

import mobi.garlavel.data.orm.room.feed.FeedCacheOrmRepository
import mobi.garlavel.di.scope.FragmentScope
import mobi.garlavel.gallery.cache.GarlaVelFeedCache
import mobi.garlavel.rest.content.GarlaVel
import mobi.garlavel.rest.content.GarlaVelFeed
import mobi.garlavel.rest.retrofit.GarlaVelRestRequestRx
import mobi.garlavel.rest.retrofit.RestResponse

@FragmentScope
class CollectiveAnnounceRepository @Inject constructor(
    private val feedCacheRepository: FeedCacheOrmRepository
) {

    fun getCollectiveContent(id: String): Observable<RxResult<List<GarlaVel>>> =
        getItemsFromCache(id)
            .concatMap { items -> resolveItems(id, items) }

    private fun getItemsFromCache(id: String): Observable<List<GarlaVel>> =
        Observable.fromCallable { readCachedFeedList(id) }

    private fun resolveItems(id: String, items: List<GarlaVel>): Observable<RxResult<List<GarlaVel>>> =
        if (items.isEmpty()) fetchRemoteCollective(id) else Observable.just(RxResult(items))

    private fun readCachedFeedList(id: String): List<GarlaVel> {
        val dbFetchResult = feedCacheRepository.fetchData(id)
        // A missing result, feed or list counts as empty, so any of them sends the call to the
        // remote fetch.
        return dbFetchResult.result?.feed?.list
            ?: emptyList()
    }

    private fun fetchRemoteCollective(id: String): Observable<RxResult<List<GarlaVel>>> =
        GarlaVelRestRequestRx.Feeds.getTopCollective()
            .flatMap { extractFeedData(it) }
            .doOnNext { saveFeedToCache(id, it) }
            .map { feed -> toResult(feed) }
            .onErrorReturn { error -> toErrorResult(error) }

    private fun extractFeedData(response: RestResponse<GarlaVelFeed>): Observable<GarlaVelFeed> {
        return if (response.status == HttpResponseCode.OK.code) {
            Observable.just(response.data)
        } else {
            Observable.error(Error(("http error, status = ${response.status}")))
        }
    }

    private fun saveFeedToCache(id: String, feed: GarlaVelFeed) {
        feedCacheRepository.saveData(GarlaVelFeedCache(feed, 0), id)
    }

    private fun toErrorResult(error: Throwable): RxResult<List<GarlaVel>> =
        RxResult(error)

    private fun toResult(feed: GarlaVelFeed): RxResult<List<GarlaVel>> =
        RxResult(feed.list)
}
