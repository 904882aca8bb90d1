package mobi.garlavel.util.rx

import androidx.lifecycle.MutableLiveData
import io.reactivex.Observer
import io.reactivex.disposables.Disposable
import mobi.garlavel.messenger.repository.livedata.Resource

/**
 * An Rx observer that tells its live data how the request stands: loading once subscribed (with
 * the last data), each item as success, a failure as error. cancel() stops the request.
 */
class LiveDataObserver<T>(val liveData: MutableLiveData<Resource<T>>) : Observer<T> {

    private var disposable: Disposable? = null

    override fun onSubscribe(d: Disposable) {
        disposable?.dispose()
        disposable = d
        liveData.value = Resource.loading(liveData.value?.data)
    }

    override fun onNext(t: T & Any) {
        liveData.value = Resource.success(t)
    }

    override fun onError(e: Throwable) {
        liveData.value = Resource.error(e, liveData.value?.data)
    }

    override fun onComplete() {}

    fun cancel() {
        disposable?.dispose()
        disposable = null
    }
}
