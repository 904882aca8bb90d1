package mobi.garlavel.util.cache

import android.net.Uri
import co.milavia.bricks.nets.client.HttpCallOptions
import java.io.File
import mobi.garlavel.storage.FilesManipulator

/** Options of downloads that keep their file: in the shared pictures folder, or in a folder given. */
object GarlaVelCacheOptions {

    @JvmStatic
    fun saveOptions(filesManipulator: FilesManipulator, fileName: String): HttpCallOptions<Uri> =
        HttpCallOptions({ file -> filesManipulator.saveFile(file, fileName) }, null)

    @JvmStatic
    fun saveFileOptions(folder: File, fileName: String): HttpCallOptions<File> =
        HttpCallOptions({ file -> file.copyTo(File(folder, fileName), overwrite = true) }, null)
}
