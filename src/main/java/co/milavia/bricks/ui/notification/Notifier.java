package co.milavia.bricks.ui.notification;

import android.app.Activity;

import androidx.annotation.StringRes;

import co.milavia.bricks.ui.notice.NoticeController;

/** Tells the user that an action is done, with a short text over the screen. */
public final class Notifier {

	private static final Notifier INSTANCE = new Notifier();

	private Notifier() {
	}

	public static Notifier getInstance() {
		return INSTANCE;
	}

	public void showNotification(Activity activity, @StringRes int messageRes) {
		NoticeController.instance().show(activity, messageRes);
	}
}
