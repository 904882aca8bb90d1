/*
 * Binds one explore element made of a header and a nested list of users. When the data has a
 * tabId, the header switches the local search tab through a deeplink. Otherwise it logs that the
 * compilation was opened and then opens the full user list screen. Each bind builds a fresh
 * adapter whose rows report taps to a UserSelectionHandler, which reaches back into this holder
 * for textGrabber and navigator.
 */
package mobi.garlavel.explore2.ui.element.user.adapter.list

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import mobi.garlavel.R
import mobi.garlavel.analytics.inner.InnerEventsTracker
import mobi.garlavel.explore2.adapterdelegates.base.BaseViewHolder
import mobi.garlavel.explore2.adapterdelegates.simple.simpleAdapter
import mobi.garlavel.explore2.navigator.deeplink.ExploreDeeplinkNavigator
import mobi.garlavel.explore2.ui.element.ExploreTwoElementHeaderHolder
import mobi.garlavel.explore2.ui.element.user.adapter.item.UserHolder
import mobi.garlavel.explore2.ui.element.user.navigator.UserNavigator
import mobi.garlavel.explore2.ui.fragment.search.deeplink.LocalSearchTabChangeDeeplinkParser
import mobi.garlavel.explore2.ui.fragment.search.recent.ExploreTwoSearchTextGrabber
import mobi.garlavel.gallery.items.elements.users.UserAvatarLoader

class UserListHolder(
    view: View,
    private val deeplinkNavigator: ExploreDeeplinkNavigator,
    internal val textGrabber: ExploreTwoSearchTextGrabber,
    internal val navigator: UserNavigator,
    private val tracker: InnerEventsTracker,
    private val avatarLoader: UserAvatarLoader
) : BaseViewHolder<UserListItem>(view) {

    private val recyclerView: RecyclerView = view.findViewById(R.id.exploreTwoElementList)
    private val headerHolder = ExploreTwoElementHeaderHolder(view)

    override fun unbind() {
        headerHolder.setHeaderClickListener(null)
    }

    override fun bind(item: UserListItem) {
        val data = item.data
        headerHolder.setHeaderText(data.title)
        // The click action is picked from tabId on each bind, so the !! in onHeaderTabClicked only
        // runs when tabId is non-null.
        headerHolder.setHeaderClickListener(
            if (data.tabId != null) {
                View.OnClickListener { onHeaderTabClicked(item) }
            } else {
                View.OnClickListener { onHeaderClicked(data) }
            }
        )
        val adapter = simpleAdapter(R.layout.explore_two_user_item, { UserHolder(it, avatarLoader, UserSelectionHandler(this)::onUserSelected) })
        recyclerView.adapter = adapter
        // Only the first layoutElementCount users are shown: with 10 users and a count of 4, four
        // rows appear.
        adapter.submitList(data.items.take(item.layoutElementCount).map { UserItem(it) })
    }

    private fun onHeaderTabClicked(item: UserListItem) {
        deeplinkNavigator.doWithDeeplink(
            LocalSearchTabChangeDeeplinkParser.createDeeplink(item.data.tabId!!)
        )
    }

    /**
     * Tracking comes before navigation, and both use the same compilation id.
     */
    private fun onHeaderClicked(data: UserData) {
        tracker.trackExploreTwoCompilationOpened(data.id)
        navigator.navigateUserListScreen(data.id, data.title, data.shareUrl)
    }

}
