package mobi.garlavel.gallery.items.elements.payload

/**
 * The payloads that the feed's extra elements keep for their session, by element type; a new
 * elements session starts without them.
 */
class ElementsPayloadManager {

    private val payloads = HashMap<String, Any>()

    fun clear() {
        payloads.clear()
    }
}
