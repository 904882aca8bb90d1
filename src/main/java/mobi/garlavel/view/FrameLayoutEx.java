/*
 * A FrameLayout that calls outside OnTouchListeners during touch dispatch: touch listeners see
 * every event reaching it, and intercept listeners can take a gesture from its children.
 */
package mobi.garlavel.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * A FrameLayout that lets outside listeners see every touch passing through it (touch listeners)
 * and take the touches away from its children (intercept listeners).
 */
public class FrameLayoutEx extends FrameLayout {

	/**
	 * Lists allow duplicates: a listener added twice is called twice, and one remove drops one
	 * copy.
	 */
	private final List<OnTouchListener> interceptTouchListeners = new ArrayList<>();
	private final List<OnTouchListener> touchListeners = new ArrayList<>();

	public FrameLayoutEx(Context context) {
		super(context);
	}

	public FrameLayoutEx(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public FrameLayoutEx(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
	}

	public void addInterceptTouchListener(OnTouchListener listener) {
		interceptTouchListeners.add(listener);
	}

	public void removeInterceptTouchListener(OnTouchListener listener) {
		interceptTouchListeners.remove(listener);
	}

	public void addTouchListener(OnTouchListener listener) {
		touchListeners.add(listener);
	}

	public void removeTouchListener(OnTouchListener listener) {
		touchListeners.remove(listener);
	}

	public void addOnInterceptTouchListener(OnTouchListener listener) {
		addInterceptTouchListener(listener);
	}

	public void removeOnInterceptTouchListener(OnTouchListener listener) {
		removeInterceptTouchListener(listener);
	}

	public void addOnDispatchTouchListener(OnTouchListener listener) {
		addTouchListener(listener);
	}

	public void removeOnDispatchTouchListener(OnTouchListener listener) {
		removeTouchListener(listener);
	}

	@Override
	public boolean dispatchTouchEvent(MotionEvent event) {
		boolean handled = false;
		// Iterating a copy lets a listener remove itself mid-loop; every listener runs even after
		// one returns true.
		for (OnTouchListener listener : new ArrayList<>(touchListeners)) {
			handled |= listener.onTouch(this, event);
		}
		// Children still get the event whatever the listeners return; it counts as handled if
		// either side handled it.
		return super.dispatchTouchEvent(event) || handled;
	}

	@Override
	public boolean onInterceptTouchEvent(MotionEvent event) {
		for (OnTouchListener listener : new ArrayList<>(interceptTouchListeners)) {
			// The first listener returning true wins and the rest are skipped; the framework then
			// cancels the children's gesture and sends the rest to this view.
			if (listener.onTouch(this, event)) {
				return true;
			}
		}
		return super.onInterceptTouchEvent(event);
	}
}
