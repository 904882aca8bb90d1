/*
 * Holds the meme content on screen and runs description updates through the repository, exposing
 * both as LiveData. updateDescription sends the repository result to patchObserver, whose liveData
 * is what getPatchStatusData returns, and patchRunning tracks whether that request is in flight.
 * onCleared cancels the observer before clearing the content.
 */
package mobi.garlavel.gallery.summary

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import mobi.garlavel.gallery.summary.repository.UpdateDescriptionRepository
import mobi.garlavel.messenger.repository.livedata.Resource
import mobi.garlavel.rest.content.GarlaVel
import mobi.garlavel.util.rx.LiveDataObserver

class MemeSummaryViewModel(private val repository: UpdateDescriptionRepository) : ViewModel() {
    private val content = MutableLiveData<GarlaVel>()
    private val patchObserver = LiveDataObserver(MutableLiveData<Resource<String>>())
    private var patchRunning = false

    fun getContent(): GarlaVel? {
        return content.value
    }

    fun setContent(content: GarlaVel?) {
        this.content.value = content
    }

    override fun onCleared() {
        patchObserver.cancel()
        content.value = null
        super.onCleared()
    }

    fun getContentData(): LiveData<GarlaVel> {
        return content
    }

    fun getPatchStatusData(): LiveData<Resource<String>> {
        return patchObserver.liveData
    }

    fun isPatchRunning(): Boolean {
        return patchRunning
    }

    /**
     * On success the emitted value is replaced by the description that was sent, with null
     * becoming an empty string. doFinally resets patchRunning on success, error or disposal.
     */
    fun updateDescription(id: String, description: String?) {
        repository.updateDescription(id, description)
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { value: Disposable? ->
                patchRunning = true
            }
            .doFinally { patchRunning = false }
            .map { it -> description ?: "" }
            .subscribe(patchObserver)
    }
}
