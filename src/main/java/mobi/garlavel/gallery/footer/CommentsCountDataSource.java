package mobi.garlavel.gallery.footer;

import androidx.lifecycle.LiveData;

import java.util.Map;

/**
 * The contents' comment counts, by content id, as they are learnt.
 */
public interface CommentsCountDataSource {

    LiveData<Map<String, Integer>> getCounts();
}
