package mobi.garlavel.studio.v2.pick.storage.main.model

import android.net.Uri

/** A picture, GIF or video of the device's media store. */
data class StorageMedia(
    val contentUri: Uri,
    val mimeType: String,
    val durationMillis: Long
) {
    val isGif: Boolean get() = mimeType == "image/gif"
    val isVideo: Boolean get() = mimeType.startsWith("video/")
}
