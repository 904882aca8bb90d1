package co.milavia.bricks.utils.view;

import android.view.View;

/** A layout change listener that does nothing; subclasses override it as needed. */
public abstract class OnLayoutChangeListenerAdapter implements View.OnLayoutChangeListener {

    @Override
    public void onLayoutChange(View v, int left, int top, int right, int bottom,
                               int oldLeft, int oldTop, int oldRight, int oldBottom) {
        onLayoutChange(v);
    }

    /** The view was laid out; for subclasses that need no bounds. */
    public void onLayoutChange(View v) {
    }
}
