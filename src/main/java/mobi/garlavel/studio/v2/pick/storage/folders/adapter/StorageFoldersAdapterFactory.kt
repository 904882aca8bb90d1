/*
 * Builds a StorageFoldersAdapter whose declarative factory maps the folder view type to the folder
 * item layout, a NewBaseControllerViewHolder constructor and the injected item binder.
 */
package mobi.garlavel.studio.v2.pick.storage.folders.adapter

import javax.inject.Inject
import mobi.garlavel.R
import mobi.garlavel.arch.view.NewBaseControllerViewHolder
import mobi.garlavel.arch.view.adapter.ViewBinderAdapterDeclarativeFactory

class StorageFoldersAdapterFactory @Inject constructor(
    private val storageFoldersItemViewBinder: StorageFoldersItemViewBinder
) {

    fun createAdapter(): StorageFoldersAdapter {
        return StorageFoldersAdapter(
            factory = ViewBinderAdapterDeclarativeFactory {
                // The lambda returns the injected field, so every folder row shares one binder
                // instance.
                define(
                    StorageFoldersAdapter.VIEW_TYPE_STORAGE_FOLDER_ITEM,
                    view(R.layout.view_studio_storage_folder_item),
                    ::NewBaseControllerViewHolder
                ) { storageFoldersItemViewBinder }
            }
        )
    }
}
