/*
 * Shows or hides the phone form's error text by following the registration view model's phone
 * state. attach finds the text view and observes with the container as lifecycle owner, and detach
 * removes the observer and drops both references. An error shows the server's message, or the
 * general connection error when it has none; every other state hides the text.
 */
package mobi.garlavel.messenger.ui.registration.phone

import android.view.View
import android.widget.TextView
import androidx.lifecycle.Observer
import javax.inject.Inject
import mobi.garlavel.R
import mobi.garlavel.messenger.repository.livedata.Resource
import mobi.garlavel.messenger.repository.livedata.StatusUtils
import mobi.garlavel.messenger.ui.ViewModelContainer

/** Under the phone form: why the phone was refused (the server's message, else the general error). */
class PhoneErrorViewController @Inject constructor() {

    private var error: TextView? = null
    private var container: ViewModelContainer<MessengerRegistrationViewModel>? = null
    private val phoneObserver = Observer<Resource<String>?> { show(it) }

    fun attach(container: ViewModelContainer<MessengerRegistrationViewModel>) {
        this.container = container
        error = container.view?.findViewById(R.id.registrationPhoneError)
        container.viewModel.getPhoneLiveData().observe(container, phoneObserver)
    }

    private fun show(resource: Resource<String>?) {
        // With no text view found (no view yet, or a layout without that id), a state change does
        // nothing.
        val text = error ?: return
        if (Resource.isError(resource)) {
            text.text = StatusUtils.errorMessage(resource) ?: text.context.getString(R.string.error_connection_general)
            text.visibility = View.VISIBLE
        } else {
            text.visibility = View.GONE
        }
    }

    fun detach() {
        container?.viewModel?.getPhoneLiveData()?.removeObserver(phoneObserver)
        container = null
        error = null
    }
}
