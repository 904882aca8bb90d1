/*
 * Each call builds a new adapter whose four view types are each tied to a layout, the
 * NewBaseControllerViewHolder constructor and a binder. The three injected binders are the same
 * instances for every adapter this factory makes, while the empty note uses a stateless object.
 */
package mobi.garlavel.studio.v2.pick.storage.tiles.adapter

import javax.inject.Inject
import mobi.garlavel.R
import mobi.garlavel.arch.view.NewBaseControllerViewHolder
import mobi.garlavel.arch.view.adapter.ViewBinderAdapterDeclarativeFactory
import mobi.garlavel.arch.view.binder.ViewBinder

/** The library's tiles: the permission request, the progress, the empty note and the media. */
class StorageContentTilesAdapterFactory @Inject constructor(
    private val storageContentPermissionViewBinder: StorageContentPermissionViewBinder,
    private val storageContentProgressViewBinder: StorageContentProgressViewBinder,
    private val storageContentItemViewBinder: StorageContentItemViewBinder
) {

    /**
     * The fragment calls this once per view, so no adapter outlives its view.
     */
    fun createAdapter(): StorageContentTilesAdapter {
        return StorageContentTilesAdapter(
            factory = ViewBinderAdapterDeclarativeFactory {
                // Each lambda returns the same injected binder every time it is asked.
                define(
                    StorageContentTilesAdapter.VIEW_TYPE_PERMISSION,
                    view(R.layout.view_studio_storage_permission),
                    ::NewBaseControllerViewHolder
                ) { storageContentPermissionViewBinder }
                define(
                    StorageContentTilesAdapter.VIEW_TYPE_PROGRESS,
                    view(R.layout.view_studio_storage_progress),
                    ::NewBaseControllerViewHolder
                ) { storageContentProgressViewBinder }
                define(
                    StorageContentTilesAdapter.VIEW_TYPE_STORAGE_CONTENT_ITEM,
                    view(R.layout.view_studio_storage_content_item),
                    ::NewBaseControllerViewHolder
                ) { storageContentItemViewBinder }
                define(
                    StorageContentTilesAdapter.VIEW_TYPE_EMPTY,
                    view(R.layout.view_studio_storage_empty),
                    ::NewBaseControllerViewHolder
                ) { EmptyViewBinder }
            }
        )
    }

    /** The empty note shows a fixed text. */
    private object EmptyViewBinder : ViewBinder<NewBaseControllerViewHolder, Unit> {
        /**
         * There is nothing to bind or release, since the layout's content is fixed.
         */
        override fun bindData(viewHolder: NewBaseControllerViewHolder, data: Unit) = Unit
        override fun unbindData(viewHolder: NewBaseControllerViewHolder) = Unit
    }
}
