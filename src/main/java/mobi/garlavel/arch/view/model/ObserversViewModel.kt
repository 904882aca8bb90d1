package mobi.garlavel.arch.view.model

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import io.reactivex.Observer
import io.reactivex.disposables.Disposable
import mobi.garlavel.messenger.repository.livedata.Resource

/**
 * A view model whose loads report, each under its tag, through an observer that keeps the load's
 * state as a live [Resource]; the loads end with the model.
 */
abstract class ObserversViewModel<T : Any> : ViewModel() {

    private val observers = HashMap<String, ResourceObserver<T>>()

    /** The tag's observer, kept for the tag's later loads. */
    protected fun getObserver(tag: String): ResourceObserver<T> = observers.getOrPut(tag) { ResourceObserver() }

    /** A new observer for the tag, in place of (and ending) the tag's earlier load. */
    protected fun createObserver(tag: String): ResourceObserver<T> {
        observers.remove(tag)?.dispose()
        return getObserver(tag)
    }

    /** Whether the tag's load is running. */
    fun isLoading(tag: String): Boolean = Resource.isLoading(observers[tag]?.liveData?.value)

    override fun onCleared() {
        observers.values.forEach { it.dispose() }
        observers.clear()
    }

    class ResourceObserver<T : Any> : Observer<T> {

        private val data = MutableLiveData<Resource<T>>()
        private var disposable: Disposable? = null

        val liveData: LiveData<Resource<T>>
            get() = data

        override fun onSubscribe(d: Disposable) {
            disposable?.dispose()
            disposable = d
            data.value = Resource.loading(data.value?.data)
        }

        override fun onNext(t: T) {
            data.value = Resource.success(t)
        }

        override fun onError(e: Throwable) {
            data.value = Resource.error(e, data.value?.data)
        }

        override fun onComplete() = Unit

        fun dispose() {
            disposable?.dispose()
        }
    }
}
