package mobi.garlavel.studio.export.parsers

import mobi.garlavel.data.repository.result.DataResult
import mobi.garlavel.rest.content.ExternalSource

/**
 * Keeps the external source of an import while the app runs, so that a new view model of the
 * import (the screen made again) starts with it.
 */
class ExternalSourceRepository {

    fun fetchData(id: String): DataResult<ExternalSource> = DataResult(sources[id])

    fun saveData(source: ExternalSource?, id: String) {
        if (source == null) sources.remove(id) else sources[id] = source
    }

    companion object {
        const val IMPORT_STATE_ID = "import_state"

        private val sources = HashMap<String, ExternalSource>()
    }
}
