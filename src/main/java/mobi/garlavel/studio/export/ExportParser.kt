package mobi.garlavel.studio.export

import android.content.Intent
import io.reactivex.Observable
import mobi.garlavel.rest.content.ExternalSource

/**
 * Reads what another app shared with the studio (the intent it started the import with) as an
 * external source: a picture or a video of that app's.
 */
interface ExportParser {

    /** The app this parser reads, as the import shows it. */
    val info: ExportParserInfo

    fun canParse(intent: Intent): Boolean

    fun parse(intent: Intent): Observable<ExternalSource>

    /** The page that shows what this parser read. */
    fun getPage(): ImportPage
}
