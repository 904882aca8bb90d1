/*
 * Creates header and setting rows by view type and binds items to them by holder class; each
 * setting row is given its own binder instance from the provider.
 */
package mobi.garlavel.profile.settings.common.notifications.adapter

import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import javax.inject.Inject
import javax.inject.Provider
import mobi.garlavel.profile.settings.notifications.model.NotificationSetting
import mobi.garlavel.view.settings.SettingsItemLayout

/** Makes and binds the list's rows: a group's title, or a setting's switch row (each with a binder of its own). */
class NotificationSettingsAdapterFactory @Inject constructor(private val binderProvider: Provider<SettingsItemLayoutViewBinder>) {

    class HeaderHolder(val title: TextView) : RecyclerView.ViewHolder(title)

    class SettingHolder(val row: SettingsItemLayout, val binder: SettingsItemLayoutViewBinder) : RecyclerView.ViewHolder(row)

    fun createViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder = if (viewType == TYPE_HEADER) {
        /**
         * The padding values are in pixels, as setPadding takes them.
         */
        HeaderHolder(TextView(parent.context).apply { setPadding(32, 32, 32, 8) })
    } else {
        SettingHolder(SettingsItemLayout(parent.context).apply { setPadding(32, 16, 32, 16) }, binderProvider.get())
    }

    fun bindViewHolder(holder: RecyclerView.ViewHolder, item: Any) {
        // The item cast follows the view type the adapter chose, so a String always meets a
        // HeaderHolder; a holder of any other class is left unbound.
        when (holder) {
            is HeaderHolder -> holder.title.text = item as String
            is SettingHolder -> holder.binder.bind(holder.row, item as NotificationSetting)
        }
    }

    companion object {
        const val TYPE_HEADER = 0
        const val TYPE_SETTING = 1
    }
}
