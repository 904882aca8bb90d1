/*
 * The social login screen handles one network, taken from the fragment's arguments. The module
 * reads those arguments while injecting on attach, so they must be set before the fragment is
 * attached. The login starts only on the first view creation. The presenter's calls land on a
 * progress bar and an error text, or leave the screen.
 */
package mobi.garlavel.social.auth.login.social

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import android.widget.TextView
import androidx.fragment.app.Fragment
import co.`milavia`.auth.type.AuthSystem
import javax.inject.Inject
import mobi.garlavel.R
import mobi.garlavel.social.auth.age.popup.TooYoungBottomSheetFragment
import mobi.garlavel.social.auth.injection.AuthInjector
import mobi.garlavel.social.auth.injection.AuthModule
import mobi.garlavel.social.auth.injection.social.SocialLoginModule

/**
 * The social login screen (FragmentSocialLoginView) of the network in its "auth_system" argument:
 * it runs the network's sign-in and the server's login as it opens.
 */
class SocialLoginFragment : Fragment(), ISocialLoginView {

    @Inject
    lateinit var presenter: ISocialLoginPresenter

    private lateinit var progress: ProgressBar
    private lateinit var errorText: TextView

    /**
     * Read on every access: requireArguments throws if there are no arguments, and the cast fails
     * if "auth_system" is missing or is not an AuthSystem.
     */
    override val authSystem: AuthSystem
        get() = requireArguments().getSerializable("auth_system") as AuthSystem

    override fun onAttach(context: android.content.Context) {
        AuthInjector.inject(this, "socialLoginGraphFactory", SocialLoginModule(this))
        super.onAttach(context)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_social_login, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        progress = view.findViewById(R.id.socialLoginProgress)
        errorText = view.findViewById(R.id.socialLoginError)
        // Skipped when the fragment is restored from saved state, so a recreation such as rotation
        // does not run the network's sign-in again.
        if (savedInstanceState == null) {
            presenter.login()
        }
    }

    override fun showProgress() {
        // Hides the error first, so a new attempt never shows an old error under the progress bar.
        errorText.visibility = View.GONE
        progress.visibility = View.VISIBLE
    }

    override fun hideProgress() {
        progress.visibility = View.GONE
    }

    override fun showError(message: String) {
        // An empty message becomes the general error text.
        errorText.text = message.ifEmpty { getString(R.string.error_webapps_general) }
        errorText.visibility = View.VISIBLE
    }

    override fun showNetError() = showError(getString(R.string.error_connection_general))

    override fun close() {
        // Leaves through the activity's back handling, the same path as a back press by the user.
        requireActivity().onBackPressed()
    }

    override fun showTooYoung() {
        // Added to the activity's content rather than this fragment's view, so the sheet stays up
        // after the presenter has just closed this screen. State loss is allowed because that
        // close may already have run the back press.
        requireActivity().supportFragmentManager.beginTransaction()
            .add(android.R.id.content, TooYoungBottomSheetFragment.newInstance(AuthModule.MIN_AGE), TooYoungBottomSheetFragment.TAG)
            .commitAllowingStateLoss()
    }

    override fun onDestroyView() {
        // Disposes the running login before the view goes, so later results cannot touch the
        // released progress bar or error text.
        presenter.detach()
        super.onDestroyView()
    }
}
