/*
 * Shows or hides the code form's error text by following the registration view model's
 * confirm-phone state. attach finds the text view and starts observing, each state change goes
 * through show, and detach removes the observer and drops both references. An error state shows
 * the server's message, or the general connection error when the server gave none; any other state
 * hides the text.
 */
package mobi.garlavel.messenger.ui.registration.confirm

import android.view.View
import android.widget.TextView
import androidx.lifecycle.Observer
import javax.inject.Inject
import mobi.garlavel.R
import mobi.garlavel.messenger.repository.livedata.Resource
import mobi.garlavel.messenger.repository.livedata.StatusUtils
import mobi.garlavel.messenger.ui.ViewModelContainer
import mobi.garlavel.messenger.ui.registration.phone.MessengerRegistrationViewModel

/** Under the code form: why the code was refused (the server's message, else the general error). */
class ConfirmErrorViewController @Inject constructor() {

    private var error: TextView? = null
    private var container: ViewModelContainer<MessengerRegistrationViewModel>? = null
    private val confirmObserver = Observer<Resource<String>?> { show(it) }

    fun attach(container: ViewModelContainer<MessengerRegistrationViewModel>) {
        this.container = container
        error = container.view?.findViewById(R.id.registrationCodeError)
        // The container is the lifecycle owner, so the observer also stops when that owner is
        // destroyed; detach removes it sooner.
        container.viewModel.getConfirmPhoneLiveData().observe(container, confirmObserver)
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
        container?.viewModel?.getConfirmPhoneLiveData()?.removeObserver(confirmObserver)
        container = null
        error = null
    }
}
