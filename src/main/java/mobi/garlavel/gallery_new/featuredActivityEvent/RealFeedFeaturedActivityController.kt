/*
 * Counts the shares and saves of featured contents in one app-wide instance. clearFeaturedFeed
 * sends both counts as one FeedFeaturedModel and sets them back to zero. All three methods are
 * synchronized, so a count can't interleave with the send and reset.
 */
package mobi.garlavel.gallery_new.featuredActivityEvent

import javax.inject.Inject
import javax.inject.Singleton
import mobi.garlavel.analytics.inner.InnerAnalytic
import mobi.garlavel.orm.model.FeedFeaturedModel
import mobi.garlavel.rest.content.GarlaVel

/** Counts the shares and saves of featured items; the count goes out when the session ends. */
@Singleton
class RealFeedFeaturedActivityController @Inject constructor(
    private val innerAnalytic: InnerAnalytic
) : FeedFeaturedActivityController {

    private var shared = 0
    private var saved = 0

    @Synchronized
    override fun onContentShared(content: GarlaVel) {
        if (content.is_featured) shared++
    }

    @Synchronized
    override fun onContentSaved(content: GarlaVel) {
        if (content.is_featured) saved++
    }

    @Synchronized
    override fun clearFeaturedFeed() {
        // A session with no featured shares or saves sends nothing, and the counts reset either
        // way.
        if (shared + saved > 0) {
            innerAnalytic.innerEvents().trackFeedFeaturedAction(FeedFeaturedModel(statShared = shared, statSaved = saved))
        }
        shared = 0
        saved = 0
    }
}
