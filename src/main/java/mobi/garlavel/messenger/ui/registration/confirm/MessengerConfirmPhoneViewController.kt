/*
 * Runs the code confirmation form. attach writes the phone held in the view model's phone state
 * into the "code sent to" line, makes the send button pass the trimmed typed code to sendCode, and
 * observes the confirm-phone state. Each state change enables the button unless the state is
 * loading; a success clears the confirm data and tells the navigator the phone is confirmed.
 * detach removes the observer and the click listener and drops the container.
 */
package mobi.garlavel.messenger.ui.registration.confirm

import android.os.Bundle
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.lifecycle.Observer
import javax.inject.Inject
import mobi.garlavel.R
import mobi.garlavel.messenger.repository.livedata.Resource
import mobi.garlavel.messenger.ui.ViewModelContainer
import mobi.garlavel.messenger.ui.registration.phone.MessengerRegistrationViewModel
import mobi.garlavel.messenger.ui.registration.phone.navigator.MessengerRegistrationNavigator

/**
 * The code confirmation: says where the code went, sends the typed code
 * (MessengerRegistrationViewModel.sendCode), and once the account has the phone the navigator goes on.
 */
class MessengerConfirmPhoneViewController @Inject constructor(
    private val navigator: MessengerRegistrationNavigator
) {

    private var container: ViewModelContainer<MessengerRegistrationViewModel>? = null
    private val confirmObserver = Observer<Resource<String>?> { onConfirmState(it) }

    fun attach(container: ViewModelContainer<MessengerRegistrationViewModel>, args: Bundle?) {
        this.container = container
        // Without a view nothing is wired, not even the observer, so no confirmation state is
        // followed for this attach.
        val view = container.view ?: return
        val phone = Resource.getValue(container.viewModel.getPhoneLiveData())
        view.findViewById<TextView>(R.id.registrationCodeSentTo).text =
            view.context.getString(R.string.messenger_confirm_code_sent, phone.orEmpty())
        val code = view.findViewById<EditText>(R.id.registrationCode)
        view.findViewById<View>(R.id.registrationSendCode).setOnClickListener {
            val typed = code.text.toString().trim()
            // A blank code such as "  " trims to "" and sends nothing.
            if (typed.isNotEmpty()) {
                container.viewModel.sendCode(typed)
            }
        }
        container.viewModel.getConfirmPhoneLiveData().observe(container, confirmObserver)
    }

    private fun onConfirmState(resource: Resource<String>?) {
        // A state that arrives after detach finds no container and is ignored.
        val view = container?.view ?: return
        // Loading disables the button so a second code is not sent while one is in flight; an
        // error or a success enables it again.
        view.findViewById<View>(R.id.registrationSendCode).isEnabled = !Resource.isLoading(resource)
        if (Resource.isSuccess(resource)) {
            container?.viewModel?.clearConfirmPhoneData()
            navigator.onPhoneConfirmed()
        }
    }

    fun detach() {
        container?.viewModel?.getConfirmPhoneLiveData()?.removeObserver(confirmObserver)
        container?.view?.findViewById<View>(R.id.registrationSendCode)?.setOnClickListener(null)
        container = null
    }
}
