package mobi.garlavel.gallery.promoter;

/**
 * Keeps when the net promoter score prompt was last dismissed (seconds since the epoch).
 */
public interface SessionStore {
    void saveLastShowTime(long timeSeconds);
}
