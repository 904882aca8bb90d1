/*
 * Shows the phone entry screen by inflating fragment_phone_request and binding it to an injected
 * registration controller and an error controller. Both are attached in onViewCreated after insets
 * are applied and detached in onDestroyView. Each is given this fragment as its
 * ViewModelContainer, whose getViewModel returns the activity-scoped registration view model.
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
import mobi.garlavel.messenger.ui.registration.phone.MessengerRegistrationViewController
import mobi.garlavel.messenger.ui.registration.phone.PhoneErrorViewController
import mobi.garlavel.messenger.ui.registration.phone.MessengerRegistrationViewModel
import mobi.garlavel.messenger.ui.ViewModelContainer

class PhoneRequestingFragment : MenuFragment(), ViewModelContainer<MessengerRegistrationViewModel> {

    /**
     * Must be injected before getViewModel runs, because reading a lateinit property before then
     * throws.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var messengerRegistrationViewController: MessengerRegistrationViewController

    @Inject
    lateinit var phoneErrorViewController: PhoneErrorViewController

    /**
     * Scoped to the activity, so this fragment shares one MessengerRegistrationViewModel with any other fragment
     * that asks through the same factory.
     */
    override fun getViewModel(): MessengerRegistrationViewModel =
        ViewModelProvider(requireActivity(), viewModelFactory).get(MessengerRegistrationViewModel::class.java)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        inflater.inflate(R.layout.fragment_phone_request, container, false)

    /**
     * Detaching happens in the reverse of the attach order and ahead of super.onDestroyView, while
     * the view is still present.
     */
    override fun onDestroyView() {
        phoneErrorViewController.detach()
        messengerRegistrationViewController.detach()
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        InsetsUtils.applyInsets(view, includeBody = true, useTopInsets = false)
        // Unlike the confirmation screen, no arguments are passed to this controller.
        messengerRegistrationViewController.attach(this)
        phoneErrorViewController.attach(this)
        view.requestApplyInsets()
    }
}
