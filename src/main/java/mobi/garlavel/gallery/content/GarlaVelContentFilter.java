package mobi.garlavel.gallery.content;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import javax.inject.Inject;

import mobi.garlavel.gallery.unreadprogress.filter.IUnreadContentFilter;
import mobi.garlavel.rest.content.GarlaVel;

/**
 * A new feed page keeps only contents the gallery doesn't hold yet (no content is shown twice),
 * each once, and then only those the unread filter lets through.
 */
public class GarlaVelContentFilter implements ContentFilter<GarlaVel> {

    private final IUnreadContentFilter unreadContentFilter;

    @Inject
    public GarlaVelContentFilter(IUnreadContentFilter unreadContentFilter) {
        this.unreadContentFilter = unreadContentFilter;
    }

    @Override
    public List<GarlaVel> filterFeedUpdate(List<GarlaVel> update, List<GarlaVel> current) {
        Set<String> ids = new HashSet<>();
        for (GarlaVel content : current) {
            if (content != null) {
                ids.add(content.id);
            }
        }
        List<GarlaVel> filtered = new ArrayList<>();
        for (GarlaVel content : update) {
            if (content != null && !TextUtils.isEmpty(content.id) && ids.add(content.id)) {
                filtered.add(content);
            }
        }
        return unreadContentFilter.filterRead(filtered);
    }
}
