package mobi.garlavel.studio.export

import android.content.Intent
import mobi.garlavel.rest.content.ExternalSource

/**
 * Takes an external source the import read into the studio (a picture into an editor or to its
 * upload). [ImportViewController] uses the first that [accepts] the source, once its
 * [requiredPermissions] are granted, and hands it the results of the screens it starts.
 */
interface Importer {

    val requiredPermissions: Array<String>

    fun accepts(externalSource: ExternalSource): Boolean

    fun importSource(externalSource: ExternalSource)

    /** Whether the result was this importer's. */
    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?): Boolean

    /** Drops what the importer shows (its dialogs) when another takes over or the screen goes. */
    fun clear() {
    }
}
