package co.milavia.bricks.art.bitmap;

import android.graphics.BitmapFactory;

/**
 * How a picture is decoded when it is loaded: the decoder's options and the largest side the
 * bitmap may have (a larger picture is decoded at a power-of-two fraction of its size).
 */
public final class BitmapLoadOptions {

    private static final int DEFAULT_MAX_SIDE = 2048;

    public final int maxSide;

    private BitmapLoadOptions(int maxSide) {
        this.maxSide = maxSide;
    }

    public static BitmapLoadOptions createDefault() {
        return new BitmapLoadOptions(DEFAULT_MAX_SIDE);
    }

    /** The decoder's options for a picture of this size. */
    public BitmapFactory.Options decodeOptions(int width, int height) {
        BitmapFactory.Options options = BitmapDecoder.Companion.getBaseDefaultOptions();
        int sampleSize = 1;
        while (Math.max(width, height) / sampleSize > maxSide) {
            sampleSize *= 2;
        }
        options.inSampleSize = sampleSize;
        return options;
    }
}
