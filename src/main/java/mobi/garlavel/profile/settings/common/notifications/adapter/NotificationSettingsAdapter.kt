/*
 * Shows the groups as one flat list of header titles and setting rows; the factory makes and binds
 * each row, chosen by the item's class.
 */
package mobi.garlavel.profile.settings.common.notifications.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import javax.inject.Inject
import mobi.garlavel.profile.settings.common.notifications.factory.NotificationSettingsGroup

/** The groups' titles, each followed by its settings' rows. */
class NotificationSettingsAdapter @Inject constructor(private val factory: NotificationSettingsAdapterFactory) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private var items: List<Any> = emptyList()

    fun setGroups(groups: List<NotificationSettingsGroup>) {
        // Example: groups of 2 and 3 settings give 7 items, with headers at positions 0 and 3.
        items = groups.flatMap { listOf<Any>(it.title) + it.settings }
        // Every row is redrawn, since the whole list is replaced.
        notifyDataSetChanged()
    }

    override fun getItemViewType(position: Int): Int =
        if (items[position] is String) NotificationSettingsAdapterFactory.TYPE_HEADER else NotificationSettingsAdapterFactory.TYPE_SETTING

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder = factory.createViewHolder(parent, viewType)

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) = factory.bindViewHolder(holder, items[position])

    override fun getItemCount(): Int = items.size
}
