package mobi.garlavel.gallery.footer;

import androidx.lifecycle.LiveData;

import java.util.Map;

import mobi.garlavel.rest.content.CommentsFeedImpl;

/**
 * The contents' first comments, by content id, as they are loaded.
 */
public interface CommentsFeedDataSource {

    LiveData<Map<String, CommentsFeedImpl>> getFeeds();
}
