package mobi.garlavel.gallery.unreadprogress.backend

import android.os.Bundle
import io.reactivex.schedulers.Schedulers
import mobi.garlavel.gallery.content.GalleryItemsProvider
import mobi.garlavel.gallery.adapter.data.GalleryAdapterContentItem
import mobi.garlavel.gallery.unreadprogress.repository.ContentIdsStorage
import mobi.garlavel.gallery.unreadprogress.repository.UnsentIdsStorage
import mobi.garlavel.jobs.configuration.JobRunnerProxy

/**
 * Stores the contents the user swiped past (from one position to a later one) until the gallery
 * pauses, then hands them to the sender as seen. Ids the server could not take are kept for the
 * work that sends them again.
 */
class ContentIdsSendingManager(
    private val galleryItemsProvider: GalleryItemsProvider,
    private val contentIdsSender: ContentIdsSender,
    private val contentIdsStorage: ContentIdsStorage,
    private val unsentIdsStorage: UnsentIdsStorage,
    private val jobRunnerProxy: JobRunnerProxy
) : IContentIdsSendingManager {

    private var attached = false

    override fun create(savedInstanceState: Bundle?) {}

    override fun attach() {
        attached = true
    }

    override fun detach() {
        attached = false
        val seenIds = contentIdsStorage.takeAll().distinct()
        if (seenIds.isEmpty()) {
            return
        }
        contentIdsSender.send(seenIds)
            .subscribeOn(Schedulers.io())
            .subscribe({}, {
                unsentIdsStorage.add(seenIds)
                jobRunnerProxy.runner().runSendUnsentContentIds()
            })
    }

    override fun onSwiped(fromPosition: Int, toPosition: Int) {
        if (!attached || fromPosition < 0) {
            return
        }
        val items = galleryItemsProvider.itemsData?.galleryItems?.value?.content ?: return
        val seenIds = (fromPosition until minOf(toPosition, items.size))
            .mapNotNull { (items[it] as? GalleryAdapterContentItem)?.contentId }
        if (seenIds.isNotEmpty()) {
            contentIdsStorage.add(seenIds)
        }
    }
}
