/*
 * Wraps a holder's bitmap as a drawable. The bitmap is stretched to fill the bounds with a
 * filtering paint, while the intrinsic size comes from the holder's width and height rather than
 * the bitmap's own, so the two may differ.
 */
package co.milavia.bricks.art.drawable;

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
 * Draws a held picture over its bounds.
 */
public class BitmapHolderDrawable extends Drawable {

    private final BitmapHolder holder;
    /**
     * Keeps the alpha and colour filter set below; the filter flag smooths the bitmap when it is
     * scaled into the bounds.
     */
    private final Paint paint = new Paint(Paint.FILTER_BITMAP_FLAG);

    public BitmapHolderDrawable(BitmapHolder holder) {
        this.holder = holder;
    }

    @Override
    public void draw(@NonNull Canvas canvas) {
        // A null source rectangle takes the whole bitmap, scaled into the bounds whatever their
        // aspect ratio.
        canvas.drawBitmap(holder.bitmap, null, getBounds(), paint);
    }

    @Override
    public int getIntrinsicWidth() {
        return holder.width;
    }

    @Override
    public int getIntrinsicHeight() {
        return holder.height;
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
        // Follows the bitmap's alpha channel: a bitmap without alpha reports OPAQUE, otherwise
        // TRANSLUCENT.
        return holder.bitmap.hasAlpha() ? PixelFormat.TRANSLUCENT : PixelFormat.OPAQUE;
    }
}
