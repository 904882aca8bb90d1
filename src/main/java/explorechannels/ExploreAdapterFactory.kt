package explorechannels

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import javax.inject.Inject
import mobi.garlavel.R
import mobi.garlavel.app.Navigator
import mobi.garlavel.main.menu.MainMenuItem
import mobi.garlavel.search.explore.ExploreItemHolder

/**
 * Makes the rows of the explore list by their view type: a channel's tile ([ExploreItemHolder])
 * or the announcement of the open chats (a tap opens the chats).
 */
class ExploreAdapterFactory @Inject constructor() {

    fun createViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return if (viewType == ChannelAdapter.TYPE_OPEN_CHANNELS) {
            OpenChannelsHolder(inflater.inflate(R.layout.explore_open_channels_item, parent, false))
        } else {
            ExploreItemHolder(inflater.inflate(R.layout.explore_channel_item, parent, false))
        }
    }

    class OpenChannelsHolder(view: View) : RecyclerView.ViewHolder(view) {
        init {
            view.setOnClickListener {
                it.context.startActivity(Navigator.navigateToMenu(it.context, MainMenuItem.CHAT))
            }
        }
    }
}
