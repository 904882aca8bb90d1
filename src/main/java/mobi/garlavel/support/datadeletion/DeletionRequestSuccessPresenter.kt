/*
 * Shows the confirmation that a deletion request was sent, with the text chosen by login state.
 * For a guest, the change-email button removes this fragment from the activity's fragment manager,
 * which uncovers the request form added beneath it. For a logged-in user, the button is hidden and
 * no click handler is set. createViewHolder must bind both views before attachInternal reads them.
 */
package mobi.garlavel.support.datadeletion

import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.jakewharton.rxbinding3.view.clicks
import javax.inject.Inject
import mobi.garlavel.R
import mobi.garlavel.arch.view.NewBaseControllerViewHolder
import mobi.garlavel.arch.view.commons.SimpleViewPresenter
import mobi.garlavel.social.auth.AuthSessionManager

class DeletionRequestSuccessPresenter @Inject constructor(
    private val fragment: Fragment,
    private val authSessionManager: AuthSessionManager
) : SimpleViewPresenter() {
    private lateinit var btnChangeEmail: Button
    private lateinit var tvDeletionRequestDesc: TextView

    /**
     * Removes this fragment through the activity-level manager, the same manager the request
     * screen used to add it.
     */
    private fun removeFragment() {
        fragment.requireActivity().supportFragmentManager.beginTransaction().remove(fragment)
            .commit()
    }

    override fun NewBaseControllerViewHolder.attachInternal(args: Bundle) {
        if (authSessionManager.isUserLoggedIn) {
            tvDeletionRequestDesc.text =
                context.getString(R.string.request_data_email_has_been_sent_description_authorized)
            btnChangeEmail.visibility = View.GONE
        } else {
            tvDeletionRequestDesc.text =
                context.getString(R.string.request_data_email_has_been_sent_description)
            // Only guests get this click subscription, and it is registered through addDisposable.
            addDisposable(btnChangeEmail.clicks().subscribe {
                removeFragment()
            })
        }
    }

    override fun createViewHolder(view: View): NewBaseControllerViewHolder {
        btnChangeEmail = view.findViewById(R.id.btnChangeEmail)
        tvDeletionRequestDesc = view.findViewById(R.id.tvDeletionRequestDesc)
        return super.createViewHolder(view)
    }
}
