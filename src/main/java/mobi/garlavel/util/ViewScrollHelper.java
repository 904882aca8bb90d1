package mobi.garlavel.util;

import android.view.View;
import android.view.ViewGroup;

/**
 * Finds out whether a horizontal drag belongs to a child of a pager: a visible view under the
 * touch point that can still scroll that way keeps the drag.
 */
public final class ViewScrollHelper {

	private ViewScrollHelper() {
	}

	/**
	 * @param v      the view to check, with its children
	 * @param checkV whether v itself counts, or only its children
	 * @param dx     the drag distance; a positive dx asks whether the content can scroll left
	 * @param x      touch x in v's coordinates
	 * @param y      touch y in v's coordinates
	 */
	public static boolean canScroll(View v, boolean checkV, int dx, int x, int y) {
		if (v instanceof ViewGroup) {
			ViewGroup group = (ViewGroup) v;
			int scrollX = v.getScrollX();
			int scrollY = v.getScrollY();
			// The topmost child comes last, so it is asked first.
			for (int i = group.getChildCount() - 1; i >= 0; i--) {
				View child = group.getChildAt(i);
				if (child.getVisibility() == View.VISIBLE
						&& x + scrollX >= child.getLeft() && x + scrollX < child.getRight()
						&& y + scrollY >= child.getTop() && y + scrollY < child.getBottom()
						&& canScroll(child, true, dx, x + scrollX - child.getLeft(), y + scrollY - child.getTop())) {
					return true;
				}
			}
		}
		return checkV && v.canScrollHorizontally(-dx);
	}
}
