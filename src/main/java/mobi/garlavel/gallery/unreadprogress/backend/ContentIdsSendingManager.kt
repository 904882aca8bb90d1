package mobi.garlavel.gallery.unreadprogress.backend

import android.os.Bundle
import javax.inject.Inject
import mobi.garlavel.gallery.content.GalleryItemsProvider
import mobi.garlavel.gallery.adapter.data.GalleryAdapterContentItem

/**
 * Collects the contents the user swiped past (from one position to a later one) and keeps them
 * until the gallery pauses, then hands them to the sender as seen.
 */
class ContentIdsSendingManager @Inject constructor(
    private val galleryItemsProvider: GalleryItemsProvider,
    private val contentIdsSender: ContentIdsSender
) : IContentIdsSendingManager {

    private val seenIds = LinkedHashSet<String>()
    private var attached = false

    override fun create(savedInstanceState: Bundle?) {
        seenIds.clear()
    }

    override fun attach() {
        attached = true
    }

    override fun detach() {
        attached = false
        if (seenIds.isNotEmpty()) {
            contentIdsSender.send(seenIds.toList())
            seenIds.clear()
        }
    }

    override fun onSwiped(fromPosition: Int, toPosition: Int) {
        if (!attached || fromPosition < 0) {
            return
        }
        val items = galleryItemsProvider.itemsData?.galleryItems?.value?.content ?: return
        for (position in fromPosition until minOf(toPosition, items.size)) {
            (items[position] as? GalleryAdapterContentItem)?.contentId?.let { seenIds.add(it) }
        }
    }
}
