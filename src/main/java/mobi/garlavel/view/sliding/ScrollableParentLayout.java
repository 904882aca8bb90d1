/*
 * Watches touches on their way to its children. Once a move is beyond the touch slop and more
 * horizontal than vertical, it takes the gesture and relays it to the scroll receiver, starting
 * with a synthesized down at the original touch point. Before that, and whenever no receiver is
 * set, it behaves as a plain FrameLayout. The forwarding flag links the intercept and touch
 * handlers for one gesture.
 */
package mobi.garlavel.view.sliding;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;

/**
 * A panel over the gallery's pager that hands sideways swipes to the pager (its scroll receiver),
 * so the user can turn pages with the panel open; everything else stays the panel's.
 */
public class ScrollableParentLayout extends FrameLayout {

    private final int touchSlop;
    @Nullable
    private View scrollReceiver;
    private float downX;
    private float downY;
    private boolean forwarding;

    public ScrollableParentLayout(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public void setScrollReceiver(@Nullable View scrollReceiver) {
        this.scrollReceiver = scrollReceiver;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        if (scrollReceiver == null) {
            return super.onInterceptTouchEvent(event);
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = event.getX();
                downY = event.getY();
                // Each new gesture starts out not forwarded.
                forwarding = false;
                break;
            case MotionEvent.ACTION_MOVE:
                float dx = Math.abs(event.getX() - downX);
                float dy = Math.abs(event.getY() - downY);
                // With a slop of 16, a move of 20 sideways and 10 down is taken; a move of 20
                // sideways and 25 down is not.
                if (dx > touchSlop && dx > dy) {
                    forwarding = true;
                    // The receiver never saw the original down, so a copy of this event is turned
                    // into a down at the recorded start point to open the gesture there. The copy
                    // comes from obtain, so it is recycled after dispatch.
                    MotionEvent down = MotionEvent.obtain(event);
                    down.setAction(MotionEvent.ACTION_DOWN);
                    down.setLocation(downX, downY);
                    scrollReceiver.dispatchTouchEvent(down);
                    down.recycle();
                    return true;
                }
                break;
            default:
                break;
        }
        return super.onInterceptTouchEvent(event);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (forwarding && scrollReceiver != null) {
            scrollReceiver.dispatchTouchEvent(event);
            int action = event.getActionMasked();
            // Clearing the flag at the gesture's end makes the next gesture go through the
            // intercept check again.
            if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
                forwarding = false;
            }
            return true;
        }
        return super.onTouchEvent(event);
    }
}
