/*
 * Tracks one touch gesture from onDown through onScroll to onActionUp or onCancel. Horizontal
 * finger travel past the touch slop becomes a drag, which subclasses render through onMove and
 * settle through onSlideCompleted or onSlideReverted. onDown resets the gesture state, so each
 * gesture must begin there. onSwipe lets a subclass end a gesture early, after which its remaining
 * scroll and up events are swallowed.
 */
package mobi.garlavel.view.sliding;

import android.content.Context;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

/**
 * Drags a view sideways with the finger. A drag that went a third of the screen's width completes
 * the slide, a shorter one reverts it; a touch without a drag is a tap. Subclasses move the view.
 */
public abstract class HorizontalSlidingController {

    protected final View slidingView;
    protected final int screenWidth;
    private final int touchSlop;

    protected float startRawX;
    protected float touchOffsetX;
    protected float slideDistance;
    protected boolean isMoving;
    private boolean swiped;

    protected HorizontalSlidingController(Context context, View view) {
        slidingView = view;
        screenWidth = context.getResources().getDisplayMetrics().widthPixels;
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public boolean onDown(MotionEvent e) {
        startRawX = e.getRawX();
        // The gap between the view's left edge and the finger, which lets subclasses keep the view
        // under the finger.
        touchOffsetX = slidingView.getX() - e.getRawX();
        slideDistance = 0;
        isMoving = false;
        swiped = false;
        return false;
    }

    public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
        if (swiped) {
            return true;
        }
        // Positive when the finger is now left of where it went down.
        float distance = startRawX - e2.getRawX();
        // The slop keeps a slightly jittery tap from starting a drag; once past it, moving stays
        // on for the rest of the gesture.
        if (!isMoving && Math.abs(distance) > touchSlop) {
            isMoving = true;
            onStartMoving(e2);
        }
        if (isMoving) {
            slideDistance = distance;
            onMove(e2);
        }
        return isMoving;
    }

    public boolean onActionUp(MotionEvent e) {
        if (swiped) {
            swiped = false;
            return true;
        }
        if (isMoving) {
            isMoving = false;
            // On a 1080-pixel-wide screen the threshold is 360: a drag of 400 in either direction
            // completes, 300 reverts.
            if (Math.abs(slideDistance) > screenWidth / 3f) {
                onSlideCompleted();
            } else {
                onSlideReverted();
            }
            return true;
        }
        // With no drag and no swipe, the touch is handed on as a tap.
        return onTap(e);
    }

    public boolean onCancel() {
        if (isMoving) {
            onSlideReverted();
        }
        isMoving = false;
        return false;
    }

    protected void onStartMoving(MotionEvent event) {
    }

    protected void onSwipe() {
        isMoving = false;
        swiped = true;
    }

    protected abstract void onMove(MotionEvent event);

    protected abstract void onSlideCompleted();

    protected abstract void onSlideReverted();

    protected abstract void moveToStart();

    protected boolean onTap(MotionEvent event) {
        return false;
    }
}
