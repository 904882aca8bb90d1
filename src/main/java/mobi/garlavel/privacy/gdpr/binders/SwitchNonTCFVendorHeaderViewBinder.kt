package mobi.garlavel.privacy.gdpr.binders

import android.content.Intent
import android.net.Uri
import android.widget.TextView
import javax.inject.Inject
import mobi.garlavel.R
import mobi.garlavel.arch.view.NewBaseControllerViewHolder
import mobi.garlavel.arch.view.binder.ViewBinder
import mobi.garlavel.privacy.gdpr.data.NonTCFVendorModel

/**
 * A partner outside the IAB list: its name, and its privacy policy on a tap. The consent to them
 * is the dialog's consent as a whole.
 */
class SwitchNonTCFVendorHeaderViewBinder @Inject constructor() : ViewBinder<NewBaseControllerViewHolder, NonTCFVendorModel> {

    override fun bindData(viewHolder: NewBaseControllerViewHolder, data: NonTCFVendorModel) {
        viewHolder.containerView.findViewById<TextView>(R.id.tvGdprNonTcfVendorName).apply {
            text = data.name
            setOnClickListener { context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(data.policyUrl))) }
        }
    }

    override fun unbindData(viewHolder: NewBaseControllerViewHolder) {
        viewHolder.containerView.findViewById<TextView>(R.id.tvGdprNonTcfVendorName).setOnClickListener(null)
    }
}
