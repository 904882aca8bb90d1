package mobi.garlavel.gallery.items.elements.phone

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import javax.inject.Inject
import mobi.garlavel.di.scope.ActivityScope
import mobi.garlavel.gallery.items.elements.phone.model.PhoneState

/**
 * Whether the user's phone is verified, for the screens that ask for it (the wizard's phone page,
 * the feed's phone element): the phone registration sets VERIFIED once the code was confirmed.
 */
@ActivityScope
class PhoneRequestStateModel @Inject constructor() {

    private val phoneState = MutableLiveData(PhoneState.NOT_VERIFIED)

    val state: LiveData<PhoneState> get() = phoneState

    fun setState(state: PhoneState) {
        phoneState.value = state
    }

    /** A screen that asked is gone: the next one starts from NOT_VERIFIED. */
    fun detach() {
        phoneState.value = PhoneState.NOT_VERIFIED
    }
}
