/*
 * Creates a ChatListHolder for a view, handing each holder the same navigation proxy, deeplink
 * navigator, search text grabber and chat-opening interaction given here. Because the interaction
 * instance is shared, every holder's unbind detaches that same object.
 */
package mobi.garlavel.explore2.ui.element.chats.vertical.list

import android.view.View
import mobi.garlavel.explore2.navigator.deeplink.ExploreDeeplinkNavigator
import mobi.garlavel.explore2.ui.element.chats.common.OpenChatInteraction
import mobi.garlavel.explore2.ui.fragment.search.recent.ExploreTwoSearchTextGrabber
import mobi.garlavel.main.NavigationControllerProxy

internal class ChatListHolderFactory(
    private val navigationProxy: NavigationControllerProxy,
    private val deeplinkNavigator: ExploreDeeplinkNavigator,
    private val searchTextGrabber: ExploreTwoSearchTextGrabber,
    private val openChatInteraction: OpenChatInteraction
) : (View) -> ChatListHolder {
    override fun invoke(view: View): ChatListHolder {
        return ChatListHolder(
            view,
            navigationProxy,
            deeplinkNavigator,
            searchTextGrabber,
            openChatInteraction
        )
    }
}
