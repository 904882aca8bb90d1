/*
 * Binds one purpose or special feature row: its name toggles the row's expanded key in the view
 * model, and its switch reads and writes the matching choice map. The mapper sets data.expanded
 * from the expanded key list, which controls whether the description shows.
 */
package mobi.garlavel.privacy.gdpr.binders

import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.SwitchCompat
import javax.inject.Inject
import mobi.garlavel.R
import mobi.garlavel.arch.view.NewBaseControllerViewHolder
import mobi.garlavel.arch.view.binder.ViewBinder
import mobi.garlavel.privacy.gdpr.IabGdprViewModel
import mobi.garlavel.privacy.gdpr.data.GdprPurposeItem

/** A purpose or special feature with its consent switch; a tap on its name shows its description. */
class SwitchItemViewBinder @Inject constructor(
    private val viewModel: IabGdprViewModel
) : ViewBinder<NewBaseControllerViewHolder, GdprPurposeItem> {

    override fun bindData(viewHolder: NewBaseControllerViewHolder, data: GdprPurposeItem) {
        val notifications = viewModel.notifications ?: return
        // Purpose and special feature ids are kept in separate maps, so the same id number in each
        // refers to different choices.
        val choices = if (data.isSpecialFeature) notifications.specialFeatures else notifications.purposes
        viewHolder.containerView.findViewById<TextView>(R.id.tvGdprSwitchName).apply {
            text = data.purpose.name
            // The key differs by kind, "purpose:3" or "feature:3", so a purpose and a feature with
            // the same id expand on their own.
            setOnClickListener { viewModel.toggleExpanded(data.key) }
        }
        viewHolder.containerView.findViewById<TextView>(R.id.tvGdprSwitchDescription).apply {
            text = data.purpose.description
            visibility = if (data.expanded) View.VISIBLE else View.GONE
        }
        viewHolder.containerView.findViewById<SwitchCompat>(R.id.swGdprSwitch).apply {
            // An id missing from the map reads as null and shows the switch off.
            isChecked = choices[data.purpose.id] == true
            setOnCheckedChangeListener { _, checked ->
                choices[data.purpose.id] = checked
                // Re-emitting the layer rebuilds the rows, so the all-purposes switch picks up the
                // change.
                viewModel.choicesChanged()
            }
        }
    }

    override fun unbindData(viewHolder: NewBaseControllerViewHolder) {
        // Both listeners are cleared so a recycled view does not act on the previous row's choice
        // or key.
        viewHolder.containerView.findViewById<SwitchCompat>(R.id.swGdprSwitch).setOnCheckedChangeListener(null)
        viewHolder.containerView.findViewById<TextView>(R.id.tvGdprSwitchName).setOnClickListener(null)
    }
}
