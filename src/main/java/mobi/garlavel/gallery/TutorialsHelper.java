/*
 * Shows at most one tutorial notification at a time inside a parent view group supplied by
 * TutorialViewParentProvider. showCollectiveTutorialNotification replaces any current notification
 * with a new one built from the fragment's strings, whose close and click both ask it to stop.
 * Removal destroys the notification and takes it out of its parent. A vertical padding is
 * remembered and applied as translation to the current and any later notification.
 */
package mobi.garlavel.gallery;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

import co.milavia.bricks.extras.utils.ViewUtils;

import javax.inject.Inject;

import mobi.garlavel.R;
import mobi.garlavel.di.scope.GalleryScope;
import mobi.garlavel.notifications.GalleryNotification;

@GalleryScope
public class TutorialsHelper implements GalleryNotification.CloseNotificationListener {

	/**
	 * Both a close and a click only call stopNotification; taking the view out is left to
	 * removeNotification.
	 */
	public class DefaultNotificationListener implements GalleryNotification.NotificationListener {
		@Override
		public void onClose(View view) {
			stopNotification();
		}

		@Override
		public void notificationClick(View view) {
			stopNotification();
		}
	}

	@Nullable
	private GalleryNotification notification;

	private final GalleryFragment fragment;
	private final TutorialViewParentProvider parentProvider;
	private final DefaultNotificationListener defaultListener = new DefaultNotificationListener();
	/**
	 * Kept even when no notification exists, so the next one shown starts at this offset.
	 */
	private int notificationPadding;

	@Inject
	public TutorialsHelper(GalleryFragment fragment, TutorialViewParentProvider parentProvider) {
		this.fragment = fragment;
		this.parentProvider = parentProvider;

		notificationPadding = 0;
	}

	/**
	 * Inflated without attaching so layout params come from the parent, then added explicitly; the
	 * result overwrites the field, so callers remove the previous one first.
	 */
	private void showNotification(@LayoutRes int layoutResId) {
		ViewGroup parent = parentProvider.getViewParentForNotification();
		notification = (GalleryNotification)LayoutInflater.from(fragment.getContext()).inflate(layoutResId, parent, false);
		parent.addView(notification);
	}

	/**
	 * Does nothing when none is shown, so it can be called repeatedly.
	 */
	private void removeNotification() {
		if (notification != null) {
			notification.destroy();
			ViewUtils.removeFromParent(notification);
			notification = null;
		}
	}

	public void destruction() {
		removeNotification();
	}

	@Override
	public void notificationClosed() {
		if (notification != null) {
			removeNotification();
		}
	}

	/**
	 * Removing first keeps the field from dropping an older notification that is still in its
	 * parent.
	 */
	public void showCollectiveTutorialNotification() {
		removeNotification();
		showNotification(R.layout.gallery_notification);
		notification.setTranslationY(notificationPadding);
		notification.setNotificationText(
				fragment.getString(R.string.tutorial_collective_first_run_1),
				fragment.getString(R.string.tutorial_collective_first_run_2));
		notification.setDuration(7000);
		notification.setCloseType(0);
		notification.setNotificationListener(defaultListener);
		notification.show();
	}

	public void stopNotification() {
		if (notification != null) {
			notification.stopNotification();
		}
	}

	public void updateNotificationPadding(int padding) {
		notificationPadding = padding;

		if (notification == null) {
			return;
		}

		notification.setTranslationY(padding);
	}
}
