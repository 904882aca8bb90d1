package mobi.garlavel.studio.export.dialog

import android.content.DialogInterface
import android.net.Uri
import android.os.Bundle
import common.lib.core.utils.bundle.BundleHelper

/**
 * The arguments of a [PictureDialog]: the picture and the choices offered for it. The cancel
 * listener is no bundle value; the dialog keeps it itself.
 */
class PictureDialogArgs(
    val cancelListener: DialogInterface.OnCancelListener,
    private val imageUri: Uri,
    private val items: Array<PictureDialog.Item>
) : BundleHelper.Args {

    override fun writeTo(bundle: Bundle) {
        bundle.putParcelable(ARG_IMAGE_URI, imageUri)
        bundle.putParcelableArray(ARG_ITEMS, items)
    }

    companion object {
        const val ARG_IMAGE_URI = "mobi.garlavel.studio.export.dialog.PictureDialog.ARG_IMAGE_URI"
        const val ARG_ITEMS = "mobi.garlavel.studio.export.dialog.PictureDialog.ARG_ITEMS"
    }
}
