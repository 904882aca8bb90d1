/*
 * A NestedScrollView with two extra methods for a sliding panel. One reports whether the content
 * can still scroll in a given vertical direction. The other always returns false.
 */
package mobi.garlavel.view.sliding;

import android.content.Context;
import androidx.core.widget.NestedScrollView;
import android.util.AttributeSet;

public class CustomSlidingPanelScrollView extends NestedScrollView {
    public CustomSlidingPanelScrollView(Context context) {
        super(context);
    }

    public CustomSlidingPanelScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CustomSlidingPanelScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * x and y are ignored, so only direction decides the answer.
     */
    public boolean a(int x, int y, boolean direction) {
        // true checks whether the view can scroll down, false whether it can scroll up
        return direction ? this.canScrollVertically(1) : this.canScrollVertically(-1);
    }

    public boolean ax_() {
        return false;
    }
}
