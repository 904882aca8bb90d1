/*
 * Runs each type's load through performLoad on the IO scheduler and delivers results on the main
 * thread into a per-type live value, stored next to that type's current subscription. A repeated
 * load disposes the running one first, so only the newest result lands, and the loading and error
 * states carry over the last data.
 */
package mobi.garlavel.gallery.items.elements.backend.loaders.commons

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import mobi.garlavel.gallery.items.elements.backend.IPayloadProvider
import mobi.garlavel.messenger.repository.livedata.Resource

/**
 * A payload provider that loads with [performLoad] and hands the result to its observers through
 * one live value per type (a newer load replaces a running one).
 */
abstract class LiveDataObserversPayloadProvider<T> : IPayloadProvider<T> {

    private val data = HashMap<String, MutableLiveData<Resource<T>?>>()
    private val loads = HashMap<String, Disposable>()

    protected abstract fun performLoad(type: String): io.reactivex.Observable<T>

    override fun load(type: String) {
        val liveData = liveData(type)
        loads.remove(type)?.dispose()
        // The value is set directly here, so load must be called on the main thread.
        liveData.value = Resource.loading(liveData.value?.data)
        loads[type] = performLoad(type)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ liveData.value = Resource.success(it) },
                { liveData.value = Resource.error(it, liveData.value?.data) })
    }

    override fun getPayloadData(type: String): LiveData<Resource<T>?> = liveData(type)

    /**
     * Reads the map without creating an entry, so a type never loaded or observed gives null.
     */
    override fun getPayload(type: String): T? = data[type]?.value?.data

    private fun liveData(type: String) = data.getOrPut(type) { MutableLiveData<Resource<T>?>() }
}
