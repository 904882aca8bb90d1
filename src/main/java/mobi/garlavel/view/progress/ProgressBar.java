/*
 * Platform ProgressBar that uses one ProgressRingDrawable as both its indeterminate and progress
 * drawable, styled from attributes with dimension and color resources as defaults. Indeterminate
 * state and progress are forwarded to the ring, and its indicator size is the suggested minimum
 * width and height.
 */
package mobi.garlavel.view.progress;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import mobi.garlavel.R;
import mobi.garlavel.StyleableIds;

public class ProgressBar extends android.widget.ProgressBar {

	private ProgressRingDrawable ringDrawable;
	private int indicatorSize;

	public ProgressBar(Context context, AttributeSet attrs) {
		super(context, attrs);
		applyAttributes(context, attrs);
	}

	public ProgressBar(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
		applyAttributes(context, attrs);
	}

	private void applyAttributes(Context context, AttributeSet attributeSet) {
		final Resources resources = getResources();
		// Indices follow the reads below: 0 back color, 1 front color, 2 indicator size, 3 stroke
		// width.
		final TypedArray a = context.obtainStyledAttributes(attributeSet, StyleableIds.Styleable.mobi_garlavel_view_ProgressBar);

		final int strokeWidth = a.getDimensionPixelSize(3,
				resources.getDimensionPixelOffset(R.dimen.progressbar_stroke));

		indicatorSize = a.getDimensionPixelSize(2,
				resources.getDimensionPixelOffset(R.dimen.progressbar_size));

		final int backColor = a.getColor(0,
				resources.getColor(R.color.progressbar_back_color));
		final int frontColor = a.getColor(1,
				resources.getColor(R.color.progressbar_front_color));

		a.recycle();

		// One drawable serves both modes, so the ring itself switches between them through its
		// indeterminate flag.
		ringDrawable = new ProgressRingDrawable(backColor, frontColor, strokeWidth, indicatorSize);
		setIndeterminateDrawable(ringDrawable);
		setProgressDrawable(ringDrawable);
		// The super constructor may call setIndeterminate before ringDrawable is assigned, which
		// the null checks tolerate; re-applying the current state here syncs the ring.
		setIndeterminate(isIndeterminate());
		requestLayout();
	}

	@Override
	public synchronized void setIndeterminate(boolean indeterminate) {
		if (ringDrawable != null) {
			ringDrawable.setIndeterminate(indeterminate);
		}
		super.setIndeterminate(indeterminate);
	}

	@Override
	public synchronized void setProgress(int progress) {
		super.setProgress(progress);
		if (!isIndeterminate() && ringDrawable != null) {
			// Progress is passed as the drawable level unscaled; a redraw is posted only when
			// setLevel reports a change.
			if (ringDrawable.setLevel(getProgress())) {
				postInvalidateOnAnimation();
			}
		}
	}

	@Override
	protected int getSuggestedMinimumWidth() {
		return indicatorSize;
	}

	@Override
	protected int getSuggestedMinimumHeight() {
		return indicatorSize;
	}
}
