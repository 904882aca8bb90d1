/*
 * Loads the reads feed in pages as an Rx stream of GarlaVelFeed.
 */
package mobi.garlavel.profile.views.model

import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import mobi.garlavel.arch.model.Repository
import mobi.garlavel.rest.content.GarlaVelFeed
import mobi.garlavel.rest.retrofit.GarlaVelRestRequestRx
import mobi.garlavel.rest.retrofit.RestResponse

class ViewsRepository(
    private val feeds: GarlaVelRestRequestRx.Feeds
) : Repository {

    fun getUserViews(prev: String?, next: String?): Observable<GarlaVelFeed> {
        // Requests 30 items per page and takes each response's data as the feed. It subscribes on
        // the IO scheduler, so the network call runs off the caller's thread.
        return feeds.getReadsFeed(30, prev, next)
            .map(::extractFeed)
            .subscribeOn(Schedulers.io())
    }

    /**
     * The injected constructor uses GarlaVelRestRequestRx.Feeds as its source.
     */
    @Inject
    constructor() : this(GarlaVelRestRequestRx.Feeds)

    private companion object {

        // Data that is null or not a GarlaVelFeed throws here, ending the stream with an error.
        private fun extractFeed(it: RestResponse<*>): GarlaVelFeed {
            return it.data as GarlaVelFeed
        }
    }
}
