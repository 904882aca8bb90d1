package mobi.garlavel.util

import android.net.Uri
import java.io.File

/** Addresses of media files on the device, as a player takes them. */
object MediaFiles {

    @JvmStatic
    fun toUri(file: File): Uri = Uri.fromFile(file)
}
