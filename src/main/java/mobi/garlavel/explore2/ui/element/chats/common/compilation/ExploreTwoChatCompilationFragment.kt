package mobi.garlavel.explore2.ui.element.chats.common.compilation

import android.content.Intent
import javax.inject.Inject
import mobi.garlavel.R
import mobi.garlavel.app.Navigator
import mobi.garlavel.explore2.di.ExploreTwoInjector
import mobi.garlavel.explore2.ui.element.chats.common.OpenChatInteraction
import mobi.garlavel.explore2.ui.element.content.fragment.grid.ExploreTwoGridParameters
import mobi.garlavel.gallery.AbstractContentFragment
import mobi.garlavel.gallery.FeedResult
import mobi.garlavel.gallery.explore.ExploreItemGridFragment
import mobi.garlavel.messenger2.models.Chat
import mobi.garlavel.messenger2.search.OpenChatsFeed
import mobi.garlavel.rest.retrofit.GarlaVelRestCallback
import mobi.garlavel.rest.retrofit.GarlaVelRestRequest

/**
 * The open chats of an explore compilation as a grid, a screen of the main screen; a chat opens
 * (a signed-out user signs in first, [OpenChatInteraction]).
 */
class ExploreTwoChatCompilationFragment : ExploreItemGridFragment<Chat, ExploreTwoGridParameters, OpenChatsFeed, OpenChatsFeed>() {

    @Inject
    lateinit var interaction: OpenChatInteraction

    override fun inject(activityComponent: Any) {
        ExploreTwoInjector.inject(this)
    }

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
        @Suppress("UNCHECKED_CAST")
        GarlaVelRestRequest.ExploreTwo.getCompilationChats(this as K, locale, params.compilationId, limit, cursor, id, restCallback)
        return true
    }

    override fun onDestroyView() {
        interaction.detach()
        super.onDestroyView()
    }

    companion object {
        /** The main screen's name of this screen (a screen that is no menu section). */
        const val SCREEN = "ExploreTwoChatCompilationFragment"

        fun createIntent(compilationId: String, title: String, shareUrl: String): Intent =
            Navigator.navigateToNonMenuFragment(SCREEN)
                .putExtra("ExploreItemParams", ExploreTwoGridParameters(compilationId, title, shareUrl))
    }
}
