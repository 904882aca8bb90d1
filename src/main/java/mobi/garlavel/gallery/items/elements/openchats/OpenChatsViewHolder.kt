/*
 * Holds the open chats page's views: when the holder is built it sets the fixed title and
 * description texts and lays the list out sideways, while the adapter is attached later through
 * setAdapter.
 */
package mobi.garlavel.gallery.items.elements.openchats

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import mobi.garlavel.R
import mobi.garlavel.app.settings.GarlaVelAppFeaturesHelper
import mobi.garlavel.arch.view.NewBaseControllerViewHolder
import mobi.garlavel.messenger2.ui.openchats.OpenChatsAdapter
import mobi.garlavel.rv.SwipableRecyclerView

/**
 * The open chats element's page: its title and the sideways list of chats.
 */
class OpenChatsViewHolder(view: View, appFeaturesHelper: GarlaVelAppFeaturesHelper) : NewBaseControllerViewHolder(view) {

    private val list: SwipableRecyclerView = view.findViewById(R.id.headeredList)

    init {
        view.findViewById<TextView>(R.id.headeredListTitle).setText(R.string.element_open_chats_title)
        view.findViewById<TextView>(R.id.headeredListDescription).setText(R.string.element_open_chats_description)
        // Horizontal and not reversed, so the first chat sits at the start edge and the list
        // scrolls sideways.
        list.layoutManager = LinearLayoutManager(view.context, LinearLayoutManager.HORIZONTAL, false)
    }

    /**
     * Until this runs the list has a layout manager but no adapter, so it shows no rows.
     */
    fun setAdapter(adapter: OpenChatsAdapter) {
        list.adapter = adapter
    }
}
