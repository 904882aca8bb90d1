/*
 * Shows the email verification screen and passes its view, arguments, visibility changes and back
 * presses to EmailVerificationPresenter. newInstance takes the arguments from the launching
 * Intent's extras. onViewCreated throws if there are no arguments, so the fragment must be created
 * with extras. The presenter is detached when the view is destroyed.
 */
package mobi.garlavel.social.auth.email.verification

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import mobi.garlavel.R
import mobi.garlavel.main.toolbar.ToolbarFragment
import mobi.garlavel.main.toolbar.ToolbarDecoration
import mobi.garlavel.social.auth.email.verification.presenter.EmailVerificationPresenter
import mobi.garlavel.util.applyTopInset

class EmailVerificationFragment : ToolbarFragment() {

    lateinit var emailVerificationPresenter: EmailVerificationPresenter

    override fun onVisibilityChanged(visible: Boolean) {
        super.onVisibilityChanged(visible)
        // Forwarded after the base class has handled the change, with the same visible flag.
        emailVerificationPresenter.onAppearedChanged(visible)
    }

    override fun onBackPressed(): Boolean {
        emailVerificationPresenter.onBackPressed()
        // The presenter is only told about the press; whether it is consumed depends on the base
        // class's result.
        return super.onBackPressed()
    }

    override fun getDefaultToolbarDecoration(): ToolbarDecoration.Builder {
        return super.getDefaultToolbarDecoration()
                .navIconRes(R.drawable.arrow_back)
                .title(null)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.email_verification_fragment, container, false)
    }

    override fun onDestroyView() {
        emailVerificationPresenter.detach()
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.applyTopInset()
        // A null arguments Bundle fails here with IllegalArgumentException instead of reaching the
        // presenter.
        emailVerificationPresenter.attach(view, arguments ?: throw IllegalArgumentException("args is null"))
        view.requestApplyInsets()
    }

    companion object {
        @JvmStatic
        fun newInstance(intent: Intent): EmailVerificationFragment {
            return EmailVerificationFragment().apply {
                // If the Intent has no extras, arguments stays null and onViewCreated will throw.
                arguments = intent.extras
            }
        }
    }
}
