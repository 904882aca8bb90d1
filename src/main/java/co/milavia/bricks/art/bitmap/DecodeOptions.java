package co.milavia.bricks.art.bitmap;

import android.graphics.BitmapFactory;
import android.graphics.Point;

import androidx.annotation.Nullable;

/**
 * How a picture is decoded: no larger than needed for its target size (a power-of-two sample of
 * the picture), or whole without one.
 */
public final class DecodeOptions {

    @Nullable
    public final Point targetSize;

    private DecodeOptions(@Nullable Point targetSize) {
        this.targetSize = targetSize;
    }

    /** The decoder's options for a picture of this size. */
    public BitmapFactory.Options toBitmapOptions(int width, int height) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        int sample = 1;
        if (targetSize != null && targetSize.x > 0 && targetSize.y > 0) {
            while (width / (sample * 2) >= targetSize.x && height / (sample * 2) >= targetSize.y) {
                sample *= 2;
            }
        }
        options.inSampleSize = sample;
        return options;
    }

    public static final class Builder {
        @Nullable
        private Point targetSize;

        public Builder setTargetSize(@Nullable Point targetSize) {
            this.targetSize = targetSize;
            return this;
        }

        public DecodeOptions build() {
            return new DecodeOptions(targetSize);
        }
    }
}
