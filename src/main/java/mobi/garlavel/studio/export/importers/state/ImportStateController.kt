package mobi.garlavel.studio.export.importers.state

import mobi.garlavel.messenger.repository.models.Resource
import mobi.garlavel.studio.export.importers.ImportState
import mobi.garlavel.studio.export.importers.ImportStateViewModel

/**
 * What an importer reports of the import: done, canceled by the user, or failed; the page hears it
 * through [ImportStateViewModel].
 */
class ImportStateController(private val viewModel: ImportStateViewModel) {

    fun complete() {
        viewModel.importStateData.value = Resource.success(ImportState.COMPLETED)
    }

    fun cancel() {
        viewModel.importStateData.value = Resource.success(ImportState.CANCELED)
    }

    fun fail() {
        viewModel.importStateData.value = Resource.error(null)
    }
}
