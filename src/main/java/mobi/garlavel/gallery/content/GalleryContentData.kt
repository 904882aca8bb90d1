/*
 * Holds the gallery's current item and central position as LiveData and exposes a FeedCache bound
 * between attach and detach. attach resets the position to 0 before storing the cache. detach
 * clears the cache, publishes an empty container and resets the position. Each content change also
 * goes to the logs watcher, so the logged info follows the item shown. getContent and trimContent
 * need a bound cache and throw IllegalArgumentException through requireNotNull outside that
 * window.
 */
package mobi.garlavel.gallery.content

import androidx.annotation.MainThread
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import co.`milavia`.bricks.Assert

import javax.inject.Inject

import mobi.garlavel.analytics.logs.LogsInfoWatcher
import mobi.garlavel.di.scope.GalleryScope
import mobi.garlavel.gallery.adapter.data.GalleryAdapterItem
import mobi.garlavel.gallery.presentation.model.FeedCache
import mobi.garlavel.rest.content.GarlaVel

@GalleryScope
class GalleryContentData @Inject constructor(
    private val logsInfoWatcher: LogsInfoWatcher
) {

    private var feedCache: FeedCache? = null
    private val galleryContentLiveData: MutableLiveData<GalleryItemContainer> = MutableLiveData()
    /**
     * Starts at 0; setGalleryCentralPosition may also set null.
     */
    private val centralPositionLiveData: MutableLiveData<Int?> = MutableLiveData(0)

    @MainThread
    private fun setCurrentContent(container: GalleryItemContainer) {
        Assert.assertRunOnMainThread()
        galleryContentLiveData.value = container
        // The watcher receives the same item and content that observers see.
        logsInfoWatcher.setContentInfo(container.adapterItem, container.content)
    }

    fun attach(cache: FeedCache) {
        resetPosition()
        feedCache = cache
    }

    @MainThread
    fun detach() {
        Assert.assertRunOnMainThread()
        feedCache = null
        resetContent()
        resetPosition()
    }

    @MainThread
    fun resetPosition() {
        val position = 0
        setGalleryCentralPosition(position)
        centralPositionLiveData.value = position
    }

    @MainThread
    fun setGalleryCentralPosition(nPosition: Int?) {
        Assert.assertRunOnMainThread()
        centralPositionLiveData.value = nPosition
    }

    /**
     * Throws IllegalArgumentException when no cache is attached.
     */
    private fun requireFeedCache(): FeedCache = requireNotNull(feedCache)
    fun getContent(id: String): GarlaVel? = requireFeedCache().getContent(id)
    fun getGalleryCentralPosition(): LiveData<Int?> = centralPositionLiveData
    val galleryContent: LiveData<GalleryItemContainer> get() = galleryContentLiveData

    @MainThread
    fun resetContent() {
        // A default-constructed container is published so observers replace the last item instead
        // of keeping it.
        setCurrentContent(GalleryItemContainer())
    }

    @MainThread
    fun setGalleryContent(content: GarlaVel?, adapterItem: GalleryAdapterItem?) {
        setCurrentContent(GalleryItemContainer(content, adapterItem))
    }

    fun trimContent(id: String) {
        requireFeedCache().trim(id)
    }
}
