/*
 * Runs the repository's email verification on request and exposes its progress as LiveData of
 * Resource for the presenter. Results are delivered on the main thread, and the subscription
 * holder is cancelled when the view model is cleared.
 */
package mobi.garlavel.social.auth.email.verification.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import io.reactivex.android.schedulers.AndroidSchedulers
import mobi.garlavel.messenger.repository.livedata.Resource
import mobi.garlavel.social.auth.email.verification.repository.EmailVerificationRepository
import mobi.garlavel.util.rx.LiveDataObserver

class EmailVerificationViewModel(
        private val repository: EmailVerificationRepository
) : ViewModel() {

    private val resultObserver =
            LiveDataObserver<Void>(MutableLiveData())

    override fun onCleared() {
        resultObserver.cancel()
        super.onCleared()
    }

    /**
     * Read through resultObserver on every access, so observers attach to the same LiveData that
     * doOnComplete writes to.
     */
    val data: LiveData<Resource<Void>>
        get() = resultObserver.liveData

    fun verifyEmail() {
        repository.verifyEmail()
                .observeOn(AndroidSchedulers.mainThread())
                // The confirm answers with no data, so its end is the success.
                .doOnComplete { resultObserver.liveData.value = Resource.success<Void>(null) }
                .subscribe(resultObserver)
    }
}
