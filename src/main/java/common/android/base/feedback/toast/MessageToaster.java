package common.android.base.feedback.toast;

import android.content.Context;
import android.widget.Toast;

import androidx.annotation.StringRes;

/**
 * Shows the app's short messages as toasts, of two kinds: a validation message (what the user
 * entered can't be taken) and a notification (what happened).
 */
public final class MessageToaster {

	private static final MessageToaster VALIDATION = new MessageToaster(Toast.LENGTH_SHORT);
	private static final MessageToaster NOTIFICATION = new MessageToaster(Toast.LENGTH_LONG);

	private final int duration;

	private MessageToaster(int duration) {
		this.duration = duration;
	}

	public static MessageToaster validation() {
		return VALIDATION;
	}

	public static MessageToaster notification() {
		return NOTIFICATION;
	}

	public static MessageToaster getInstance() {
		return NOTIFICATION;
	}

	public void show(Context context, @StringRes int message) {
		show(context, context.getString(message));
	}

	public void show(Context context, CharSequence message) {
		Toast.makeText(context.getApplicationContext(), message, duration).show();
	}
}
