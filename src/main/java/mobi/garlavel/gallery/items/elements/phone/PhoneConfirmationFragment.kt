/*
 * Shows the phone confirmation screen by inflating fragment_phone_confirm and handing the view to
 * two injected controllers. Both attach after insets are set up in onViewCreated and detach in
 * onDestroyView, and each receives this fragment as its ViewModelContainer.
 */
package mobi.garlavel.gallery.items.elements.phone

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import insets.InsetsUtils
import javax.inject.Inject
import mobi.garlavel.R
import mobi.garlavel.main.MenuFragment
import mobi.garlavel.messenger.ui.registration.confirm.ConfirmErrorViewController
import mobi.garlavel.messenger.ui.registration.confirm.MessengerConfirmPhoneViewController
import mobi.garlavel.messenger.ui.registration.phone.MessengerRegistrationViewModel
import mobi.garlavel.messenger.ui.ViewModelContainer

open class PhoneConfirmationFragment : MenuFragment(), ViewModelContainer<MessengerRegistrationViewModel> {

    /**
     * Lateinit, so calling getViewModel before injection throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var messengerConfirmViewController: MessengerConfirmPhoneViewController

    @Inject
    lateinit var errorViewController: ConfirmErrorViewController

    /**
     * Scoped to the activity, so this fragment shares one MessengerRegistrationViewModel with any other fragment
     * that asks through the same factory.
     */
    override fun getViewModel(): MessengerRegistrationViewModel =
        ViewModelProvider(requireActivity(), viewModelFactory).get(MessengerRegistrationViewModel::class.java)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        inflater.inflate(R.layout.fragment_phone_confirm, container, false)

    /**
     * Controllers detach in the reverse of their attach order and before super.onDestroyView,
     * while the view they were bound to still exists.
     */
    override fun onDestroyView() {
        errorViewController.detach()
        messengerConfirmViewController.detach()
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        InsetsUtils.applyInsets(view, includeBody = true, useTopInsets = false)
        // The fragment's arguments go through unchanged and are null if none were set.
        messengerConfirmViewController.attach(this, arguments)
        errorViewController.attach(this)
        // Asks for a fresh insets pass once both controllers are attached.
        view.requestApplyInsets()
    }
}
