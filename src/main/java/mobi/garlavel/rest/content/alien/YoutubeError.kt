package mobi.garlavel.rest.content.alien

/**
 * The video site's data API's error answer: its code and message.
 */
data class YoutubeError(val error: Body?) {

    data class Body(val code: Int, val message: String?)
}
