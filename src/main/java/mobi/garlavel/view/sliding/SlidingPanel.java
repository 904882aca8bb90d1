package mobi.garlavel.view.sliding;

import android.view.View;

/** The scrolling view of a gallery page whose content slides under the pager's panel. */
public class SlidingPanel {
	private final View view;

	public SlidingPanel(View view) {
		this.view = view;
	}
}
