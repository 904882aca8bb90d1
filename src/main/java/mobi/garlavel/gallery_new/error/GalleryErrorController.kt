package mobi.garlavel.gallery_new.error

import javax.inject.Inject
import mobi.garlavel.di.scope.GalleryScope
import mobi.garlavel.gallery.GalleryUIState
import mobi.garlavel.gallery.ReportController
import mobi.garlavel.gallery.adapter.ReportItemType
import mobi.garlavel.gallery_new.state.GalleryUIStateProvider

/**
 * The new gallery's answer to a feed that failed to load or came empty: its report page (the last
 * of its pages, NewReportViewController, whose retry asks for the feed again), as the older
 * GalleryFragment's showReport; the gallery's UI state is REPORT meanwhile.
 */
@GalleryScope
class GalleryErrorController @Inject constructor(private val uiStateProvider: GalleryUIStateProvider) {

    fun showReport(reportController: ReportController, report: String, type: ReportItemType) {
        uiStateProvider.setUiState(GalleryUIState.REPORT)
        reportController.updateReport(report, type)
    }
}
