/*
 * Reorders gallery items so that fixed slots hold videos instead of images. It applies this to a
 * feed, a Data entry, or every compilation of a tab. The list overload collects up to four videos
 * that are not already on a slot. It then visits the slots in order and swaps each in-range image
 * with the next collected video. The feed overload puts the result in a new GarlaVelList that
 * keeps the old paging, and it returns the same feed object.
 */
package mobi.garlavel.explore2.ui.element

import java.util.LinkedList
import java.util.Queue
import javax.inject.Inject
import mobi.garlavel.explore2.dto.ActiveTab
import mobi.garlavel.explore2.dto.Data
import mobi.garlavel.explore2.dto.Value
import mobi.garlavel.explore2.ui.fragment.element.mapper.ContentElementMapper
import mobi.garlavel.rest.content.GarlaVel
import mobi.garlavel.rest.content.GarlaVelFeed
import mobi.garlavel.rest.content.GarlaVelList
import mobi.garlavel.util.ContentUtils

class ContentListTransformer @Inject constructor() {
    // Positions where images get swapped with videos from elsewhere in the list
    private val insertPositions = arrayOf(4, 12, 22, 30)

    private val elementMapper = ContentElementMapper()

    private fun <T> MutableList<T>.swap(indexFrom: Int, indexTo: Int) {
        val temp = this[indexFrom]
        this[indexFrom] = this[indexTo]
        this[indexTo] = temp
    }

    private fun <T> List<T>.toQueue(): Queue<T> = LinkedList(this)

    fun apply(feed: GarlaVelFeed): GarlaVelFeed {
        val list = apply(feed.list)
        val content = feed.content
        feed.content = GarlaVelList().apply {
            items = ArrayList(list)
            paging = content.paging
        }
        return feed
    }

    /**
     * Data the mapper isn't responsible for passes through untouched; otherwise value.context must
     * be an GarlaVelList.
     */
    fun apply(data: Data<*, *>): Data<*, *> {
        val value = data.value
        if (!elementMapper.isResponsibleFor(value.type, data.layout)) {
            return data
        }

        // The rebuilt feed's content becomes the new context, and the layout is kept.
        val feed = (value.context as GarlaVelList).feed.run {
            apply(this)
        }
        @Suppress("UNCHECKED_CAST")
        return Data(data.layout, (value as Value<GarlaVel, GarlaVelList>).copy(context = feed.content))
    }

    fun apply(tab: ActiveTab): ActiveTab {
        return tab.copy(compilations = tab.compilations.map { apply(it) })
    }

    fun apply(items: List<GarlaVel>): List<GarlaVel> {
        val itemsCount = items.size
        // Example with 14 items, images at 4 and 12, and videos at 7 and 9. The queue is [7, 9],
        // so slot 4 swaps with 7 and slot 12 with 9. Slots 22 and 30 are out of range.
        val videos = items.withIndex()
            .filter { indexedValue ->
                ContentUtils.isVideo(indexedValue.value) && indexedValue.index !in insertPositions
            }
            .take(MAX_VIDEOS_PER_36)
            .toQueue()
        val res = items.toMutableList()
        for (pos in insertPositions) {
            if (pos < itemsCount && ContentUtils.isImage(items[pos]) && videos.isNotEmpty()) {
                res.swap(pos, videos.poll()!!.index)
            }
        }
        return res
    }

    companion object {
        @Deprecated("")
        const val MAX_VIDEOS_PER_36 = 4
    }
}
