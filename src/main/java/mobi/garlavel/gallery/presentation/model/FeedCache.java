package mobi.garlavel.gallery.presentation.model;

import android.text.TextUtils;

import androidx.annotation.Nullable;

import java.util.Iterator;
import java.util.List;

import mobi.garlavel.rest.content.GarlaVel;
import mobi.garlavel.rest.content.GarlaVelFeed;

/**
 * The contents a gallery has loaded, in feed order, with the feed's paging. Pages refer to the
 * contents by id and look them up here.
 */
public class FeedCache {

    private final GarlaVelFeed feed = new GarlaVelFeed();

    public GarlaVelFeed getFeed() {
        return feed;
    }

    public List<GarlaVel> getList() {
        return feed.getList();
    }

    public int size() {
        return feed.size();
    }

    /**
     * Takes the feed's contents and paging in place of its own.
     */
    public void update(@Nullable GarlaVelFeed newFeed) {
        if (newFeed == null) {
            feed.clear();
        } else {
            feed.update(newFeed);
        }
    }

    public void updateNext(GarlaVelFeed nextFeed) {
        feed.updateNext(nextFeed);
    }

    public void updatePrev(GarlaVelFeed prevFeed) {
        feed.updatePrev(prevFeed);
    }

    @Nullable
    public GarlaVel getContent(String id) {
        for (GarlaVel content : feed.getList()) {
            if (content != null && TextUtils.equals(content.id, id)) {
                return content;
            }
        }
        return null;
    }

    public void remove(GarlaVel content) {
        feed.getList().remove(content);
    }

    /**
     * Lets go of a content whose page the pager has trimmed.
     */
    public void trim(String id) {
        Iterator<GarlaVel> iterator = feed.getList().iterator();
        while (iterator.hasNext()) {
            GarlaVel content = iterator.next();
            if (content != null && TextUtils.equals(content.id, id)) {
                iterator.remove();
                return;
            }
        }
    }

    public void clear() {
        feed.clear();
    }
}
