package mobi.garlavel.messenger2.ui.chatscreen.adapter

import android.view.View
import android.widget.ImageView
import javax.inject.Inject
import mobi.garlavel.messenger2.analytics.ChatAnalyticsManager

/**
 * Shows a media row's picture (the local file while it uploads) with the upload's progress and
 * the failed mark.
 */
class ChatMediaBinder @Inject constructor(
    private val imageBinder: ChatImageBinder,
    private val analyticsManager: ChatAnalyticsManager
) {

    fun bind(imageView: ImageView, progress: View?, failed: View?, url: String?, status: Int) {
        imageBinder.bind(imageView, url)
        progress?.visibility = if (status == 3 || status == 1) View.VISIBLE else View.GONE
        failed?.visibility = if (status == 2) View.VISIBLE else View.GONE
    }
}
