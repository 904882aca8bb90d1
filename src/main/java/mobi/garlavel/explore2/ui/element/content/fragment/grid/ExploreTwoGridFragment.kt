/*
 * Pages a compilation's content from the ExploreTwo REST request into the inherited grid. Each
 * page goes through the feed filter, then ContentListTransformer, before it is shown. A tapped
 * tile is tracked and opened through ContentTailsNavigator with the compilation id and title.
 * Every page, the first included, goes straight to the caller's callback, with no cache fallback.
 */
package mobi.garlavel.explore2.ui.element.content.fragment.grid

import android.content.Intent
import javax.inject.Inject
import mobi.garlavel.R
import mobi.garlavel.app.Navigator
import mobi.garlavel.data.orm.room.feed.FeedCacheOrmRepository
import mobi.garlavel.explore2.di.ExploreTwoInjector
import mobi.garlavel.explore2.ui.element.ContentListTransformer
import mobi.garlavel.explore2.ui.element.content.navigator.ContentTailsNavigator
import mobi.garlavel.explore2.ui.player.cache.ExploreTwoSimpleCacheProvider
import mobi.garlavel.explore2.ui.player.diller.ActivePlayerDiller
import mobi.garlavel.gallery.AbstractContentFragment
import mobi.garlavel.gallery.FeedResult
import mobi.garlavel.gallery.explore.ExploreItemGridFragment
import mobi.garlavel.gallery.items.exoplayer.ExoPlayerFactory
import mobi.garlavel.social.share.ShareController
import mobi.garlavel.social.share.SharePopupViewController
import mobi.garlavel.rest.content.GarlaVel
import mobi.garlavel.rest.content.GarlaVelFeed
import mobi.garlavel.rest.retrofit.GarlaVelRestCallback
import mobi.garlavel.rest.retrofit.GarlaVelRestRequest

/**
 * The content of an explore compilation (a category's, a calendar day's) as a grid, a screen of
 * the main screen; a tile opens the content.
 */
class ExploreTwoGridFragment : ExploreItemGridFragment<GarlaVel, ExploreTwoGridParameters, GarlaVelFeed, GarlaVelFeed>() {

    @Inject
    lateinit var navigator: ContentTailsNavigator

    @Inject
    lateinit var exoPlayerFactory: ExoPlayerFactory

    @Inject
    lateinit var repository: FeedCacheOrmRepository

    @Inject
    lateinit var sharePopupController: SharePopupViewController

    @Inject
    lateinit var shareController: ShareController

    @Inject
    lateinit var transformer: ContentListTransformer

    @Inject
    lateinit var diller: ActivePlayerDiller

    @Inject
    lateinit var exploreTwoSimpleCacheProvider: ExploreTwoSimpleCacheProvider

    override fun inject(activityComponent: Any) {
        ExploreTwoInjector.inject(this)
    }

    /**
     * The filter runs first and the transformer works on what is left, so items the filter drops
     * never reach the transformer.
     */
    override fun createResult(funs: List<GarlaVel>, duplicates: List<GarlaVel>?): FeedResult<List<GarlaVel>> =
        FeedResult(transformer.apply(feedFilter.apply(funs, duplicates)))

    override fun getEmptyMessage(): String = getString(R.string.feed_empty)

    /**
     * A missing title shows as an empty feed title.
     */
    override fun getFeedTitle(): String = params.title ?: ""

    override fun onItemSelected(position: Int) {
        analytics.trackItemClick(screenName, position)
        // The title passed on falls back to an empty string when the parameters carry none.
        navigator.navigateToContent(params.compilationId, items[position].id, params.title ?: "")
    }

    override fun <K : AbstractContentFragment<GarlaVel, GarlaVelFeed, GarlaVelFeed>> requestFeed(
        locale: String?, cursor: String?, id: String?, restCallback: GarlaVelRestCallback<GarlaVelFeed, K>
    ): Boolean {
        // The unchecked cast passes this fragment as the request target of type K. Every page uses
        // the same callback.
        @Suppress("UNCHECKED_CAST")
        GarlaVelRestRequest.ExploreTwo.getCompilationContent(this as K, locale, params.compilationId, limit, cursor, id, restCallback)
        return true
    }

    companion object {
        /** The main screen's name of this screen (a screen that is no menu section). */
        const val SCREEN = "ExploreTwoGridFragment"

        /**
         * title and shareUrl may be null; they go into the parameters as given, under the key the
         * gallery reads.
         */
        fun createIntent(compilationId: String, title: String? = null, shareUrl: String? = null): Intent =
            Navigator.navigateToNonMenuFragment(SCREEN)
                .putExtra("ExploreItemParams", ExploreTwoGridParameters(compilationId, title, shareUrl))
    }
}
