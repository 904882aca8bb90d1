package mobi.garlavel.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.LinearLayout;

/** The layout params of a PriorityLinearLayout's child: a lower priority orders first. */
public class PriorityLayoutParams extends LinearLayout.LayoutParams {

	public int priority;

	public PriorityLayoutParams(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public PriorityLayoutParams(ViewGroup.LayoutParams source) {
		super(source);
	}
}
