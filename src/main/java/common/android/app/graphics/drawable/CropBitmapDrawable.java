/*
 * Draws a held bitmap through a crop rectangle, scaled into whatever bounds the drawable is given,
 * and reports the crop's size as its intrinsic size. The crop starts as the full bitmap.
 * setCropRect clamps a new crop to the bitmap and invalidates, so the next draw uses it.
 */
package common.android.app.graphics.drawable;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import co.milavia.bricks.art.bitmap.BitmapHolder;

/**
 * A bitmap drawn cut to a crop frame (the whole bitmap until a frame is set), stretched to the
 * drawable's bounds.
 */
public class CropBitmapDrawable extends Drawable {

    private final BitmapHolder bitmap;
    /**
     * FILTER_BITMAP_FLAG smooths the scaling from the crop's size to the bounds.
     */
    private final Paint paint = new Paint(Paint.FILTER_BITMAP_FLAG);
    private final Rect cropRect;

    public CropBitmapDrawable(BitmapHolder bitmap) {
        this.bitmap = bitmap;
        this.cropRect = new Rect(0, 0, bitmap.width, bitmap.height);
    }

    /** The part of the bitmap to draw, within the bitmap. */
    public void setCropRect(Rect rect) {
        cropRect.set(rect);
        // intersect clips cropRect to the bitmap. When they don't overlap at all, for example
        // 200,200,300,300 on a 100x100 bitmap, it returns false and the crop falls back to the
        // whole bitmap.
        if (!cropRect.intersect(0, 0, bitmap.width, bitmap.height)) {
            cropRect.set(0, 0, bitmap.width, bitmap.height);
        }
        invalidateSelf();
    }

    @Override
    public void draw(@NonNull Canvas canvas) {
        canvas.drawBitmap(bitmap.bitmap, cropRect, getBounds(), paint);
    }

    @Override
    public int getIntrinsicWidth() {
        return cropRect.width();
    }

    @Override
    public int getIntrinsicHeight() {
        return cropRect.height();
    }

    @Override
    public void setAlpha(int alpha) {
        paint.setAlpha(alpha);
        invalidateSelf();
    }

    @Override
    public void setColorFilter(@Nullable ColorFilter colorFilter) {
        paint.setColorFilter(colorFilter);
        invalidateSelf();
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }
}
