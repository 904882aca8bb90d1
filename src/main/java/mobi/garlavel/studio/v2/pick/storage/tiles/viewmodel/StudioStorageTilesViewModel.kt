package mobi.garlavel.studio.v2.pick.storage.tiles.viewmodel

import androidx.lifecycle.ViewModel
import mobi.garlavel.studio.v2.pick.storage.main.model.StorageMedia

/** The library's tiles as last shown, kept while the screen's view is made again. */
class StudioStorageTilesViewModel : ViewModel() {
    var storageContent: List<StorageMedia>? = null
}
