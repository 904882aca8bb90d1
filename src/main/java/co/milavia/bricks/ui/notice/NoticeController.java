/*
 * Shows a string resource as a snackbar on the activity's root content view through one shared
 * instance; if that view cannot be found, nothing is shown.
 */
package co.milavia.bricks.ui.notice;

import android.app.Activity;
import android.view.View;

import androidx.annotation.StringRes;

import co.milavia.bricks.notice.display.NoticeDisplay;

/** Shows a screen's notices: a short text over the activity's content. */
public final class NoticeController {

	private static final NoticeController INSTANCE = new NoticeController();

	private NoticeController() {
	}

	public static NoticeController instance() {
		return INSTANCE;
	}

	public void show(Activity activity, @StringRes int messageRes) {
		View content = activity.findViewById(android.R.id.content);
		if (content != null) {
			NoticeDisplay.snackbar().show(content, messageRes);
		}
	}
}
