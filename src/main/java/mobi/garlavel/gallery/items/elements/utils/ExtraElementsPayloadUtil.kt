package mobi.garlavel.gallery.items.elements.utils

import com.google.gson.Gson
import com.google.gson.annotations.SerializedName
import mobi.garlavel.gallery.adapter.data.GalleryAdapterExtraElementItem
import mobi.garlavel.gallery.content.GalleryItemsData
import mobi.garlavel.messenger2.models.Chat
import mobi.garlavel.rest.content.Comment

/**
 * Reads the payload of an in-feed element that the gallery's pages hold.
 */
object ExtraElementsPayloadUtil {

    private val gson = Gson()

    /** What the backend puts in the payload of the elements that carry their own lists. */
    class ExtraElementPayload(
        @SerializedName("chats_v2") val chatsV2: List<Chat>? = null,
        @SerializedName("comments") val comments: List<Comment>? = null
    )

    /** The payload of the gallery's element of [type], or null when the gallery has none. */
    @JvmStatic
    fun getItemExtraElement(itemsData: GalleryItemsData?, type: String): ExtraElementPayload? {
        val element = itemsData?.galleryItems?.value?.content
            ?.filterIsInstance<GalleryAdapterExtraElementItem>()
            ?.firstOrNull { it.extraElement.type == type }
            ?.extraElement ?: return null
        return element.payload?.let { gson.fromJson(it, ExtraElementPayload::class.java) }
    }
}
