/*
 * A RecyclerView that the gallery can make ignore all touches. It can also keep its parent from
 * taking over a gesture that begins with a touch during a fling. Both switches are plain flags
 * read on each event.
 */
package androidx.appcompat.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * The gallery's pager: a RecyclerView whose touches the gallery can switch off (while a panel is
 * open, say), and which can keep its parents from intercepting a touch that stops its scroll.
 */
public class GalleryRecyclerView extends RecyclerView {

    private boolean enableTouches = true;
    private boolean disallowInterceptStopTouch;

    public GalleryRecyclerView(@NonNull Context context) {
        super(context);
    }

    public GalleryRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public GalleryRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public boolean isHorizontal() {
        LayoutManager layoutManager = getLayoutManager();
        // With no layout manager, or one that isn't a LinearLayoutManager, the list counts as
        // horizontal. GridLayoutManager extends LinearLayoutManager, so its orientation is
        // checked.
        return !(layoutManager instanceof LinearLayoutManager)
                || ((LinearLayoutManager) layoutManager).getOrientation() == LinearLayoutManager.HORIZONTAL;
    }

    public void setEnableTouches(boolean enableTouches) {
        this.enableTouches = enableTouches;
    }

    public void setDisallowInterceptStopTouch(boolean disallowInterceptStopTouch) {
        this.disallowInterceptStopTouch = disallowInterceptStopTouch;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        if (!enableTouches) {
            // Not intercepting leaves the touch to the children, and onTouchEvent also refuses it,
            // so the list doesn't scroll.
            return false;
        }
        // A down while the list settles after a fling stops the scroll. The request keeps the
        // parent, such as an outer scroller, from taking the rest of that gesture, and ViewGroup
        // clears it when the gesture ends.
        if (disallowInterceptStopTouch && event.getActionMasked() == MotionEvent.ACTION_DOWN
                && getScrollState() == SCROLL_STATE_SETTLING && getParent() != null) {
            getParent().requestDisallowInterceptTouchEvent(true);
        }
        return super.onInterceptTouchEvent(event);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return enableTouches && super.onTouchEvent(event);
    }
}
