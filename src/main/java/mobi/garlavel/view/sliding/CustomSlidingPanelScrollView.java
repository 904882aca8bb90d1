package mobi.garlavel.view.sliding;

import android.content.Context;
import android.support.v4.widget.NestedScrollView;
import android.util.AttributeSet;

public class CustomSlidingPanelScrollView extends NestedScrollView implements com.sothree.slidinguppanel.a_2 {
    public CustomSlidingPanelScrollView(Context context) {
        super(context);
    }

    public CustomSlidingPanelScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CustomSlidingPanelScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public boolean a(int x, int y, boolean direction) {
        // true checks whether the view can scroll down, false whether it can scroll up
        return direction ? this.canScrollVertically(1) : this.canScrollVertically(-1);
    }

    @Override
    public boolean ax_() {
        return false;
    }
}
