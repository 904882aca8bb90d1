package mobi.garlavel.gallery;

import mobi.garlavel.gallery.adapter.ReportItemType;

/**
 * Shows the gallery's report page (the feed is empty, or failed to load) in place of its contents.
 */
public interface ReportController {

    boolean hasReport();

    void updateReport(String report, ReportItemType reportItemType);

    void removeReport();
}
