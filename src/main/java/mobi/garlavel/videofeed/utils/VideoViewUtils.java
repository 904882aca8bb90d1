package mobi.garlavel.videofeed.utils;

import android.graphics.Rect;
import android.view.View;

/** How much of a view shows on screen. */
public final class VideoViewUtils {

	private VideoViewUtils() {
	}

	/** The shown part of the view's height, from 0 (none, or not laid out) to 1 (all of it). */
	public static float getVisiblePercent(View view) {
		if (view == null || view.getHeight() == 0 || !view.isShown()) {
			return 0.0f;
		}
		Rect visible = new Rect();
		if (!view.getGlobalVisibleRect(visible)) {
			return 0.0f;
		}
		return Math.min(1.0f, (float) visible.height() / view.getHeight());
	}
}
