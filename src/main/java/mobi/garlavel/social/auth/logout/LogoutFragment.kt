/*
 * The logout screen injects its presenter on attach, with itself as the view. It shows the
 * presenter's progress, success and failure states using one progress bar, one message line and a
 * retry button. The retry button is the only place in this fragment that calls logout.
 */
package mobi.garlavel.social.auth.logout

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ProgressBar
import android.widget.TextView
import androidx.fragment.app.Fragment
import co.`milavia`.auth.entities.LogoutError
import co.`milavia`.auth.type.AuthSystem
import javax.inject.Inject
import mobi.garlavel.R
import mobi.garlavel.social.auth.injection.AuthInjector
import mobi.garlavel.social.auth.injection.logout.LogoutModule

/**
 * The logout screen (AuthController.goToLogout): the logout starts when it shows; a failure can be
 * tried again.
 */
class LogoutFragment : Fragment(), ILogoutView {

    @Inject
    lateinit var presenter: ILogoutPresenter

    private lateinit var progress: ProgressBar
    private lateinit var message: TextView
    private lateinit var retry: Button

    /** The sign-in system of the session being closed (the screen's "auth_system" argument). */
    val authSystem: AuthSystem
        get() = arguments?.getSerializable("auth_system") as? AuthSystem ?: AuthSystem.EMAIL

    override fun onAttach(context: android.content.Context) {
        // Injected before super.onAttach, under "logoutGraphFactory", with this fragment as the
        // logout view.
        AuthInjector.inject(this, "logoutGraphFactory", LogoutModule(this))
        super.onAttach(context)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_logout, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        progress = view.findViewById(R.id.logoutProgress)
        message = view.findViewById(R.id.logoutMessage)
        retry = view.findViewById(R.id.logoutRetry)
        // Retry runs the whole logout again; showProgress then hides the button, so it cannot be
        // pressed twice during one attempt.
        retry.setOnClickListener { presenter.logout() }
    }

    override fun showProgress() {
        progress.visibility = View.VISIBLE
        // The retry button shows only after a failure and is hidden again as soon as a new attempt
        // starts.
        retry.visibility = View.GONE
        message.setText(R.string.logout_in_progress)
    }

    override fun showLogoutSuccess() {
        progress.visibility = View.GONE
        // The retry button is left as it is; after showProgress it is already hidden.
        message.setText(R.string.logout_done)
    }

    override fun showLogoutError(error: LogoutError) {
        progress.visibility = View.GONE
        retry.visibility = View.VISIBLE
        // An empty error message becomes the general error text.
        message.text = error.errorMessage.ifEmpty { getString(R.string.error_webapps_general) }
    }
}
