package mobi.garlavel.messenger2.ui.chatscreen.adapter

import android.widget.TextView
import javax.inject.Inject
import mobi.garlavel.messenger2.analytics.ChatAnalyticsManager
import mobi.garlavel.messenger2.ui.ChatMessagesLinksBinder

/** Shows a link to the app's content as its own row; a tap opens the content. */
class ChatGarlaVelContentBinder @Inject constructor(
    private val imageBinder: ChatImageBinder,
    private val analyticsManager: ChatAnalyticsManager,
    private val linksBinder: ChatMessagesLinksBinder
) {

    fun bind(linkView: TextView, url: String) {
        linkView.text = url
        linkView.setOnClickListener { linksBinder.openLink(url) }
    }
}
