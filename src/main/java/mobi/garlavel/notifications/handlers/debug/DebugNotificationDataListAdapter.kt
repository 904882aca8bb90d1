/*
 * Shows stored debug notifications as a list, each row with a formatted timestamp, a button that
 * hands the entry to a callback, and a nested list of its payload pairs. Every outer view holder
 * owns its own inner adapter, and binding a row replaces that adapter's entries with the row's
 * payload sorted by key.
 */
package mobi.garlavel.notifications.handlers.debug

import android.graphics.Typeface
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.StyleSpan
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlin.properties.Delegates
import mobi.garlavel.R
import mobi.garlavel.util.ui.inflateView

class DebugNotificationDataListAdapter(
    private val notificationDataTap: (NotificationData) -> Unit
) : RecyclerView.Adapter<DebugNotificationDataListAdapter.PayloadViewHolder>() {

    /**
     * The observer fires on every assignment, even of an equal list, and redraws all rows; it does
     * not see changes made inside a list already assigned.
     */
    var notificationDataList: List<NotificationData> by Delegates.observable(emptyList()) { _, _, _ ->
        notifyDataSetChanged()
    }
    /**
     * The timestamp is passed to Date, so it is taken as milliseconds since the epoch; the US
     * locale keeps the output independent of the device language.
     */
    private val dateFormat: DateFormat = SimpleDateFormat("HH:mm:ss dd.MM.yyyy", Locale.US)

    override fun getItemCount(): Int {
        return notificationDataList.size
    }

    override fun onBindViewHolder(holder: PayloadViewHolder, position: Int) {
        val item = notificationDataList[position]
        holder.containerView
            .findViewById<TextView>(R.id.tvDebugNotificationTimestamp)
            .text = dateFormat.format(Date(item.timestamp))
        holder.adapter.setPayload(item.notificationPayload)

        holder.containerView
            .findViewById<Button>(R.id.btnDebugNotificationShow)
            .setOnClickListener {
                notificationDataTap(item)
            }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PayloadViewHolder {
        return PayloadViewHolder(parent.inflateView(R.layout.item_debug_notificaiton_data))
    }

    class DebugNotificationPayloadAdapter : RecyclerView.Adapter<ViewHolder>() {
        private var payloadEntries: List<Map.Entry<String, String>> = emptyList()

        override fun getItemCount(): Int {
            return payloadEntries.size
        }

        fun setPayload(notificationPayload: Map<String, String>) {
            // Sorted by key so rows keep a stable order whatever order the map iterates in.
            payloadEntries = notificationPayload.entries.toList().sortedBy { it.key }
            notifyDataSetChanged()
        }

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            val payloadEntry = payloadEntries[position]
            val textView = holder.containerView.findViewById<TextView>(R.id.tvDebugPayloadItemText)
            textView.text = SpannableStringBuilder().apply {
                append(payloadEntry.key)
                // Bold covers only the key characters, from 0 to its length, applied before ": "
                // and the value are appended; the exclusive flags keep the style from spreading to
                // text added at its edges.
                setSpan(
                    StyleSpan(Typeface.BOLD),
                    0,
                    payloadEntry.key.length,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                append(": ")
                append(payloadEntry.value)
            }
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            return ViewHolder(parent.inflateView(R.layout.item_debug_notificaiton_payload))
        }
    }

    class PayloadViewHolder(view: View) : ViewHolder(view) {
        val adapter: DebugNotificationPayloadAdapter = DebugNotificationPayloadAdapter()

        init {
            view.findViewById<RecyclerView>(R.id.rvDebugNotificationPayload).adapter = adapter
        }
    }
}
