package mobi.garlavel.rest.content.alien

/**
 * The video site's data API's answer for videos asked by their ids: the videos found (none for an id it
 * doesn't know).
 */
data class YoutubeVideoDetails(val items: List<YoutubeVideo>?)
