/*
 * Makes the layer 0 partners link show the vendor count and switch the view model to layer 1 when
 * tapped.
 */
package mobi.garlavel.privacy.gdpr.binders

import android.widget.TextView
import javax.inject.Inject
import mobi.garlavel.R
import mobi.garlavel.arch.view.NewBaseControllerViewHolder
import mobi.garlavel.arch.view.binder.ViewBinder
import mobi.garlavel.privacy.gdpr.IabGdprViewModel
import mobi.garlavel.privacy.gdpr.data.GdprVendorsLinkItem

/** "See our partners": opens the second layer, where the vendors are. */
class VendorsListLinkViewBinder @Inject constructor(
    private val viewModel: IabGdprViewModel
) : ViewBinder<NewBaseControllerViewHolder, GdprVendorsLinkItem> {

    override fun bindData(viewHolder: NewBaseControllerViewHolder, data: GdprVendorsLinkItem) {
        viewHolder.containerView.findViewById<TextView>(R.id.tvGdprText).apply {
            // The count fills the string's placeholder. For example, 120 active IAB vendors and 5
            // non-TCF partners give 125.
            text = context.getString(R.string.privacy_gdpr_vendors_link, data.vendorsCount)
            setOnClickListener { viewModel.moveTo(1) }
        }
    }

    override fun unbindData(viewHolder: NewBaseControllerViewHolder) {
        // Clearing the listener keeps a recycled text row from switching layers.
        viewHolder.containerView.findViewById<TextView>(R.id.tvGdprText).setOnClickListener(null)
    }
}
