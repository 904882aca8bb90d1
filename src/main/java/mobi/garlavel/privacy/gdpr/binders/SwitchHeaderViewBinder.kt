/*
 * Ties the all-purposes switch to the purpose map in the view model's GvlNotificationData. On bind
 * the switch reads that map. On toggle it overwrites every purpose entry and has the view model
 * rebuild the rows.
 */
package mobi.garlavel.privacy.gdpr.binders

import androidx.appcompat.widget.SwitchCompat
import javax.inject.Inject
import mobi.garlavel.R
import mobi.garlavel.arch.view.NewBaseControllerViewHolder
import mobi.garlavel.arch.view.binder.ViewBinder
import mobi.garlavel.privacy.gdpr.IabGdprViewModel
import mobi.garlavel.privacy.gdpr.data.GdprAllPurposesItem

/** The switch of all purposes: on when each purpose is consented; switching sets them all. */
class SwitchHeaderViewBinder @Inject constructor(
    private val viewModel: IabGdprViewModel
) : ViewBinder<NewBaseControllerViewHolder, GdprAllPurposesItem> {

    override fun bindData(viewHolder: NewBaseControllerViewHolder, data: GdprAllPurposesItem) {
        // Until choices exist, the switch keeps its previous checked state and gets no listener.
        val notifications = viewModel.notifications ?: return
        viewHolder.containerView.findViewById<SwitchCompat>(R.id.swGdprHeader).apply {
            // This state is set before the listener is attached, so the bind writes no choices. An
            // empty purpose map counts as all accepted.
            isChecked = notifications.isAllPurposesAccepted()
            setOnCheckedChangeListener { _, checked ->
                notifications.purposes.keys.forEach { notifications.purposes[it] = checked }
                // Re-emitting the layer rebuilds the rows, so each purpose switch rebinds with its
                // new value.
                viewModel.choicesChanged()
            }
        }
    }

    override fun unbindData(viewHolder: NewBaseControllerViewHolder) {
        // Removing the listener keeps the next isChecked assignment on this recycled view from
        // writing into another row's choices.
        viewHolder.containerView.findViewById<SwitchCompat>(R.id.swGdprHeader).setOnCheckedChangeListener(null)
    }
}
