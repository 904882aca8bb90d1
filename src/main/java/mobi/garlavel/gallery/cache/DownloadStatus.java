package mobi.garlavel.gallery.cache;

/**
 * The states of a content download, in the order they come: loading, the source (network or
 * cache) and the size known, the file loaded, the file processed (decoded) or the end by cancel
 * or error.
 */
public enum DownloadStatus {
    LOADING,
    SOURCE_KNOWN,
    SIZE_KNOWN,
    LOAD_SUCCESS,
    PROCESS_SUCCESS,
    CANCEL,
    ERROR
}
