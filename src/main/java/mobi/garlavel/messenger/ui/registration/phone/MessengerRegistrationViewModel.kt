/*
 * Runs phone registration. sendPhone feeds a number into a stream that fires a phone PUT request,
 * and sendCode sends a confirmation code; results reach the UI through three LiveData fields. A
 * verification error with a message launches CaptchaActivity. Its result comes back through the
 * activity result manager and either re-sends the latest phone or posts a cancel or error. A
 * successful confirmation only asks for an account update, whose listener then settles the confirm
 * state.
 */
package mobi.garlavel.messenger.ui.registration.phone

import android.app.Activity
import android.text.TextUtils
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import co.`milavia`.bricks.rx.ActivityResult
import co.`milavia`.bricks.rx.RxActivityResultManager
import co.`milavia`.bricks.utils.safeDispose
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.PublishSubject
import javax.inject.Inject
import mobi.garlavel.captcha.presentation.activity.CaptchaActivity
import mobi.garlavel.common.viewmodel.LastActionViewModel
import mobi.garlavel.common.viewmodel.SendPhoneAction
import mobi.garlavel.di.scope.ActivityScope
import mobi.garlavel.messenger.backend.account.AccountUpdater
import mobi.garlavel.messenger.repository.livedata.Resource
import mobi.garlavel.messenger.repository.livedata.StatusUtils
import mobi.garlavel.rest.RequestErrorConsumer
import mobi.garlavel.rest.content.GarlaVelRestError
import mobi.garlavel.rest.content.User
import mobi.garlavel.rest.retrofit.GarlaVelRestRequestRx
import mobi.garlavel.rest.retrofit.RestErrorHelper

@ActivityScope
class MessengerRegistrationViewModel @Inject constructor(
    private val requestErrorConsumer: RequestErrorConsumer,
    private val accountUpdater: AccountUpdater,
    private val activity: Activity,
    private val lastActionViewModel: LastActionViewModel,
    private val captchaResultHandler: CaptchaResultHandler,
    rxActivityResultManager: RxActivityResultManager,
    captchaResultCodeProvider: CaptchaResultCodeProvider
    ) : ViewModel() {

    private val phoneLiveData = MutableLiveData<Resource<String>>()
    private val confirmPhoneLiveData = MutableLiveData<Resource<String>>()
    private val recheckPhoneLiveData = MutableLiveData<Boolean>()
    /**
     * Shares confirmPhoneLiveData so account update results can settle a pending confirmation.
     */
    private val accountListener =
        AccountListener(
            confirmPhoneLiveData
        )

    private val disposables = CompositeDisposable()
    private val confirmSubject = PublishSubject.create<Unit>()
    /**
     * A BehaviorSubject keeps the latest number, so every resubscription gets it straight away.
     */
    private val phoneSubject = BehaviorSubject.create<String>()

    private var phoneRequestDisposable: Disposable? = null
    private var confirmRequestDisposable: Disposable? = null
    private var captchaDisposable: Disposable? = null

    init {
        accountUpdater.addAccountUpdaterListener(accountListener)

        captchaDisposable = rxActivityResultManager.observeResult(captchaResultCodeProvider.provideResultCode())
            .subscribe {
                onActivityResult(it)
            }
        requestErrorConsumer.setRestErrorConsumer {
            onRestError(it)
        }
        // Every time take(1) completes, repeatWhen waits for one confirmSubject signal, then
        // resubscribes to phoneSubject, which replays the newest number. Each confirm signal, from
        // sendPhone or a passed captcha, therefore sends the current phone again.
        addDisposable(
            phoneSubject
                .take(1)
                .repeatWhen {
                    it.switchMap {
                        confirmSubject
                            .take(1)
                    }
                }
                .subscribe {
                    requestPhoneVerification(it)
                }
        )
    }

    /**
     * Posts a cancel and then a network error built from the REST error; both keep the phone
     * currently stored.
     */
    private fun onRestError(error: GarlaVelRestError) {
        phoneLiveData.run {
            postValue(Resource.cancel(Resource.getValue(this)))
            postValue(StatusUtils.createNetworkErrorResource(Resource.getValue(this), error))
        }
    }

    private fun requestPhoneVerification(phone: String) {
        phoneLiveData.postValue(Resource.loading(phone))
        // Drops any phone request still running, so an older request cannot post its result over a
        // newer one.
        phoneRequestDisposable?.safeDispose()

        // Registered for each request, so the captcha flow stores this phone and message as the
        // last action before CaptchaActivity opens for a result with the given url.
        requestErrorConsumer.setVerificationErrorWithMessageConsumer { url, errorMessage ->
            lastActionViewModel.lastAction = SendPhoneAction(phone, errorMessage)
            RestErrorHelper.startVerificationForResult(activity, CaptchaActivity::class.java, "intent.url", url, 376)
        }
        phoneRequestDisposable = GarlaVelRestRequestRx.Account.phonePutRequest(phone)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    // Success reuses the phone stored by the loading step above.
                    phoneLiveData.postValue(Resource.success(Resource.getValue(phoneLiveData)))
                },
                {
                    requestErrorConsumer.accept(it)
                })
    }

    private fun onConfirmationError(error: Throwable) {
        // Only errors that convert to a REST error update the confirm state; any other error
        // leaves it in loading.
        requestErrorConsumer.tryConvertToRestError(error)?.let { restException ->
            confirmPhoneLiveData.postValue(
                StatusUtils.createNetworkErrorResource(Resource.getValue(phoneLiveData), restException.garlaVelRestError)
            )
        }
    }

    /**
     * Uses setValue, so it must be called on the main thread; the same holds for
     * clearConfirmPhoneData and onPhoneDataRechecked.
     */
    fun clearModel() {
        phoneLiveData.value = null
        confirmPhoneLiveData.value = null
    }

    override fun onCleared() {
        phoneRequestDisposable.safeDispose()
        confirmRequestDisposable.safeDispose()
        captchaDisposable.safeDispose()
        // Removes the listener so the account updater no longer holds this model's LiveData after
        // it is cleared.
        accountUpdater.removeAccountUpdaterListener(accountListener)
        super.onCleared()
    }

    fun sendCode(code: String) {
        // The loading value is what AccountListener checks later to tell that a confirmation is
        // pending.
        confirmPhoneLiveData.postValue(Resource.loading(code))
        confirmRequestDisposable.safeDispose()

        confirmRequestDisposable = GarlaVelRestRequestRx.Account.phoneConfirmationRequest(code)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                onConfirmationSuccess()
            }, {
                onConfirmationError(it)
            })
    }

    /**
     * The phone goes in first so the confirm signal that follows replays this number and not an
     * older one.
     */
    fun sendPhone(phone: String) {
        phoneSubject.onNext(phone)
        confirmSubject.onNext(Unit)
    }

    //region Accessors
    fun getConfirmPhoneLiveData(): LiveData<Resource<String>> = confirmPhoneLiveData

    fun getPhoneLiveData(): LiveData<Resource<String>> = phoneLiveData

    fun getRecheckPhoneLiveData(): LiveData<Boolean> = recheckPhoneLiveData
    //endregion

    //region Private functions
    private fun onConfirmationSuccess() {
        accountUpdater.updateAccount()
    }

    private fun addDisposable(disposable: Disposable) {
        disposables.add(disposable)
    }

    private fun onActivityResult(data: ActivityResult.Data) {
        handleCaptchaResult(data.resultCode)
    }

    private fun handleCaptchaResult(activityResult: Int) {
        // On success, the recheck flag is set and the latest phone is sent again. On failure, a
        // null message posts a cancel with no value. A message posts a network error carrying that
        // text, but only when a phone has been entered; with no phone, phoneLiveData is not
        // changed.
        captchaResultHandler.handleResult(activityResult, {
            recheckPhoneLiveData.postValue(true)
            confirmSubject.onNext(Unit)
        }, { errorMessage ->
            recheckPhoneLiveData.postValue(true)
            if (errorMessage == null) {
                phoneLiveData.postValue(Resource.cancel(null))
            } else if (phoneSubject.value != null) {
                val error = GarlaVelRestError().apply {
                    errorDescription = errorMessage
                }
                phoneLiveData.postValue(StatusUtils.createNetworkErrorResource(phoneSubject.value, error))
            }
        })
    }
    //endregion

    fun clearConfirmPhoneData() {
        confirmPhoneLiveData.value = null
    }

    /**
     * TextUtils.equals counts two nulls as equal, so a null phone matches an empty model.
     */
    fun isEqualPhone(phone: String) =  TextUtils.equals(Resource.getValue(phoneLiveData), phone)

    fun onPhoneDataRechecked() {
        // Resetting to null consumes the flag, so observers react to one captcha result only once.
        recheckPhoneLiveData.value = null
    }

    //region Listeners
    private class AccountListener(
        private val confirmPhoneData: MutableLiveData<Resource<String>>
    ) : AccountUpdater.AccountUpdaterListener {

        override fun onError() {
            // A confirmation that is still loading becomes an error; account updates that arrive
            // while no confirmation is pending leave the state as it is.
            if (Resource.isLoading(confirmPhoneData.value)) {
                confirmPhoneData.postValue(Resource.error(Resource.getValue(confirmPhoneData)))
            }
        }

        override fun onSuccess(user: User) {
            // Success keeps the code stored by sendCode as the resource value.
            if (Resource.isLoading(confirmPhoneData.value)) {
                confirmPhoneData.postValue(Resource.success(Resource.getValue(confirmPhoneData)))
            }
        }
    }
    //endregion
}
