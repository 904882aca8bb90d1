package mobi.garlavel.messenger.ui.registration.phone

import android.view.View
import android.widget.EditText
import androidx.lifecycle.Observer
import javax.inject.Inject
import mobi.garlavel.R
import mobi.garlavel.messenger.repository.livedata.Resource
import mobi.garlavel.messenger.ui.ViewModelContainer
import mobi.garlavel.messenger.ui.registration.phone.navigator.MessengerRegistrationNavigator

/**
 * The phone page's form: the typed phone is sent for a code (MessengerRegistrationViewModel), the
 * button waits while it is sent, and once the server sent the code the navigator opens its
 * confirmation.
 */
class MessengerRegistrationViewController @Inject constructor(
    private val navigator: MessengerRegistrationNavigator
) {

    private var container: ViewModelContainer<MessengerRegistrationViewModel>? = null
    private var confirmOpenedFor: String? = null
    private val phoneObserver = Observer<Resource<String>?> { onPhoneState(it) }

    fun attach(container: ViewModelContainer<MessengerRegistrationViewModel>) {
        this.container = container
        val view = container.view ?: return
        val phone = view.findViewById<EditText>(R.id.registrationPhone)
        view.findViewById<View>(R.id.registrationSendPhone).setOnClickListener {
            val typed = phone.text.toString().trim()
            if (typed.isNotEmpty()) {
                container.viewModel.sendPhone(typed)
            }
        }
        container.viewModel.getPhoneLiveData().observe(container, phoneObserver)
    }

    private fun onPhoneState(resource: Resource<String>?) {
        val view = container?.view ?: return
        view.findViewById<View>(R.id.registrationSendPhone).isEnabled = !Resource.isLoading(resource)
        // The view model sends a phone again when asked to recheck it: its confirmation opens once.
        if (Resource.isSuccess(resource) && confirmOpenedFor != resource?.data) {
            confirmOpenedFor = resource?.data
            container?.viewModel?.clearConfirmPhoneData()
            navigator.openConfirmScreen()
        }
    }

    fun detach() {
        container?.viewModel?.getPhoneLiveData()?.removeObserver(phoneObserver)
        container?.view?.findViewById<View>(R.id.registrationSendPhone)?.setOnClickListener(null)
        container = null
    }
}
