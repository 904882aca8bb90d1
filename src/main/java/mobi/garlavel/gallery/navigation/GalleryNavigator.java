package mobi.garlavel.gallery.navigation;

import mobi.garlavel.rest.content.GarlaVelFeed;

/** The feed and the position in it that the gallery opens next. */
public class GalleryNavigator {

    private GarlaVelFeed feed;
    private int position;

    public void select(GarlaVelFeed feed, int position) {
        this.feed = feed;
        this.position = position;
    }

    public GarlaVelFeed getFeed() {
        return feed;
    }

    public int getPosition() {
        return position;
    }
}
