/*
 * Fills one folder row. It sets a click listener that reports the folder's id and name to
 * FolderChoiceInteractions, loads the preview thumbnail with Glide scoped to the fragment, shows
 * the capitalized name and writes the formatted item count. unbindData clears the Glide request
 * and the click listener, so a recycled row neither shows a late image nor opens the previous
 * folder.
 */
package mobi.garlavel.studio.v2.pick.storage.folders.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.bumptech.glide.Glide
import javax.inject.Inject
import mobi.garlavel.R
import mobi.garlavel.arch.view.NewBaseControllerViewHolder
import mobi.garlavel.arch.view.binder.ViewBinder
import mobi.garlavel.studio.v2.pick.storage.folders.model.StorageFolder
import mobi.garlavel.studio.v2.pick.storage.main.interactions.FolderChoiceInteractions

class StorageFoldersItemViewBinder @Inject constructor(
    private val fragment: Fragment,
    private val folderChoiceInteractions: FolderChoiceInteractions
) : ViewBinder<NewBaseControllerViewHolder, StorageFolder> {

    override fun bindData(viewHolder: NewBaseControllerViewHolder, data: StorageFolder) {
        bindClickListener(viewHolder.itemView.findViewById(R.id.clStorageFoldersRoot), data)
        loadThumbnail(viewHolder.itemView.findViewById(R.id.ivFolderThumb), data)
        bindFolderName(viewHolder.itemView.findViewById(R.id.tvFolderName), data)
        bindItemsCount(viewHolder.itemView.findViewById(R.id.tvFolderItemsCount), data)
    }

    override fun unbindData(viewHolder: NewBaseControllerViewHolder) {
        // Clearing through the same fragment-scoped Glide cancels any load still pending for this
        // ImageView.
        Glide.with(fragment).clear(viewHolder.itemView.findViewById<ImageView>(R.id.ivFolderThumb))
        viewHolder.itemView.findViewById<View>(R.id.clStorageFoldersRoot).setOnClickListener(null)
    }

    private fun bindClickListener(view: View, folder: StorageFolder) {
        view.setOnClickListener { onFolderClicked(folder, it) }
    }

    private fun onFolderClicked(folder: StorageFolder, view: View) {
        folderChoiceInteractions.folderChosen(folder.id, folder.name)
    }

    private fun loadThumbnail(view: ImageView, folder: StorageFolder) {
        Glide.with(fragment).load(folder.previewContentUri).into(view)
    }

    private fun bindFolderName(view: TextView, folder: StorageFolder) {
        return with(view) {
            // capitalize uppercases only the first character, so "camera roll" becomes "Camera
            // roll".
            text = folder.name.capitalize()
        }
    }

    private fun bindItemsCount(view: TextView, folder: StorageFolder) {
        return with(view) {
            // The string resource is used as a format pattern filled with contentCount.
            // requireContext throws if the fragment is not attached when the row is bound.
            text = String.format(
                fragment.requireContext().getString(R.string.studio_gallery_folders_items_count_text),
                folder.contentCount
            )
        }
    }
}
