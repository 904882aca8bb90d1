package mobi.garlavel.messenger.ui.fileviewer

import android.net.Uri
import android.os.Bundle

private const val CHANNEL_URL = "channel_url"
private const val MESSAGE_ID = "message_id"
private const val FILE_URI = "file_uri"

/** The file a viewer shows: a message's attachment, or (without a message) the channel's picture. */
class FileViewerArguments(@JvmField val channelId: String?, @JvmField val messageId: Long?)

/** The picked file that a preview shows before it is sent to the channel (an empty address when none was handed on). */
class FilePreviewArguments(val channelId: String?, val uri: Uri)

fun getFileViewerArguments(bundle: Bundle?): FileViewerArguments =
    FileViewerArguments(
        bundle?.getString(CHANNEL_URL),
        if (bundle != null && bundle.containsKey(MESSAGE_ID)) bundle.getLong(MESSAGE_ID) else null
    )

fun getFilePreviewArguments(bundle: Bundle?): FilePreviewArguments =
    FilePreviewArguments(bundle?.getString(CHANNEL_URL), bundle?.getParcelable(FILE_URI) ?: Uri.EMPTY)
