package mobi.garlavel.gallery.items.controllers.report;

import mobi.garlavel.gallery.adapter.ReportItemType;

/**
 * Shows a new report message on a report page already on screen.
 */
public interface ReportRefresher {

    void refreshReport(String reportMessage, ReportItemType reportType);
}
