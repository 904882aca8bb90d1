/*
 * Makes an expanded vendor's policy row open the vendor's policy URL through UriUtils, using the
 * injected activity.
 */
package mobi.garlavel.privacy.gdpr.binders

import android.app.Activity
import android.net.Uri
import android.widget.TextView
import co.`milavia`.bricks.extras.utils.UriUtils
import javax.inject.Inject
import mobi.garlavel.R
import mobi.garlavel.arch.view.NewBaseControllerViewHolder
import mobi.garlavel.arch.view.binder.ViewBinder
import mobi.garlavel.privacy.gdpr.data.GdprVendorLinkItem

/** The privacy policy of an expanded vendor, opened in a custom tab. */
class VendorLinkViewBinder @Inject constructor(
    private val activity: Activity
) : ViewBinder<NewBaseControllerViewHolder, GdprVendorLinkItem> {

    override fun bindData(viewHolder: NewBaseControllerViewHolder, data: GdprVendorLinkItem) {
        viewHolder.containerView.findViewById<TextView>(R.id.tvGdprVendorLink).setOnClickListener {
            // The URL string is parsed only when tapped, not at bind time.
            UriUtils.openInCustomTab(Uri.parse(data.policyUrl), activity)
        }
    }

    override fun unbindData(viewHolder: NewBaseControllerViewHolder) {
        // Clearing the listener keeps a recycled view from opening the previous vendor's policy.
        viewHolder.containerView.findViewById<TextView>(R.id.tvGdprVendorLink).setOnClickListener(null)
    }
}
