package mobi.garlavel.view;

import android.content.Context;
import android.view.MotionEvent;
import android.view.View;

/**
 * A swipe listener that also tells when the finger leaves the screen after a gesture.
 */
public abstract class TouchGestureListener extends OnSwipeTouchListener {

    public TouchGestureListener(Context context) {
        super(context);
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        boolean result = super.onTouch(v, event);
        int action = event.getActionMasked();
        if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            onSwipeEnd();
        }
        return result;
    }

    /** The gesture is over (the finger left the screen). */
    public abstract void onSwipeEnd();
}
