package mobi.garlavel.gallery.adapter.data;

import mobi.garlavel.gallery.adapter.ReportItemType;

/**
 * A page with a message instead of content: the feed is empty, failed, or a content can't be
 * shown.
 */
public class GalleryAdapterReportItem extends GalleryAdapterItem {

    public final String report;
    public final ReportItemType reportItemType;

    public GalleryAdapterReportItem(String report, ReportItemType reportItemType) {
        super("TYPE_REPORT");
        this.report = report;
        this.reportItemType = reportItemType;
    }

    public GalleryAdapterReportItem(long internalId, String report, ReportItemType reportItemType) {
        super(internalId, "TYPE_REPORT");
        this.report = report;
        this.reportItemType = reportItemType;
    }

    public String getReport() {
        return report;
    }

    public ReportItemType getReportItemType() {
        return reportItemType;
    }
}
