package mobi.garlavel.comments;

import mobi.garlavel.rest.content.CommentsFeedImpl;

/**
 * Hears the comments of a content being loaded or changed, e.g. to update its comments counter.
 */
public interface NewCommentsChangeListener {
    void onCommentsInitialized(CommentsFeedImpl feed, String contentId);

    void onCommentsReceived(String contentId);

    void onCommentsChanged(String contentId);
}
