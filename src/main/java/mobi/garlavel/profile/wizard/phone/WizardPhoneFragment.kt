/*
 * Shows the phone entry step of the profile wizard, with the registration and phone error view
 * controllers driving the screen once the view exists. A keyboard listener hides the tutorial text
 * while the keyboard is open and shows it again when the keyboard closes. Setup in onViewCreated
 * is undone in onDestroyView: the listener is removed, both controllers are detached and the views
 * are unbound. The registration view model is scoped to the host activity, like the confirm
 * screen's, so both steps share its state.
 */
package mobi.garlavel.profile.wizard.phone

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import butterknife.ButterKnife
import butterknife.Unbinder
import bricks.views.compat.TextViewCompat
import javax.inject.Inject
import mobi.garlavel.KeyboardController
import mobi.garlavel.R
import mobi.garlavel.main.toolbar.ToolbarFragment
import mobi.garlavel.main.toolbar.ToolbarState
import mobi.garlavel.messenger.ui.ViewModelContainer
import mobi.garlavel.messenger.ui.registration.phone.MessengerRegistrationViewController
import mobi.garlavel.messenger.ui.registration.phone.MessengerRegistrationViewModel
import mobi.garlavel.messenger.ui.registration.phone.PhoneErrorViewController

class WizardPhoneFragment : ToolbarFragment(), ViewModelContainer<MessengerRegistrationViewModel> {

    @Inject
    lateinit var keyboardController: KeyboardController
    @Inject
    lateinit var messengerRegistrationViewController: MessengerRegistrationViewController
    @Inject
    lateinit var phoneErrorViewController: PhoneErrorViewController
    private var unbinder: Unbinder? = null

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * The keyboard is hidden whenever the fragment is no longer visible.
     */
    override fun onVisibilityChanged(visible: Boolean) {
        super.onVisibilityChanged(visible)
        if (!visible) {
            keyboardController.hideKeyboard(view)
        }
    }

    /**
     * The toolbar shows the phone title with no navigation state, unlike the confirm screen's back
     * arrow.
     */
    override fun getDefaultToolbarDecoration() = super.getDefaultToolbarDecoration()
        .showTitle(true)
        .title(getString(R.string.profile_wizard_phone_title))
        .state(ToolbarState.NONE)

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val v = inflater.inflate(R.layout.fragment_wizard_phone, container, false)
        unbinder = ButterKnife.bind(this, v)
        return v
    }

    override fun onDestroyView() {
        // The listener is removed first, because its callbacks read view!! and would fail once the
        // view is gone.
        keyboardController.removeListener(keyboardListener)
        phoneErrorViewController.detach()
        messengerRegistrationViewController.detach()
        unbinder?.unbind()
        unbinder = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        messengerRegistrationViewController.attach(this)
        phoneErrorViewController.attach(this)
        // Added only after the view exists; the matching removal in onDestroyView keeps one
        // registration per view.
        keyboardController.addListener(keyboardListener)
        view.requestApplyInsets()
    }

    override fun getViewModel(): MessengerRegistrationViewModel {
        return getLifecycleActivity()!!.run {
            ViewModelProvider(this, viewModelFactory)
                .get(MessengerRegistrationViewModel::class.java)
        }
    }

    inner class KeyboardListenerImpl : KeyboardController.IKeyboardListener {

        override fun onKeyboardChanged(
            opened: Boolean,
            keyboardChangeInProgress: Boolean,
            height: Int,
            previousHeight: Int
        ) {
            if (opened) {
                // The tutorial view is looked up on each callback rather than bound once. view!!
                // relies on the listener being registered only while a view exists.
                view!!.findViewById<TextViewCompat>(R.id.tutorial).visibility = View.GONE
            } else {
                view!!.findViewById<TextViewCompat>(R.id.tutorial).visibility = View.VISIBLE
            }
        }
    }

    /**
     * One fixed instance, so the object added in onViewCreated is the same one removed in
     * onDestroyView.
     */
    private val keyboardListener: KeyboardListenerImpl = KeyboardListenerImpl()
}
