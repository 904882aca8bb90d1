/*
 * Fills a special purpose or feature row: its name with the consent bullet drawn at the start, and
 * its description below. The bullet drawable and padding come lazily from PrivacyResourceHelper.
 */
package mobi.garlavel.privacy.gdpr.binders

import android.widget.TextView
import javax.inject.Inject
import mobi.garlavel.R
import mobi.garlavel.arch.view.NewBaseControllerViewHolder
import mobi.garlavel.arch.view.binder.ViewBinder
import mobi.garlavel.privacy.gdpr.data.GdprProcessingItem
import mobi.garlavel.privacy.gdpr.utils.PrivacyResourceHelper

/** A special purpose or feature: done without consent, so it is shown with no switch. */
class ProcessingDataItemViewBinder @Inject constructor(
    private val resourceHelper: PrivacyResourceHelper
) : ViewBinder<NewBaseControllerViewHolder, GdprProcessingItem> {

    override fun bindData(viewHolder: NewBaseControllerViewHolder, data: GdprProcessingItem) {
        viewHolder.containerView.findViewById<TextView>(R.id.tvGdprProcessingName).apply {
            text = data.purpose.name
            // The relative variant puts the bullet on the start side, so it follows the layout
            // direction.
            setCompoundDrawablesRelativeWithIntrinsicBounds(resourceHelper.positiveBullet, null, null, null)
            compoundDrawablePadding = resourceHelper.bulletPadding
        }
        // A purpose without a description leaves this text view empty.
        viewHolder.containerView.findViewById<TextView>(R.id.tvGdprProcessingDescription).text = data.purpose.description
    }

    /**
     * No listeners are set on bind, so there is nothing to release.
     */
    override fun unbindData(viewHolder: NewBaseControllerViewHolder) {
    }
}
