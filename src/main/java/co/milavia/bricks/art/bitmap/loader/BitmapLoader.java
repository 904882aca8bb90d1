package co.milavia.bricks.art.bitmap.loader;

import android.content.Context;

/** Loads pictures' bitmaps for a screen (the chat toolbar takes one; it loads its avatar through Glide). */
public class BitmapLoader {

    private final Context context;

    public BitmapLoader(Context context) {
        this.context = context;
    }
}
