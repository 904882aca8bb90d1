package explorechannels

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import javax.inject.Inject
import mobi.garlavel.R
import mobi.garlavel.app.IntentFactory
import mobi.garlavel.app.Navigator
import mobi.garlavel.gallery.explore.channel.ChannelParams
import mobi.garlavel.main.menu.MainMenuItem
import mobi.garlavel.rest.content.ExploreItem

/**
 * Makes the rows of the explore list by their view type: a channel's tile (its cover over its
 * colour, its title; a tap opens the channel's gallery) or the announcement of the open chats (a
 * tap opens the chats).
 */
class ExploreAdapterFactory @Inject constructor() {

    fun createViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return if (viewType == ChannelAdapter.TYPE_OPEN_CHANNELS) {
            OpenChannelsHolder(inflater.inflate(R.layout.explore_open_channels_item, parent, false))
        } else {
            ChannelHolder(inflater.inflate(R.layout.explore_channel_item, parent, false))
        }
    }

    class ChannelHolder(view: View) : RecyclerView.ViewHolder(view) {
        private val cover: ImageView = view.findViewById(R.id.tag_preview_image)
        private val title: TextView = view.findViewById(R.id.tag_preview_title)
        private var item: ExploreItem? = null

        init {
            view.setOnClickListener {
                val channel = item ?: return@setOnClickListener
                val params = ChannelParams.builder().id(channel.id).name(channel.tag).build()
                it.context.startActivity(IntentFactory.createChannelGalleryIntent(0, params))
            }
        }

        fun bind(item: ExploreItem) {
            this.item = item
            title.text = item.title
            itemView.setBackgroundColor(runCatching { Color.parseColor(item.bgColor) }.getOrDefault(Color.DKGRAY))
            Glide.with(cover).load(item.coverUrl).into(cover)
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
