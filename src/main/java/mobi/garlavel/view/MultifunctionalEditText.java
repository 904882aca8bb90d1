/*
 * Puts a single-line text field above a message line in a vertical layout and passes the usual
 * field calls straight to the inner field. The state only picks the message colour and whether the
 * field is enabled; a pending delayed state is held in delayedState, and any later state call
 * cancels it. Input listeners are built from a text watcher, the shared focus listener list and
 * the editor-action listener, so both the focus changes and the done action report the end of the
 * input.
 */
package mobi.garlavel.view;

import android.content.Context;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.core.content.ContextCompat;

import mobi.garlavel.R;

/**
 * An input field with a message line under it. The state tells what the message is: a hint, an
 * error, a success, or that the input is being checked. Input listeners hear every change and the
 * end of the input (the field losing focus or the keyboard's done action).
 */
public class MultifunctionalEditText extends LinearLayout {

	/**
	 * MESSAGE and LOADING share the message colour; LOADING also disables the field until another
	 * state is set.
	 */
	public enum State {
		MESSAGE,
		ERROR,
		SUCCESS,
		LOADING
	}

	public interface OnInputListener {

		void onInputInProgress(@Nullable Editable text);

		void onInputEnd(@Nullable Editable text);
	}

	private final AppCompatEditText editText;
	private final TextView messageView;
	/**
	 * The current state; it is written only by setState, directly or through a delayed runnable.
	 */
	private State state = State.MESSAGE;
	/**
	 * Focus listeners are kept here because the inner field has room for just one; a single
	 * dispatcher set on the field calls each of them.
	 */
	private final java.util.List<kotlin.jvm.functions.Function2<View, Boolean, kotlin.Unit>> focusListeners = new java.util.ArrayList<>();
	@Nullable
	private Runnable delayedState;

	public MultifunctionalEditText(Context context) {
		this(context, null);
	}

	public MultifunctionalEditText(Context context, AttributeSet attrs) {
		super(context, attrs);
		setOrientation(VERTICAL);
		editText = new AppCompatEditText(context);
		editText.setSingleLine(true);
		messageView = new TextView(context);
		addView(editText, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
		addView(messageView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
		// Applies the starting state at once, so the message colour is set before anything is
		// shown.
		setState(State.MESSAGE);
	}

	public Editable getText() {
		return editText.getText();
	}

	public void setText(CharSequence text) {
		editText.setText(text);
	}

	public void setSelection(int index) {
		editText.setSelection(index);
	}

	public InputFilter[] getFilters() {
		return editText.getFilters();
	}

	public void setFilters(InputFilter[] filters) {
		editText.setFilters(filters);
	}

	public void addTextWatcher(TextWatcher watcher) {
		editText.addTextChangedListener(watcher);
	}

	public void removeTextWatcher(TextWatcher watcher) {
		editText.removeTextChangedListener(watcher);
	}

	public void setDrawables(int left, int top, int right, int bottom) {
		editText.setCompoundDrawablesWithIntrinsicBounds(left, top, right, bottom);
	}

	public void setHint(@StringRes int hintRes) {
		editText.setHint(hintRes);
	}

	@Override
	public void setEnabled(boolean enabled) {
		// The inner field is disabled as well, since the outer layout's own enabled flag does not
		// reach its children.
		super.setEnabled(enabled);
		editText.setEnabled(enabled);
	}

	@Override
	public boolean requestFocus(int direction, android.graphics.Rect previouslyFocusedRect) {
		// Focus requests go to the inner field, so a request on this layout focuses the text input
		// itself.
		return editText.requestFocus(direction, previouslyFocusedRect);
	}

	public void setMessageText(CharSequence text) {
		messageView.setText(text);
	}

	public void setMessageText(@StringRes int textRes) {
		messageView.setText(textRes);
	}

	public CharSequence getMessageText() {
		return messageView.getText();
	}

	public void addTextChangedListener(TextWatcher watcher) {
		editText.addTextChangedListener(watcher);
	}

	public void removeTextChangedListener(TextWatcher watcher) {
		editText.removeTextChangedListener(watcher);
	}

	public void setEditTextCompoundDrawables(int left, int top, int right, int bottom) {
		setDrawables(left, top, right, bottom);
	}

	/**
	 * Takes the state after the delay, unless another state is set before.
	 */
	public void setDelayState(final State state, long delayMillis) {
		// Only the newest delayed state can fire: for example, setDelayState(SUCCESS, 500) and
		// then setDelayState(ERROR, 300) leaves only ERROR pending.
		removeCallbacks(delayedState);
		delayedState = () -> setState(state);
		postDelayed(delayedState, delayMillis);
	}

	public State getState() {
		return state;
	}

	public void setState(State state) {
		// A direct state call wins over a pending delayed one: setDelayState(SUCCESS, 500)
		// followed by setState(ERROR) 200 ms later leaves the state at ERROR.
		removeCallbacks(delayedState);
		this.state = state;
		int color;
		switch (state) {
			case ERROR:
				color = R.color.multifunctional_edit_text_error;
				break;
			case SUCCESS:
				color = R.color.multifunctional_edit_text_success;
				break;
			default:
				color = R.color.multifunctional_edit_text_message;
				break;
		}
		messageView.setTextColor(ContextCompat.getColor(getContext(), color));
		// The field is disabled only in LOADING, so the text cannot change while it is being
		// checked.
		editText.setEnabled(state != State.LOADING);
	}

	public void addOnInputListener(final OnInputListener listener) {
		editText.addTextChangedListener(new TextWatcher() {
			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {
			}

			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {
			}

			@Override
			public void afterTextChanged(Editable s) {
				// Called after every change, including text set by code through setText.
				listener.onInputInProgress(s);
			}
		});
		addOnFocusChangeListener((view, hasFocus) -> {
			if (!hasFocus) {
				// Losing the focus counts as the end of the input and reports the text as it
				// stands.
				listener.onInputEnd(editText.getText());
			}
			return kotlin.Unit.INSTANCE;
		});
		// setOnEditorActionListener replaces the previous editor listener, so only the latest
		// OnInputListener added hears the done action.
		editText.setOnEditorActionListener((view, actionId, event) -> {
			if (actionId == EditorInfo.IME_ACTION_DONE) {
				listener.onInputEnd(editText.getText());
			}
			// Returning false leaves the done action to the field's default handling as well.
			return false;
		});
	}

	/** Each listener hears the field's gaining and losing the focus, until it is removed. */
	public void addOnFocusChangeListener(kotlin.jvm.functions.Function2<View, Boolean, kotlin.Unit> listener) {
		focusListeners.add(listener);
		// Each call sets the same dispatcher again; the listener list, not this setter, decides
		// who is called.
		editText.setOnFocusChangeListener((view, hasFocus) -> {
			// The list is copied, so a listener may remove itself while the focus change is being
			// dispatched.
			for (kotlin.jvm.functions.Function2<View, Boolean, kotlin.Unit> each : new java.util.ArrayList<>(focusListeners)) {
				each.invoke(view, hasFocus);
			}
		});
	}

	public void removeOnFocusChangeListener(kotlin.jvm.functions.Function2<View, Boolean, kotlin.Unit> listener) {
		focusListeners.remove(listener);
	}
}
