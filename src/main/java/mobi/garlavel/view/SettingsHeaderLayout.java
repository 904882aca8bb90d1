/*
 * Builds a vertical settings header by inflating the settings_header layout into itself, then sets
 * the header text from the first styled attribute and, only when the second is non-empty, sets the
 * hint text and makes the hint view visible.
 */
package mobi.garlavel.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import mobi.garlavel.R;
import mobi.garlavel.AttributeStyleables;

public class SettingsHeaderLayout extends LinearLayout {

	public SettingsHeaderLayout(Context context, AttributeSet attrs) {
		super(context, attrs);
		setOrientation(LinearLayout.VERTICAL);

		String label, hint;
		LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		inflater.inflate(R.layout.settings_header, this);

		TypedArray a = context.getTheme().obtainStyledAttributes(attrs, AttributeStyleables.mobi_garlavel_view_SettingsHeaderLayout, 0, 0);
		try {
			label = a.getString(0);
			hint = a.getString(1);
		} finally {
			// Recycling in finally releases the array even if reading an attribute throws.
			a.recycle();
		}

		((TextView) findViewById(R.id.settings_header_text)).setText(label);
		// With an empty or absent hint, the hint view keeps whatever visibility the inflated
		// layout gives it.
		if (!TextUtils.isEmpty(hint)) {
			TextView hintView = (TextView) findViewById(R.id.settings_header_hint);
			hintView.setText(hint);
			hintView.setVisibility(View.VISIBLE);
		}
	}
}
