package mobi.garlavel.gallery.explore;

import android.content.Context;

import mobi.garlavel.rest.content.GarlaVel;

/** The sizes of a content's tile in a grid of columns that fill the screen's width. */
public class ExploreSource {

    private final int screenWidth;

    public ExploreSource(Context context) {
        screenWidth = context.getResources().getDisplayMetrics().widthPixels;
    }

    public int getTileWidth(int columns) {
        return screenWidth / columns;
    }

    /** The tile keeps the content's proportions; a content of unknown size gets a square tile. */
    public int getTileHeight(GarlaVel content, int columns) {
        int width = getTileWidth(columns);
        if (content.size == null || content.size.w <= 0 || content.size.h <= 0) {
            return width;
        }
        return (int) ((long) width * content.size.h / content.size.w);
    }
}
