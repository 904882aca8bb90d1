package mobi.garlavel.studio.export.dialog

import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.net.Uri
import android.os.Bundle
import android.os.Parcelable
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import common.lib.core.utils.bundle.BundleHelper
import javax.inject.Inject
import mobi.garlavel.R
import mobi.garlavel.app.GarlaVelActivity
import mobi.garlavel.di.Injector
import mobi.garlavel.gallery.items.ActivityResultManager
import mobi.garlavel.studio.publish.PublishAnalytics

class PictureDialog : DialogFragment() {

    interface Item : Parcelable {
        /**
         * Items must override this. getString(0) throws when the dialog is built.
         */
        fun getTitle(): Int = 0

        fun getSourceAction(): PublishAnalytics.SourceAction?

        override fun describeContents(): Int = 0
    }

    @Inject
    lateinit var activityResultManager: ActivityResultManager

    private var cancelListener: DialogInterface.OnCancelListener? = null

    /**
     * Throws if the dialog was created without the image uri argument.
     */
    private val imageUri: Uri
        get() = arguments!!.getParcelable<Uri>("mobi.garlavel.studio.export.dialog.PictureDialog.ARG_IMAGE_URI")
            ?: throw IllegalArgumentException("ARG_IMAGE_URI argument is not found")

    /**
     * Every stored parcelable must implement Item, or the cast throws.
     */
    private val items: List<Item>
        get() = arguments!!.getParcelableArray("mobi.garlavel.studio.export.dialog.PictureDialog.ARG_ITEMS")
            ?.map { parcelable -> parcelable as Item }
            ?: throw IllegalArgumentException("ARG_ITEMS argument is not found")

    /** Injected from its activity's graph (the activity's result manager). */
    override fun onAttach(context: Context) {
        Injector.inject((requireActivity() as GarlaVelActivity).activityComponent, this)
        super.onAttach(context)
    }

    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        // The listener set by newInstance lives in the field alone (it is no bundle value), so a
        // dialog made again after a turn of the device or a restored process has none to tell.
        cancelListener?.onCancel(dialog)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val items = items
        val result = AlertDialog.Builder(activity!!)
        result.setTitle(R.string.studio_export_content_action_dialog_title)

        // Build array of titles
        val titles = items.map { getString(it.getTitle()) }.toTypedArray()

        // Handle clicks on the list of items
        result.setItems(titles, ItemClickListener(this, items))
        return result.create()
    }

    companion object {
        /**
         * Creates new [PictureDialog] instance.
         */
        fun newInstance(
            imageUri: Uri,
            items: Array<Item>,
            cancelListener: DialogInterface.OnCancelListener
        ): PictureDialog {
            val result = PictureDialog().apply {
                // The listener is kept in a field only: the arguments bundle holds no value of it.
                this.cancelListener = cancelListener
            }
            result.arguments = BundleHelper.toBundle(
                PictureDialogArgs(cancelListener, imageUri, items)
            )
            return result
        }
    }
}
