/*
 * A delegate says whether it takes an item, makes its holder and binds it. The recycle and window
 * callbacks do nothing unless overridden.
 */
package adapters

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

/** One kind of row of a [SuperNiceDelegateAdapter]. */
interface AdapterDelegate<T : DelegateItem> {

    /**
     * The adapter uses the first delegate that answers true.
     */
    fun isForViewType(item: DelegateItem, position: Int): Boolean

    fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder

    fun onBindViewHolder(holder: RecyclerView.ViewHolder, item: DelegateItem, payloads: List<Any>)

    fun onViewRecycled(holder: RecyclerView.ViewHolder) = Unit

    fun onViewAttachedToWindow(holder: RecyclerView.ViewHolder) = Unit

    fun onViewDetachedFromWindow(holder: RecyclerView.ViewHolder) = Unit
}
