package mobi.garlavel.view;

import android.view.GestureDetector;
import android.view.MotionEvent;

/**
 * A gesture listener that turns a mostly horizontal fling into onSwipeLeft or onSwipeRight.
 */
public class SimpleGestureListener extends GestureDetector.SimpleOnGestureListener {

    @Override
    public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
        if (e1 == null || Math.abs(velocityX) <= Math.abs(velocityY)) {
            return false;
        }
        return e2.getRawX() < e1.getRawX() ? onSwipeLeft() : onSwipeRight();
    }

    public boolean onSwipeLeft() {
        return false;
    }

    public boolean onSwipeRight() {
        return false;
    }
}
