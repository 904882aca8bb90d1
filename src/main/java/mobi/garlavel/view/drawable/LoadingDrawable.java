/*
 * Draws a progress ring as an arc of translucent white stroke. The arc starts at twelve o'clock
 * and sweeps clockwise in proportion to the clamped progress. Each setter for stroke width,
 * progress, alpha and colour filter invalidates, so the host redraws.
 */
package mobi.garlavel.view.drawable;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;

/**
 * A loading ring: an arc from the top, clockwise, as long as the progress (0 to MAX_PROGRESS).
 */
public class LoadingDrawable extends Drawable {
	public static final int MAX_PROGRESS = 100;

	private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
	private final RectF arcBounds = new RectF();
	private int progress;

	public LoadingDrawable() {
		paint.setStyle(Paint.Style.STROKE);
		paint.setColor(0x66FFFFFF);
	}

	public void setStrokeWidth(int strokeWidth) {
		paint.setStrokeWidth(strokeWidth);
		invalidateSelf();
	}

	public void setProgress(int progress) {
		// Out-of-range values are clamped: -5 becomes 0 and 150 becomes 100.
		this.progress = Math.max(0, Math.min(MAX_PROGRESS, progress));
		invalidateSelf();
	}

	@Override
	public void draw(Canvas canvas) {
		float inset = paint.getStrokeWidth() / 2;
		arcBounds.set(getBounds());
		// Insetting by half the stroke width keeps the stroke's outer edge inside the bounds
		// instead of letting it be clipped.
		arcBounds.inset(inset, inset);
		// -90 degrees is the top; progress 25 sweeps 360*25/100 = 90 degrees, a quarter ring.
		canvas.drawArc(arcBounds, -90, 360f * progress / MAX_PROGRESS, false, paint);
	}

	@Override
	public void setAlpha(int alpha) {
		paint.setAlpha(alpha);
		invalidateSelf();
	}

	@Override
	public void setColorFilter(ColorFilter colorFilter) {
		paint.setColorFilter(colorFilter);
		invalidateSelf();
	}

	@Override
	public int getOpacity() {
		return PixelFormat.TRANSLUCENT;
	}
}
