/*
 * Holds the recommended-subscriptions feed for the profile wizard: load pipes repository results,
 * observed on the main thread, into a LiveDataObserver whose LiveData the UI reads through
 * getUserFeed, and that observer is cancelled when the ViewModel is cleared.
 */
package mobi.garlavel.profile.wizard.subscribe.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import io.reactivex.android.schedulers.AndroidSchedulers
import mobi.garlavel.messenger.repository.livedata.Resource
import mobi.garlavel.profile.wizard.subscribe.repository.WizardSubscribeRepository
import mobi.garlavel.rest.content.SubscriptionsUserFeed
import mobi.garlavel.util.rx.LiveDataObserver

class SubscribeViewModel(private val repository: WizardSubscribeRepository) : ViewModel() {

    private val feedObserver = LiveDataObserver<SubscriptionsUserFeed>(MutableLiveData())

    override fun onCleared() {
        feedObserver.cancel()
        super.onCleared()
    }

    fun getUserFeed(): LiveData<Resource<SubscriptionsUserFeed>> = feedObserver.liveData

    /**
     * Each call starts a new request and subscribes the same feedObserver to it.
     */
    fun load(limit: Int) {
        repository
            .load(limit)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(feedObserver)
    }
}
