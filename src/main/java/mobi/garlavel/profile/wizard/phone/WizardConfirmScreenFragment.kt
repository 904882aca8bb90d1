/*
 * Shows the phone confirmation step of the profile wizard. onViewCreated hands the fragment and
 * its arguments to the confirm view controller, and the fragment itself to the error view
 * controller. onDestroyView detaches both before unbinding the ButterKnife views. The view model
 * comes from the host activity's ViewModelProvider, so fragments of the same activity that use
 * this factory, such as WizardPhoneFragment, get the same registration view model. The toolbar
 * shows a back arrow and the confirm title.
 */
package mobi.garlavel.profile.wizard.phone

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import butterknife.ButterKnife
import butterknife.Unbinder
import javax.inject.Inject
import mobi.garlavel.KeyboardController
import mobi.garlavel.R
import mobi.garlavel.main.toolbar.ToolbarDecoration
import mobi.garlavel.main.toolbar.ToolbarFragment
import mobi.garlavel.main.toolbar.ToolbarState
import mobi.garlavel.messenger.ui.ViewModelContainer
import mobi.garlavel.messenger.ui.registration.confirm.ConfirmErrorViewController
import mobi.garlavel.messenger.ui.registration.confirm.MessengerConfirmPhoneViewController
import mobi.garlavel.messenger.ui.registration.phone.MessengerRegistrationViewModel
import mobi.garlavel.util.applyTopInset

class WizardConfirmScreenFragment : ToolbarFragment(),
    ViewModelContainer<MessengerRegistrationViewModel> {

    @Inject
    lateinit var keyboardController: KeyboardController
    @Inject
    lateinit var mErrorViewController: ConfirmErrorViewController
    @Inject
    lateinit var mMessengerConfirmViewController: MessengerConfirmPhoneViewController
    @Inject
    lateinit var mViewModelFactory: ViewModelProvider.Factory
    private var unbinder: Unbinder? = null

    /**
     * Hiding the keyboard whenever the fragment stops being visible keeps it from staying open
     * over the next screen.
     */
    override fun onVisibilityChanged(visible: Boolean) {
        super.onVisibilityChanged(visible)
        if (!visible) {
            keyboardController.hideKeyboard(view)
        }
    }

    override fun getDefaultToolbarDecoration(): ToolbarDecoration.Builder {
        return super.getDefaultToolbarDecoration()
            .state(ToolbarState.BACK)
            .title(getString(R.string.messenger_confirm_toolbar_title))
            .navIconRes(R.drawable.arrow_back)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val v = inflater.inflate(
            R.layout.fragment_wizard_phone_confirm, container, false
        )
        // The Unbinder is kept so onDestroyView can release the bound views.
        unbinder = ButterKnife.bind(this, v)
        return v
    }

    override fun onDestroyView() {
        // Controllers are detached before the views are unbound and before super runs, so they
        // stop using views that are being torn down.
        mErrorViewController.detach()
        mMessengerConfirmViewController.detach()
        unbinder?.unbind()
        unbinder = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The top inset is set up first and insets are requested only after the controllers
        // attach, so the new listener gets the current insets.
        view.applyTopInset(true)
        mMessengerConfirmViewController.attach(this, arguments)
        mErrorViewController.attach(this)
        view.requestApplyInsets()
    }

    override fun getViewModel() =
        getLifecycleActivity()!!.run {
            ViewModelProvider(this, mViewModelFactory)
                .get(MessengerRegistrationViewModel::class.java)
        }

    companion object {
        const val TAG = "WizardConfirmScreenFragment"
    }

    /**
     * Returns true for every back press, whatever the screen state.
     */
    override fun onBackPressed(): Boolean {
        return true
    }
}
