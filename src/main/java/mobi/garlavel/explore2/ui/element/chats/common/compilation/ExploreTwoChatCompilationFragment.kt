/*
 * Pages a compilation's open chats from the ExploreTwo REST request into the inherited grid. Only
 * the first page's callback is wrapped. Its data is saved to the repository under a key derived
 * from the compilation id, and on a network error that page is read back and passed on as a
 * success. A tapped tile is tracked and handed to the interaction.
 */
package mobi.garlavel.explore2.ui.element.chats.common.compilation

import android.content.Intent
import javax.inject.Inject
import mobi.garlavel.R
import mobi.garlavel.app.Navigator
import mobi.garlavel.explore2.di.ExploreTwoInjector
import mobi.garlavel.explore2.ui.element.chats.common.OpenChatInteraction
import mobi.garlavel.explore2.ui.element.chats.common.compilation.repository.ExploreTwoChatsRepository
import mobi.garlavel.explore2.ui.element.content.fragment.grid.ExploreTwoGridParameters
import mobi.garlavel.gallery.AbstractContentFragment
import mobi.garlavel.gallery.FeedResult
import mobi.garlavel.gallery.explore.ExploreItemGridFragment
import mobi.garlavel.messenger2.models.Chat
import mobi.garlavel.messenger2.search.OpenChatsFeed
import mobi.garlavel.rest.content.GarlaVelRestError
import mobi.garlavel.rest.retrofit.GarlaVelRestCallback
import mobi.garlavel.rest.retrofit.GarlaVelRestRequest
import mobi.garlavel.rest.retrofit.RestResponse
import mobi.garlavel.social.share.ShareController
import mobi.garlavel.social.share.SharePopupViewController
import co.milavia.bricks.nets.NetError

/**
 * The open chats of an explore compilation as a grid, a screen of the main screen; a chat opens
 * (a signed-out user signs in first, [OpenChatInteraction]). The first page is kept in the chats
 * cache ([ExploreTwoChatsRepository]) and shown from it when the network fails.
 */
class ExploreTwoChatCompilationFragment : ExploreItemGridFragment<Chat, ExploreTwoGridParameters, OpenChatsFeed, OpenChatsFeed>() {

    @Inject
    lateinit var interaction: OpenChatInteraction

    @Inject
    lateinit var repository: ExploreTwoChatsRepository

    @Inject
    lateinit var sharePopupController: SharePopupViewController

    @Inject
    lateinit var shareController: ShareController

    override fun inject(activityComponent: Any) {
        ExploreTwoInjector.inject(this)
    }

    /**
     * Chats pass only through the feed filter; no list transformer runs here.
     */
    override fun createResult(funs: List<Chat>, duplicates: List<Chat>?): FeedResult<List<Chat>> =
        FeedResult(feedFilter.apply(funs, duplicates))

    override fun getEmptyMessage(): String = getString(R.string.feed_empty)

    override fun getFeedTitle(): String = params.title ?: ""

    override fun getThumbUrl(item: Chat): String? = item.cover

    override fun onItemSelected(position: Int) {
        analytics.trackItemClick(screenName, position)
        interaction.openChat(items[position])
    }

    override fun <K : AbstractContentFragment<Chat, OpenChatsFeed, OpenChatsFeed>> requestFeed(
        locale: String?, cursor: String?, id: String?, restCallback: GarlaVelRestCallback<OpenChatsFeed, K>
    ): Boolean {
        // Only a request with a null id gets FirstPageCallback. Only that page is cached, and only
        // that page can fall back on the cache.
        @Suppress("UNCHECKED_CAST")
        GarlaVelRestRequest.ExploreTwo.getCompilationChats(this as K, locale, params.compilationId, limit, cursor, id,
            if (id == null) FirstPageCallback(restCallback) else restCallback)
        return true
    }

    /** The first page goes to the cache; when the network fails, the cached page is shown. */
    private inner class FirstPageCallback<K>(private val callback: GarlaVelRestCallback<OpenChatsFeed, K>) :
        GarlaVelRestCallback<OpenChatsFeed, K>() {

        /**
         * The repository key is the compilation id's String hashCode widened to Long. The same id
         * always gives the same key, across runs too.
         */
        private val cacheId = params.compilationId.hashCode().toLong()

        override fun onSuccessResponse(target: K, code: Int, response: RestResponse<OpenChatsFeed>?) {
            // Only a non-null data body is saved; the wrapped callback gets the response either
            // way.
            response?.data?.let { repository.saveAsync(cacheId, it) }
            callback.onSuccessResponse(target, code, response)
        }

        override fun onErrorResponse(target: K, code: Int, error: GarlaVelRestError?) =
            callback.onErrorResponse(target, code, error)

        override fun onNetError(target: K, error: NetError?) {
            // A network failure tries the cache first. With no cached page the error passes
            // through; otherwise the cached feed is wrapped as a 200 response, so the list shows
            // it as if it had loaded.
            val cached = repository.fetchChats(cacheId)
            if (cached == null) {
                callback.onNetError(target, error)
            } else {
                callback.onSuccessResponse(target, 200, RestResponse<OpenChatsFeed>().apply { data = cached })
            }
        }

        /**
         * onFinish is forwarded too, so the caller's finish handling runs whether the page came
         * from the network or the cache.
         */
        override fun onFinish(target: K) = callback.onFinish(target)
    }

    /**
     * The interaction is detached before the base class tears the view down.
     */
    override fun onDestroyView() {
        interaction.detach()
        super.onDestroyView()
    }

    companion object {
        /** The main screen's name of this screen (a screen that is no menu section). */
        const val SCREEN = "ExploreTwoChatCompilationFragment"

        /**
         * Builds the main screen's intent for this screen, with the grid parameters under the key
         * the gallery reads.
         */
        fun createIntent(compilationId: String, title: String, shareUrl: String): Intent =
            Navigator.navigateToNonMenuFragment(SCREEN)
                .putExtra("ExploreItemParams", ExploreTwoGridParameters(compilationId, title, shareUrl))
    }
}
