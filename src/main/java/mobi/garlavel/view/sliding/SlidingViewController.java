package mobi.garlavel.view.sliding;

import android.content.Context;
import android.view.MotionEvent;
import android.view.View;

/**
 * Slides a view sideways with the finger, fed by a gesture detector's onDown/onScroll and the
 * touch's up or cancel. A drag past a third of the slide width completes the slide, a shorter one
 * reverts it; a touch that neither drags nor swipes is a click.
 */
public abstract class SlidingViewController {

    protected final View slidingView;
    /** The width a full slide covers: the screen's. */
    protected final float slideWidth;
    protected float startX;
    protected float touchOffsetX;
    protected float dragDistance;
    private boolean dragging;
    private boolean swiped;

    public SlidingViewController(Context context, View view) {
        slidingView = view;
        slideWidth = context.getResources().getDisplayMetrics().widthPixels;
    }

    public boolean onDown(MotionEvent event) {
        startX = event.getRawX();
        touchOffsetX = slidingView.getX() - startX;
        dragDistance = 0;
        dragging = false;
        swiped = false;
        return true;
    }

    public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
        if (!dragging) {
            dragging = true;
            onDragStart(e2);
        }
        onDrag(e2);
        return true;
    }

    public boolean onUp(MotionEvent event) {
        if (swiped) {
            swiped = false;
        } else if (dragging) {
            if (Math.abs(event.getRawX() - startX) > slideWidth / 3) {
                onSlideCompleted();
            } else {
                onSlideReverted();
            }
        } else {
            onClick(event);
        }
        dragging = false;
        return true;
    }

    public boolean onCancel() {
        dragging = false;
        onSlideReverted();
        return true;
    }

    /** A fling ends the touch: its up neither completes, reverts nor clicks. */
    protected void onSwipe() {
        swiped = true;
        dragging = false;
    }

    protected void onDragStart(MotionEvent event) {
    }

    protected abstract void onDrag(MotionEvent event);

    protected abstract void resetPosition();

    protected boolean onClick(MotionEvent event) {
        return false;
    }

    protected abstract void onSlideCompleted();

    protected abstract void onSlideReverted();
}
