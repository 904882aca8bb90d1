package mobi.garlavel.studio.v2.pick.storage.main.interactions

import dagger.Lazy
import javax.inject.Inject
import mobi.garlavel.arch.intent.Interactions
import mobi.garlavel.studio.v2.pick.storage.main.viewmodel.StudioStorageViewModel

/** A folder of the device's media was chosen: the library shows that folder's media. */
class FolderChoiceInteractions @Inject constructor(
    private val studioStorageViewModel: Lazy<StudioStorageViewModel>
) : Interactions {

    fun folderChosen(folderId: Int, folderName: String) {
        studioStorageViewModel.get().setFolder(folderId, folderName)
    }
}
