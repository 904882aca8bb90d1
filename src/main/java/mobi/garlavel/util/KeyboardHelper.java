/*
 * Reports soft-keyboard open and close changes by watching global layouts of a view: when the root
 * view is taller than that view by more than a threshold, the keyboard counts as open. onStart
 * registers the layout listener on the given view and onStop removes it, so onStart must run
 * first. The listener keeps keyboardOpen and tells the optional KeyboardEventsListener only when
 * that state flips. hideKeyboard is a separate static helper.
 */
package mobi.garlavel.util;

import android.content.Context;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.inputmethod.InputMethodManager;

import co.milavia.bricks.SoftAssert;
import co.milavia.bricks.extras.utils.DisplayUtils;
import co.milavia.bricks.extras.utils.SystemUtils;

@Deprecated
public class KeyboardHelper {

	private View attachedView;
	/**
	 * Runs on every global layout of the attached view's tree, so it may fire many times while the
	 * keyboard stays in one state.
	 */
	private final ViewTreeObserver.OnGlobalLayoutListener globalLayoutListener = new ViewTreeObserver.OnGlobalLayoutListener()
	{
		@Override
		public void onGlobalLayout()
		{
			// Reports through SoftAssert and skips the check when the listener runs with no
			// attached view.
			if (attachedView == null)
			{
				SoftAssert.fail("ViewTreeObserver listener leaked");
				return;
			}
			// Example: a root height of 1920 and a view height of 1200 give a difference of 720,
			// which counts as open with a threshold of 480.
			int heightDiff = attachedView.getRootView().getHeight() - attachedView.getHeight();
			// Only evaluate when both the root view and the attached view have been laid out (non-zero height)
			int rootVisibility = attachedView.getRootView().getHeight();
			int attachedVisibility = attachedView.getHeight();

			if (rootVisibility != 0 && attachedVisibility != 0)
			{
				if (heightDiff > keyboardHeightThreshold)
				{
					// Callbacks fire only on a change of state, so repeated layouts with the
					// keyboard still open notify nothing.
					if (!keyboardOpen)
					{
						keyboardOpen = true;
						// The state is tracked even without a listener, so one set later sees
						// correct transitions.
						if (eventsListener != null)
						{
							eventsListener.onKeyboardOpened();
						}
					}
				}
				else
				{
					if (keyboardOpen)
					{
						keyboardOpen = false;
						if (eventsListener != null)
						{
							eventsListener.onKeyboardClosed();
						}
					}
				}
			}
		}
	};
	private KeyboardEventsListener eventsListener;
	private int keyboardHeightThreshold;
	/**
	 * Starts false, so layouts with the keyboard closed produce no callback until it has opened
	 * once.
	 */
	private boolean keyboardOpen;

	public KeyboardHelper(Context context, KeyboardEventsListener eventsListener)
	{
		this(context, eventsListener, 0);
	}

	public KeyboardHelper(Context context, KeyboardEventsListener eventsListener, int keyboardHeightThreshold)
	{
		this.eventsListener = eventsListener;
		this.keyboardHeightThreshold = keyboardHeightThreshold;
		if (keyboardHeightThreshold <= 0)
		{
			// A threshold of zero or less, as the two-argument constructor passes, becomes a
			// quarter of the screen height, for example 1920 / 4 = 480.
			this.keyboardHeightThreshold = DisplayUtils.getScreenSize(context).y / 4;
		}
	}

	/**
	 * Does nothing for a null view; otherwise it asks the input method manager to hide the
	 * keyboard for that view's window.
	 */
	public static void hideKeyboard(View view)
	{
		if (view != null)
		{
			InputMethodManager inputMethodManager = (InputMethodManager) SystemUtils.getSystemService(view.getContext(), Context.INPUT_METHOD_SERVICE);
			inputMethodManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
		}
	}

	public void onStart(View view)
	{
		//anchor point
		attachedView = view;
		attachedView.getViewTreeObserver().addOnGlobalLayoutListener(globalLayoutListener);
	}

	public void onStop()
	{
		// Needs a prior onStart, since attachedView is used directly here.
		attachedView.getViewTreeObserver().removeOnGlobalLayoutListener(globalLayoutListener);
	}

	public interface KeyboardEventsListener
	{
		void onKeyboardOpened();

		void onKeyboardClosed();
	}
}
