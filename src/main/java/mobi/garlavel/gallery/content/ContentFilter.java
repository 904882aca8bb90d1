package mobi.garlavel.gallery.content;

import java.util.List;

/**
 * Filters the contents of a new feed page against those the gallery holds.
 */
public interface ContentFilter<T> {

    List<T> filterFeedUpdate(List<T> update, List<T> current);
}
