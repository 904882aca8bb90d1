package mobi.garlavel.storage

import android.content.Context
import android.media.MediaScannerConnection
import android.net.Uri
import android.os.Environment
import java.io.File
import mobi.garlavel.config.ConfigProvider

/**
 * Keeps the app's files in the device's shared pictures folder (its project subfolder), where the
 * gallery and other apps see them.
 */
class FilesManipulator(private val context: Context) {

    private val folder: File
        get() = File(
            Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES),
            ConfigProvider.getCurrentConfig().picturesSubfolder
        )

    /** Copies the file in under the name, tells the media scanner, and gives its address. */
    fun saveFile(source: File, fileName: String): Uri {
        val target = File(folder.apply { mkdirs() }, fileName)
        source.copyTo(target, overwrite = true)
        MediaScannerConnection.scanFile(context, arrayOf(target.path), null, null)
        return Uri.fromFile(target)
    }

    fun deleteFile(uri: Uri) {
        uri.path?.let { File(it).delete() }
    }
}
