/*
 * Shows a date badge over the messages list while it scrolls. attach finds the badge and the list
 * in the view and registers a scroll listener; detach removes the listener and drops both views.
 * Scroll state is stored in ChatTimeInfoAnimationDirector and the badge's visibility is read back
 * from it. Each scroll step sets the badge text to the date of the item at the last visible
 * position.
 */
package mobi.garlavel.messenger2.ui.swipedate

import android.text.format.DateFormat
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import java.util.Date
import javax.inject.Inject
import mobi.garlavel.R
import mobi.garlavel.messenger2.ui.chatscreen.adapter.ChatAdapter

/**
 * The date badge over the chat's messages: while the list scrolls it shows the day of the topmost
 * message on screen.
 */
class TimeInfoViewController @Inject constructor(private val animationDirector: ChatTimeInfoAnimationDirector) {

    private var recyclerView: RecyclerView? = null
    private var badge: TextView? = null

    private val listener = object : RecyclerView.OnScrollListener() {
        override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
            animationDirector.onScrollStateChanged(newState != RecyclerView.SCROLL_STATE_IDLE)
            badge?.visibility = if (animationDirector.isScrolling) View.VISIBLE else View.GONE
        }

        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            val manager = recyclerView.layoutManager as? LinearLayoutManager ?: return
            val adapter = recyclerView.adapter as? ChatAdapter ?: return
            // When the adapter has no item at that position, the badge keeps its previous text.
            val item = adapter.getItem(manager.findLastVisibleItemPosition()) ?: return
            badge?.text = DateFormat.getDateFormat(recyclerView.context).format(Date(item.timestamp))
        }
    }

    fun attach(view: View) {
        badge = view.findViewById(R.id.tvTimeInfo)
        // If the layout has no rvMessages, no listener is added and detach has nothing to remove.
        recyclerView = view.findViewById<RecyclerView>(R.id.rvMessages)?.also { it.addOnScrollListener(listener) }
    }

    fun detach() {
        recyclerView?.removeOnScrollListener(listener)
        recyclerView = null
        badge = null
    }
}
