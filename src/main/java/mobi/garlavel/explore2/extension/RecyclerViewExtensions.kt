/*
 * Picks one of three paths: wait for the first insertion into an empty adapter, wait for the next
 * pre-draw, or call block immediately.
 */
package mobi.garlavel.explore2.extension

import androidx.core.view.doOnPreDraw
import androidx.recyclerview.widget.RecyclerView

/**
 * Extension that gives ability to perform action on first visible pre-draw for [RecyclerView]
 */
fun RecyclerView.doOnFirstItemsVisible(block: (recyclerView: RecyclerView) -> Unit) {
    // With no adapter attached, nothing is scheduled and block never runs.
    adapter?.let {
        if (it.itemCount <= 0) {
            it.registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
                override fun onItemRangeInserted(positionStart: Int, itemCount: Int) {
                    if (itemCount > 0) {
                        this@doOnFirstItemsVisible.doOnPreDraw { block(this@doOnFirstItemsVisible) }
                        // Removing the observer after the first non-empty insert stops block from
                        // firing again on later inserts.
                        it.unregisterAdapterDataObserver(this)
                    }
                }
            })
        } else if (!isLaidOut || layoutManager!!.childCount <= 0) {
            doOnPreDraw { block(this) }
        } else {
            block(this)
        }
    }
}
