/*
 * Makes sure every child of this linear layout carries PriorityLayoutParams: from XML attributes,
 * as the default, and as a conversion of any other params. Since checkLayoutParams turns down any
 * other type, the framework converts such params through generateLayoutParams when a child is
 * added; a converted child starts with priority 0.
 */
package mobi.garlavel.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.LinearLayout;

/**
 * A linear layout whose children each carry a priority (PriorityLayoutParams), which its comparator
 * (PriorityLinearLayout$1) orders them by.
 */
public class PriorityLinearLayout extends LinearLayout {

	public PriorityLinearLayout(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	@Override
	public LayoutParams generateLayoutParams(AttributeSet attrs) {
		return new PriorityLayoutParams(getContext(), attrs);
	}

	@Override
	protected LayoutParams generateDefaultLayoutParams() {
		return new PriorityLayoutParams(super.generateDefaultLayoutParams());
	}

	@Override
	protected LayoutParams generateLayoutParams(ViewGroup.LayoutParams lp) {
		return new PriorityLayoutParams(lp);
	}

	@Override
	protected boolean checkLayoutParams(ViewGroup.LayoutParams lp) {
		return lp instanceof PriorityLayoutParams;
	}
}
