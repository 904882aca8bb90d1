package mobi.garlavel.studio.export.parsers

import android.content.Intent
import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers
import javax.inject.Provider
import mobi.garlavel.rest.content.ExternalSource
import mobi.garlavel.rest.retrofit.GarlaVelRestRequestRx
import mobi.garlavel.studio.export.ExportParser
import mobi.garlavel.studio.export.ExportParserInfo
import mobi.garlavel.studio.export.ImportPage

/**
 * Reads a link that another app shared as text (ACTION_SEND; the import puts the link it found in
 * the text under [EXTRA_URL]): the server tells what is at the link (REST external_sources), and
 * the page shows it.
 */
class SharedLinkParser(private val page: Provider<ImportPage>) : ExportParser {

    override val info = ExportParserInfo("link")

    override fun canParse(intent: Intent): Boolean =
        Intent.ACTION_SEND == intent.action && !intent.getStringExtra(EXTRA_URL).isNullOrEmpty()

    override fun parse(intent: Intent): Observable<ExternalSource> =
        GarlaVelRestRequestRx.Studio.getExternalSource(intent.getStringExtra(EXTRA_URL)!!, null)
            .subscribeOn(Schedulers.io())

    override fun getPage(): ImportPage = page.get()

    companion object {
        /** The extra that ImportViewController puts the shared link under. */
        const val EXTRA_URL = "mobi.garlavel.util.deeplink.parsers.ShareGarlaVelDeepLinkParser.EXTRA_URL"
    }
}
