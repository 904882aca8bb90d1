package mobi.garlavel.profile.settings.common.phone

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import mobi.garlavel.rest.retrofit.GarlaVelRestRequestRx
import mobi.garlavel.rest.retrofit.RestResponse

/**
 * The phone's change: the new number is put to the account (the server sends it a code by SMS),
 * then the code is confirmed; the number is the account's once the code is taken.
 */
class PhoneSettingsViewModel @Inject constructor() : ViewModel() {

    enum class Step { PHONE, SENDING_PHONE, CODE, SENDING_CODE, CONFIRMED }

    /** The step, and whether the last request was refused. */
    data class State(val step: Step, val phone: String? = null, val failed: Boolean = false)

    private val disposables = CompositeDisposable()
    private val state = MutableLiveData(State(Step.PHONE))

    val stateLiveData: LiveData<State> get() = state

    fun sendPhone(phone: String) {
        state.value = State(Step.SENDING_PHONE, phone)
        send(GarlaVelRestRequestRx.Account.phonePutRequest(phone), State(Step.CODE, phone), State(Step.PHONE, phone, true))
    }

    fun sendCode(code: String) {
        val phone = state.value?.phone
        state.value = State(Step.SENDING_CODE, phone)
        send(GarlaVelRestRequestRx.Account.phoneConfirmationRequest(code), State(Step.CONFIRMED, phone), State(Step.CODE, phone, true))
    }

    private fun send(request: Observable<RestResponse<Void>>, done: State, failed: State) {
        disposables.add(request
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ state.value = done }, { state.value = failed }))
    }

    override fun onCleared() {
        disposables.dispose()
        super.onCleared()
    }
}
