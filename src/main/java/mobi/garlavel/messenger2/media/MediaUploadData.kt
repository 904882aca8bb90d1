package mobi.garlavel.messenger2.media

import android.net.Uri

/** A picked file to send to a chat, with the picture's size (0 when unknown). */
data class MediaUploadData(val uri: Uri, val width: Int, val height: Int)
