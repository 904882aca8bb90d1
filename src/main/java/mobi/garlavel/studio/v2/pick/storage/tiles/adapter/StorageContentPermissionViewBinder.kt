/*
 * Binds the tile that asks for storage access. Its button launches PermissionActivity for a
 * result, and its root is stretched across every column of the staggered grid. unbindData removes
 * the button listener so a recycled holder does not keep it.
 */
package mobi.garlavel.studio.v2.pick.storage.tiles.adapter

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import co.`milavia`.bricks.extras.utils.PermissionUtils
import javax.inject.Inject
import mobi.garlavel.R
import mobi.garlavel.arch.view.NewBaseControllerViewHolder
import mobi.garlavel.arch.view.binder.ViewBinder
import mobi.garlavel.permission.PermissionActivity

class StorageContentPermissionViewBinder @Inject constructor(
    private val activity: AppCompatActivity
) : ViewBinder<NewBaseControllerViewHolder, Unit> {

    /**
     * Request code passed to startActivityForResult, so the host activity can match the returned
     * result to this request.
     */
    private companion object {
        const val REQUEST_CODE_PERMISSION = 8372
    }

    private fun onPermissionButtonClick(view: View) {
        requestStoragePermission()
    }

    private fun requestStoragePermission() {
        // The permission name comes from PermissionUtils.getCompatStoragePermission and is passed
        // under the intent.permission extra key.
        val permissionIntent = Intent(activity, PermissionActivity::class.java).apply {
            putExtra(
                "intent.permission",
                PermissionUtils.getCompatStoragePermission()
            )
        }
        activity.startActivityForResult(permissionIntent, REQUEST_CODE_PERMISSION)
    }

    override fun bindData(viewHolder: NewBaseControllerViewHolder, data: Unit) {
        viewHolder.itemView.findViewById<TextView>(R.id.tvPermissionButton).apply {
            setOnClickListener { onPermissionButtonClick(it) }
        }

        // Full-span StaggeredGridLayoutManager params make this tile fill the whole row instead of
        // one column. MATCH_PARENT in both directions lets it take all the space it is given, and
        // the params are applied again on every bind.
        viewHolder.itemView.findViewById<ConstraintLayout>(R.id.clPermissionRoot)
            .apply {
                layoutParams = StaggeredGridLayoutManager.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT
                ).apply {
                    isFullSpan = true
                }
            }
    }

    override fun unbindData(viewHolder: NewBaseControllerViewHolder) {
        viewHolder.itemView.findViewById<TextView>(R.id.tvPermissionButton).setOnClickListener(null)
    }
}
