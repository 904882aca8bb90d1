package mobi.garlavel.util

import android.net.Uri
import java.io.File

/** The addresses the app's players play from. */
object MediaSources {

    @JvmStatic
    fun fromFile(file: File): Uri = Uri.fromFile(file)
}
