package co.milavia.bricks.art.bitmap;

import android.graphics.Bitmap;

/**
 * A decoded picture with its size, as the cache hands it to the page that shows it.
 */
public class BitmapHolder {

    public final Bitmap bitmap;
    public final int width;
    public final int height;

    public BitmapHolder(Bitmap bitmap) {
        this.bitmap = bitmap;
        this.width = bitmap.getWidth();
        this.height = bitmap.getHeight();
    }
}
