/*
 * Shows all of its text in lower case. The setText override lower-cases every value before it
 * reaches the base view, and the constructors read android:text from the XML attributes and set it
 * again through that override.
 */
package mobi.garlavel.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

public class LowerCaseTextView extends AppCompatTextView {
	public LowerCaseTextView(Context context, AttributeSet attrs) {
		super(context, attrs);
		applyTextAttribute(context, attrs);
	}

	public LowerCaseTextView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		applyTextAttribute(context, attrs);
	}

	private void applyTextAttribute(Context context, AttributeSet attrs) {
		String ns = "http://schemas.android.com/apk/res/android";
		String textAttr = attrs.getAttributeValue(ns, "text");
		if (textAttr != null && !textAttr.isEmpty()) {
			try {
				// a resource reference looks like "@<id>"
				int resourceId = textAttr.startsWith("@")
						? Integer.parseInt(textAttr.substring(1, textAttr.length())) : 0;
				if (resourceId > 0) {
					setText(context.getString(resourceId));
				}
			} catch (NumberFormatException e) {
				setText(textAttr);
			}
		}
	}

	@Override
	public void setText(CharSequence text, TextView.BufferType type) {
		// toLowerCase() uses the device's default locale; null passes through unchanged.
		super.setText(text == null ? null : text.toString().toLowerCase(), type);
	}
}
