package co.milavia.bricks.art.bitmap;

import android.graphics.Bitmap;

/**
 * A picture decoded from its bytes (see DecodeOptions).
 */
public class DecodedBitmap extends BitmapHolder {

    public DecodedBitmap(Bitmap bitmap) {
        super(bitmap);
    }
}
