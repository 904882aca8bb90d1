/*
 * Loads the user's views feed from the repository and publishes each load through an observer
 * picked by tag, whose LiveData is read back with getViewsFeed. Loading and reading must use the
 * same tag to meet.
 */
package mobi.garlavel.profile.views.model

import androidx.lifecycle.LiveData
import io.reactivex.android.schedulers.AndroidSchedulers
import mobi.garlavel.arch.view.model.ObserversViewModel
import mobi.garlavel.di.scope.FragmentScope
import mobi.garlavel.messenger.repository.livedata.Resource
import mobi.garlavel.rest.content.GarlaVelFeed

@FragmentScope
class ViewsViewModel constructor(private val repository: ViewsRepository) :
    ObserversViewModel<GarlaVelFeed>() {

    companion object {
        const val VIEWED_GALLERY_TAG = "VIEWED_GALLERY_TAG"
        const val VIEWED_THUMBS_TAG = "VIEWED_THUMBS_TAG"
    }

    fun loadViewsFeed(tag: String, prev: String?, next: String?) {
        val observer = getObserver(tag)
        // prev and next are passed through unchanged; results are observed on the main thread.
        repository.getUserViews(prev, next)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(observer)
    }

    fun getViewsFeed(tag: String): LiveData<Resource<GarlaVelFeed>> = getObserver(tag).liveData
}
