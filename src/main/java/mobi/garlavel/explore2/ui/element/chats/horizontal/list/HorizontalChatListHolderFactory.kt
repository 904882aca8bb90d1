/*
 * Turns an inflated view into a HorizontalChatListHolder, giving each one the same four
 * dependencies; as a (View) -> holder function it can serve as a holder factory.
 */
package mobi.garlavel.explore2.ui.element.chats.horizontal.list

import android.view.View
import mobi.garlavel.analytics.inner.InnerEventsTracker
import mobi.garlavel.explore2.ui.element.chats.common.OpenChatInteraction
import mobi.garlavel.explore2.ui.fragment.search.recent.ExploreTwoSearchTextGrabber
import mobi.garlavel.main.NavigationControllerProxy

/**
 * Creates holders for horizontal lists of open chats.
 */
class HorizontalChatListHolderFactory(
    private val navigator: NavigationControllerProxy,
    private val textGrabber: ExploreTwoSearchTextGrabber,
    private val tracker: InnerEventsTracker,
    private val openChatInteraction: OpenChatInteraction
) : (View) -> HorizontalChatListHolder {

    /**
     * All holders share one openChatInteraction, so any holder's unbind detaches it for all.
     */
    override fun invoke(view: View) = HorizontalChatListHolder(view, navigator, textGrabber, tracker, openChatInteraction)
}
