package mobi.garlavel.view;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

/**
 * A RelativeLayout that draws a drawable over its children, e.g. a pressed or highlighted state.
 */
public class RelativeLayoutEx extends RelativeLayout {

	public RelativeLayoutEx(Context context) {
		super(context);
	}

	public RelativeLayoutEx(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public RelativeLayoutEx(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
	}

	public void setForegroundDrawable(Drawable drawable) {
		setForeground(drawable);
	}
}
