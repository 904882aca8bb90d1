/*
 * Shows one purpose of an expanded vendor, with a bullet chosen by the legal basis the mapper
 * recorded in byConsent.
 */
package mobi.garlavel.privacy.gdpr.binders

import android.widget.TextView
import javax.inject.Inject
import mobi.garlavel.R
import mobi.garlavel.arch.view.NewBaseControllerViewHolder
import mobi.garlavel.arch.view.binder.ViewBinder
import mobi.garlavel.privacy.gdpr.data.GdprVendorSubItem
import mobi.garlavel.privacy.gdpr.utils.PrivacyResourceHelper

/** A purpose of an expanded vendor: by consent (positive bullet) or legitimate interest. */
class SwitchVendorSubItemViewBinder @Inject constructor(
    private val resourceHelper: PrivacyResourceHelper
) : ViewBinder<NewBaseControllerViewHolder, GdprVendorSubItem> {

    override fun bindData(viewHolder: NewBaseControllerViewHolder, data: GdprVendorSubItem) {
        viewHolder.containerView.findViewById<TextView>(R.id.tvGdprVendorSubItem).apply {
            text = data.name
            // A consent purpose gets the positive bullet; a legitimate interest purpose gets the
            // negative one.
            val bullet = if (data.byConsent) resourceHelper.positiveBullet else resourceHelper.negativeBullet
            setCompoundDrawablesRelativeWithIntrinsicBounds(bullet, null, null, null)
            compoundDrawablePadding = resourceHelper.bulletPadding
        }
    }

    /**
     * The text and bullet are both overwritten on every bind, so nothing is reset here.
     */
    override fun unbindData(viewHolder: NewBaseControllerViewHolder) {
    }
}
