/*
 * Draws a full background ring and a front arc with the same stroke width, inside the largest
 * square centred in the bounds. Only the drawable level places the arc: it is read as a percentage
 * in determinate mode and as a rotation in indeterminate mode. Level changes and mode switches
 * invalidate. Bounds changes recompute the ring rectangle that draw relies on.
 */
package mobi.garlavel.view.progress;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;

/**
 * A ring of the back colour with an arc of the front colour over it. Determinate: the arc runs
 * clockwise from the top over the level in percent (ProgressBar sets its progress of 100 as the
 * level). Indeterminate: a quarter arc turned by the level that the bar's animation sets (0-10000).
 */
public class ProgressRingDrawable extends Drawable {

	private static final int MAX_ANIMATION_LEVEL = 10000;

	private final Paint backPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
	private final Paint frontPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
	private final RectF ringRect = new RectF();
	/**
	 * Returned as both intrinsic width and height, so the drawable asks for a square.
	 */
	private final int size;
	private boolean indeterminate;

	public ProgressRingDrawable(int backColor, int frontColor, int strokeWidth, int size) {
		this.size = size;
		backPaint.setStyle(Paint.Style.STROKE);
		backPaint.setStrokeWidth(strokeWidth);
		backPaint.setColor(backColor);
		frontPaint.setStyle(Paint.Style.STROKE);
		frontPaint.setStrokeWidth(strokeWidth);
		frontPaint.setColor(frontColor);
	}

	public void setIndeterminate(boolean indeterminate) {
		// Redraws only when the mode actually flips.
		if (this.indeterminate != indeterminate) {
			this.indeterminate = indeterminate;
			invalidateSelf();
		}
	}

	@Override
	protected boolean onLevelChange(int level) {
		invalidateSelf();
		// Returning true tells Drawable that its appearance changed with the level.
		return true;
	}

	@Override
	protected void onBoundsChange(Rect bounds) {
		float inset = frontPaint.getStrokeWidth() / 2f;
		// For 100x60 bounds the side is 60, so the ring sits centred; insetting by half the stroke
		// keeps the stroke inside that square.
		float side = Math.min(bounds.width(), bounds.height());
		ringRect.set(bounds.exactCenterX() - side / 2f + inset, bounds.exactCenterY() - side / 2f + inset,
				bounds.exactCenterX() + side / 2f - inset, bounds.exactCenterY() + side / 2f - inset);
	}

	@Override
	public void draw(Canvas canvas) {
		canvas.drawOval(ringRect, backPaint);
		if (indeterminate) {
			// Level 2500 gives a start of 360*2500/10000 - 90 = 0, an arc from three o'clock to
			// six.
			float start = 360f * getLevel() / MAX_ANIMATION_LEVEL - 90f;
			canvas.drawArc(ringRect, start, 90f, false, frontPaint);
		} else {
			// Levels above 100 are capped, so the arc never exceeds a full ring; level 50 sweeps
			// 180 degrees.
			float sweep = 360f * Math.min(getLevel(), 100) / 100f;
			canvas.drawArc(ringRect, -90f, sweep, false, frontPaint);
		}
	}

	@Override
	public int getIntrinsicWidth() {
		return size;
	}

	@Override
	public int getIntrinsicHeight() {
		return size;
	}

	@Override
	public void setAlpha(int alpha) {
		backPaint.setAlpha(alpha);
		frontPaint.setAlpha(alpha);
	}

	@Override
	public void setColorFilter(ColorFilter colorFilter) {
		backPaint.setColorFilter(colorFilter);
		frontPaint.setColorFilter(colorFilter);
	}

	@Override
	public int getOpacity() {
		return PixelFormat.TRANSLUCENT;
	}
}
