/*
 * Reports a fling as a left or right swipe from the sign of its horizontal speed alone; the
 * distance the finger has moved is not checked.
 */
package mobi.garlavel.view;

import android.view.GestureDetector;
import android.view.MotionEvent;

/**
 * A gesture listener that turns horizontal flings into left and right swipes.
 */
public class SwipeGestureListener extends GestureDetector.SimpleOnGestureListener {

    private static final int SWIPE_VELOCITY_THRESHOLD = 100;

    @Override
    public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
        // A tie goes to the horizontal axis: velocityX = -300 with velocityY = 200 gives
        // onSwipeLeft, while velocityX = 80 is too slow.
        if (Math.abs(velocityX) < SWIPE_VELOCITY_THRESHOLD || Math.abs(velocityX) < Math.abs(velocityY)) {
            return false;
        }
        return velocityX > 0 ? onSwipeRight() : onSwipeLeft();
    }

    public boolean onSwipeRight() {
        return false;
    }

    public boolean onSwipeLeft() {
        return false;
    }
}
