/*
 * Maps a feed name to the property its value fills. "channel" sets channelName, the tag and
 * explore feeds set tagName, and any other name, null included, leaves both null.
 */
package mobi.garlavel.analytics.inner.helper

class PropertyNameHelper private constructor(
    val channelName: String?,
    val tagName: String?
) {

    companion object {

        @JvmStatic
        operator fun invoke(feedName: String?, value: String?): PropertyNameHelper {
            return when (feedName) {
                "channel" -> PropertyNameHelper(channelName = value, null)
                "tag", "explore_tags", "explore_memes", ->
                    PropertyNameHelper(null, tagName = value)
                else -> PropertyNameHelper(null, null)
            }
        }
    }
}
