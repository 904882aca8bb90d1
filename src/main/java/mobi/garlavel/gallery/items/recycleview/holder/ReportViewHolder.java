package mobi.garlavel.gallery.items.recycleview.holder;

import android.view.View;

import androidx.annotation.NonNull;

import mobi.garlavel.gallery.adapter.ReportItemType;
import mobi.garlavel.gallery.items.controllers.report.ReportRefresher;
import mobi.garlavel.gallery.items.controllers.report.ReportViewController;

/**
 * The page that reports why the feed ended (an error, the end of the feed); the adapter refreshes
 * its message in place.
 */
public class ReportViewHolder extends GalleryItemViewHolder implements ReportRefresher {

    @NonNull
    private final ReportViewController viewController;

    public ReportViewHolder(@NonNull ReportViewController viewController, @NonNull View view) {
        super(viewController, view);
        this.viewController = viewController;
    }

    @Override
    public void refreshReport(String reportMessage, ReportItemType reportType) {
        viewController.refreshReport(reportMessage, reportType);
    }
}
