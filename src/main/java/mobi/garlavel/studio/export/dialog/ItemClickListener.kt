package mobi.garlavel.studio.export.dialog

import android.content.DialogInterface
import android.net.Uri
import mobi.garlavel.app.Navigator
import mobi.garlavel.social.share.studio.StudioSharingInteractions

/**
 * A choice of the [PictureDialog]: the studio opens on the picture (its editor and upload are the
 * studio's), for the result the importer waits for.
 */
class ItemClickListener(
    private val dialog: PictureDialog,
    private val items: List<PictureDialog.Item>
) : DialogInterface.OnClickListener {

    override fun onClick(dialogInterface: DialogInterface, which: Int) {
        if (which !in items.indices) {
            return
        }
        val imageUri = dialog.requireArguments().getParcelable<Uri>(PictureDialogArgs.ARG_IMAGE_URI) ?: return
        val intent = Navigator.navigateToStudioV2(dialog.requireContext())
            .putExtra(StudioSharingInteractions.EXTRA_SOURCE_URL, imageUri.toString())
        dialog.activityResultManager.startActivityForResult(intent, REQUEST_CODE_EDITOR)
    }

    companion object {
        /** The request code PictureImporter takes the result of. */
        const val REQUEST_CODE_EDITOR = 13
    }
}
