/*
 * Shows a floating button while the list is scrolled away from position 0, and scrolls back to
 * position 0 when the button is tapped. attach wires the button and the list and hides the button
 * until the first scroll. detach undoes both and drops the references, so it must follow attach,
 * and attach can be called again after it.
 */
package mobi.garlavel.messenger2.ui.chatscreen

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.floatingactionbutton.FloatingActionButton
import javax.inject.Inject

/**
 * The button that scrolls the chat back down to its newest message; shown while the newest message
 * is off screen.
 */
class ScrollToBottomViewController @Inject constructor() {

    private var button: FloatingActionButton? = null
    private var recyclerView: RecyclerView? = null

    private val listener = object : RecyclerView.OnScrollListener() {
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            val manager = recyclerView.layoutManager as? LinearLayoutManager ?: return
            // Position 0 is the newest row, so the button appears as soon as the first visible row
            // is 1 or higher. A layout manager that is not a LinearLayoutManager leaves the button
            // as it is.
            button?.visibility = if (manager.findFirstVisibleItemPosition() > 0) View.VISIBLE else View.GONE
        }
    }

    fun attach(button: FloatingActionButton, recyclerView: RecyclerView) {
        this.button = button
        this.recyclerView = recyclerView
        button.visibility = View.GONE
        button.setOnClickListener { recyclerView.smoothScrollToPosition(0) }
        recyclerView.addOnScrollListener(listener)
    }

    fun detach() {
        recyclerView?.removeOnScrollListener(listener)
        button?.setOnClickListener(null)
        recyclerView = null
        button = null
    }
}
