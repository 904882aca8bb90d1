package mobi.garlavel.gallery.adapter;

/**
 * What a report page tells: an empty feed or an error.
 */
public enum ReportItemType {
    EMPTY,
    ERROR
}
