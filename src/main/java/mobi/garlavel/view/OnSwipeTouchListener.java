/*
 * Feeds every touch to a GestureDetector whose inner listener turns a tap into onTap and a fling
 * into one of four swipe callbacks, picking the axis with the longer travel. Subclasses override
 * the callbacks they need; those they leave alone return false, so their flings are not taken.
 */
package mobi.garlavel.view;

import android.content.Context;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

/**
 * A touch listener that tells horizontal and vertical flings and taps apart. The swipe callbacks
 * return whether they took the gesture.
 */
public class OnSwipeTouchListener implements View.OnTouchListener {

    /**
     * Both thresholds are compared with raw pixel and pixel-per-second values, with no scaling by
     * screen density.
     */
    private static final int SWIPE_DISTANCE_THRESHOLD = 100;
    private static final int SWIPE_VELOCITY_THRESHOLD = 100;

    private final GestureDetector gestureDetector;

    public OnSwipeTouchListener(Context context) {
        gestureDetector = new GestureDetector(context, new GestureListener());
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        return gestureDetector.onTouchEvent(event);
    }

    public boolean onSwipeLeft() {
        return false;
    }

    public boolean onSwipeRight() {
        return false;
    }

    public boolean onSwipeUp() {
        return false;
    }

    public boolean onSwipeDown() {
        return false;
    }

    public void onTap() {
    }

    private final class GestureListener extends GestureDetector.SimpleOnGestureListener {

        @Override
        public boolean onDown(MotionEvent e) {
            // Taking the down event makes the touch handler return true, so the view keeps getting
            // the rest of the gesture; without it no later tap or fling would arrive.
            return true;
        }

        @Override
        public boolean onSingleTapUp(MotionEvent e) {
            onTap();
            return true;
        }

        @Override
        public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
            // The detector may hand over a fling without its first event, and then there is
            // nothing to measure.
            if (e1 == null || e2 == null) {
                return false;
            }
            float dx = e2.getX() - e1.getX();
            float dy = e2.getY() - e1.getY();
            // Only the longer axis is tried, with no fallback to the other: dx = -150, dy = 40 and
            // velocityX = -800 gives onSwipeLeft, while dx = 90 and dy = 20 gives nothing.
            if (Math.abs(dx) > Math.abs(dy)) {
                if (Math.abs(dx) > SWIPE_DISTANCE_THRESHOLD && Math.abs(velocityX) > SWIPE_VELOCITY_THRESHOLD) {
                    return dx > 0 ? onSwipeRight() : onSwipeLeft();
                }
            } else if (Math.abs(dy) > SWIPE_DISTANCE_THRESHOLD && Math.abs(velocityY) > SWIPE_VELOCITY_THRESHOLD) {
                return dy > 0 ? onSwipeDown() : onSwipeUp();
            }
            return false;
        }
    }
}
