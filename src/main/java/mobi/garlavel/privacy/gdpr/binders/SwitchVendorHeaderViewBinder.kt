/*
 * Binds a vendor row: tapping its name toggles the vendor's "vendor:<id>" key in the view model,
 * and its switch reads and writes the vendor map of the view model's GvlNotificationData. When
 * expanded, the mapper adds the vendor's purposes and policy link below this row.
 */
package mobi.garlavel.privacy.gdpr.binders

import android.widget.TextView
import androidx.appcompat.widget.SwitchCompat
import javax.inject.Inject
import mobi.garlavel.R
import mobi.garlavel.arch.view.NewBaseControllerViewHolder
import mobi.garlavel.arch.view.binder.ViewBinder
import mobi.garlavel.privacy.gdpr.IabGdprViewModel
import mobi.garlavel.privacy.gdpr.data.GdprVendorItem

/** A vendor with its consent switch; a tap on its name shows what it does and its policy. */
class SwitchVendorHeaderViewBinder @Inject constructor(
    private val viewModel: IabGdprViewModel
) : ViewBinder<NewBaseControllerViewHolder, GdprVendorItem> {

    override fun bindData(viewHolder: NewBaseControllerViewHolder, data: GdprVendorItem) {
        val notifications = viewModel.notifications ?: return
        viewHolder.containerView.findViewById<TextView>(R.id.tvGdprVendorName).apply {
            text = data.vendor.name
            setOnClickListener { viewModel.toggleExpanded(data.key) }
        }
        viewHolder.containerView.findViewById<SwitchCompat>(R.id.swGdprVendor).apply {
            // An id absent from the vendor map shows the switch off.
            isChecked = notifications.vendors[data.vendor.id] == true
            // Unlike the purpose switches, this one writes the map without calling choicesChanged,
            // so the rows are not rebuilt on a vendor toggle.
            setOnCheckedChangeListener { _, checked ->
                notifications.vendors[data.vendor.id] = checked
            }
        }
    }

    override fun unbindData(viewHolder: NewBaseControllerViewHolder) {
        // Clearing both listeners keeps a recycled view from writing into, or expanding, the
        // previous vendor.
        viewHolder.containerView.findViewById<SwitchCompat>(R.id.swGdprVendor).setOnCheckedChangeListener(null)
        viewHolder.containerView.findViewById<TextView>(R.id.tvGdprVendorName).setOnClickListener(null)
    }
}
