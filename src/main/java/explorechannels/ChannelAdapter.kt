/*
 * Shows an optional header row before the explore items. Bind replaces both the items and whether
 * the header shows, then redraws the whole list.
 */
package explorechannels

import android.content.Context
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import mobi.garlavel.rest.content.ExploreItem
import mobi.garlavel.search.explore.ExploreItemHolder

/**
 * The explore list: the channels' tiles, one column each, after the announcement of the open
 * chats (a whole row) while they are announced in explore.
 */
class ChannelAdapter(
    private val context: Context,
    private val adapterFactory: ExploreAdapterFactory
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private var items: List<ExploreItem> = emptyList()
    private var openChannels = false

    fun bind(items: List<ExploreItem>, openChannels: Boolean) {
        this.items = items
        this.openChannels = openChannels
        notifyDataSetChanged()
    }

    /**
     * Every position is shifted by this count. For example, with the header on and three items
     * there are four rows: position 0 is the header and position 2 binds items[1].
     */
    private val headerCount: Int
        get() = if (openChannels) 1 else 0

    override fun getItemCount(): Int = headerCount + items.size

    override fun getItemViewType(position: Int): Int =
        if (position < headerCount) TYPE_OPEN_CHANNELS else TYPE_CHANNEL

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        adapterFactory.createViewHolder(parent, viewType)

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Only item holders are bound. The header's holder from the factory is not an
        // ExploreItemHolder, so it is left as it was made.
        if (holder is ExploreItemHolder) {
            holder.bind(items[position - headerCount])
        }
    }

    companion object {
        const val TYPE_OPEN_CHANNELS = 1
        const val TYPE_CHANNEL = 3
    }
}
