package mobi.garlavel.comments.gallery;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import mobi.garlavel.gallery.content.ContentFilter;
import mobi.garlavel.rest.content.GarlaVel;

/**
 * The contents of a comments feed: each comment brings its content, so the same content may come
 * again and read contents stay; only empty entries are dropped.
 */
public class CommentsGalleryContentFilter implements ContentFilter<GarlaVel> {

    @Inject
    public CommentsGalleryContentFilter() {
    }

    @Override
    public List<GarlaVel> filterFeedUpdate(List<GarlaVel> update, List<GarlaVel> current) {
        List<GarlaVel> filtered = new ArrayList<>();
        for (GarlaVel content : update) {
            if (content != null) {
                filtered.add(content);
            }
        }
        return filtered;
    }
}
