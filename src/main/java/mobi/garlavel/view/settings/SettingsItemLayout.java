package mobi.garlavel.view.settings;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.StringRes;
import androidx.appcompat.widget.SwitchCompat;

/**
 * One row of a settings screen: a main text, an optional bottom text under it and an optional
 * switch at the end. Type -1 hides the bottom text; any other type shows it.
 */
public class SettingsItemLayout extends LinearLayout {

	public static final int TYPE_NO_BOTTOM_TEXT = -1;
	public static final int TYPE_WITH_BOTTOM_TEXT = 0;

	private final TextView mainText;
	private final TextView bottomText;
	private final SwitchCompat switcher;
	private int type = TYPE_WITH_BOTTOM_TEXT;

	public SettingsItemLayout(Context context) {
		this(context, null);
	}

	public SettingsItemLayout(Context context, AttributeSet attrs) {
		super(context, attrs);
		setOrientation(HORIZONTAL);
		setGravity(Gravity.CENTER_VERTICAL);
		LinearLayout texts = new LinearLayout(context);
		texts.setOrientation(VERTICAL);
		mainText = new TextView(context);
		bottomText = new TextView(context);
		texts.addView(mainText);
		texts.addView(bottomText);
		addView(texts, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
		switcher = new SwitchCompat(context);
		// The switch shows the state; the row's click listener decides what a tap does.
		switcher.setClickable(false);
		switcher.setVisibility(View.GONE);
		addView(switcher);
		setClickable(true);
		// A layout may give the row's main text as android:text.
		android.content.res.TypedArray array = context.obtainStyledAttributes(attrs, new int[]{android.R.attr.text});
		mainText.setText(array.getText(0));
		array.recycle();
	}

	public int getType() {
		return type;
	}

	public void setType(int type) {
		this.type = type;
		bottomText.setVisibility(type == TYPE_NO_BOTTOM_TEXT ? View.GONE : View.VISIBLE);
	}

	public void setMainText(CharSequence text) {
		mainText.setText(text);
	}

	public void setMainText(@StringRes int textRes) {
		mainText.setText(textRes);
	}

	public CharSequence getBottomText() {
		return bottomText.getText();
	}

	public void setBottomText(CharSequence text) {
		bottomText.setText(text);
	}

	public void setBottomText(@StringRes int textRes) {
		bottomText.setText(textRes);
	}

	public void setMainTextColor(int color) {
		mainText.setTextColor(color);
	}

	public void setBottomTextColor(int color) {
		bottomText.setTextColor(color);
	}

	/** A row with nothing set yet shows only its main text. */
	public void setEmptyState(boolean empty) {
		setType(empty ? TYPE_NO_BOTTOM_TEXT : TYPE_WITH_BOTTOM_TEXT);
	}

	public void setSwitcherState(boolean checked) {
		switcher.setVisibility(View.VISIBLE);
		switcher.setChecked(checked);
	}

	public boolean getSwitchState() {
		return switcher.isChecked();
	}

	public void toggleSwitch() {
		setSwitcherState(!getSwitchState());
	}

	/** The debug panel's name for {@link #toggleSwitch()}. */
	public void changeSwitcherState() {
		toggleSwitch();
	}
}
