package mobi.garlavel.gallery.unreadprogress;

/**
 * The count of feed contents the user has not seen yet.
 */
public interface IUnreadsManager {

    /**
     * A page the user had not seen was selected.
     */
    void handleUnreadPageSelected();

    void resetUnreadProgress();
}
