package mobi.garlavel.studio.export.importers

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import mobi.garlavel.messenger.repository.models.Resource

/**
 * The state of the running import, as its page shows it (see ImportStateController).
 */
class ImportStateViewModel : ViewModel() {
    val importStateData = MutableLiveData<Resource<ImportState>>()
}
