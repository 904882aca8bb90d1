package mobi.garlavel.gallery.unreadprogress.filter;

import java.util.List;

import javax.inject.Inject;

import mobi.garlavel.rest.content.GarlaVel;

/**
 * Keeps every content: the feed is shown whether it was seen or not.
 */
public class FakeUnreadContentFilter implements IUnreadContentFilter {

    @Inject
    public FakeUnreadContentFilter() {
    }

    @Override
    public List<GarlaVel> filterRead(List<GarlaVel> contents) {
        return contents;
    }
}
