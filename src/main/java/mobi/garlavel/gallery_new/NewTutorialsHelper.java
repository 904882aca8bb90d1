/*
 * Shows a single tutorial notification view inside a parent supplied by TutorialViewParentProvider
 * and keeps a vertical offset for it. Showing a new notification first removes any existing one,
 * so at most one is held at a time. Close and click only stop the notification; the view is
 * removed by notificationClosed or destruction.
 */
package mobi.garlavel.gallery_new;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import co.milavia.bricks.extras.utils.ViewUtils;

import javax.inject.Inject;

import mobi.garlavel.R;
import mobi.garlavel.di.scope.GalleryScope;
import mobi.garlavel.gallery.TutorialViewParentProvider;
import mobi.garlavel.notifications.GalleryNotification;

@GalleryScope
public class NewTutorialsHelper implements GalleryNotification.CloseNotificationListener {

	private final Fragment fragment;
	private final TutorialViewParentProvider viewParentProvider;
	private final DefaultNotificationListener defaultListener;
	@Nullable
	private GalleryNotification notification;
	/**
	 * Kept so that a notification shown later starts at the same offset.
	 */
	private int notificationPadding;

	@Inject
	public NewTutorialsHelper(Fragment fragment, TutorialViewParentProvider viewParentProvider) {
		defaultListener = new DefaultNotificationListener();
		this.fragment = fragment;
		this.viewParentProvider = viewParentProvider;
		notificationPadding = 0;
	}

	private void showNotification(@LayoutRes int layoutRes) {
		ViewGroup viewParent = viewParentProvider.getViewParentForNotification();
		// Inflated without attaching so the parent's layout params apply, then added by hand; the
		// layout's root must be a GalleryNotification or the cast fails.
		View view = LayoutInflater.from(fragment.getContext())
				.inflate(layoutRes, viewParent, false);
		notification = (GalleryNotification) view;
		viewParent.addView(view);
	}

	private void removeNotification() {
		if (notification != null) {
			notification.destroy();
			ViewUtils.removeFromParent(notification);
			notification = null;
		}
	}

	@Override
	public void notificationClosed() {
		if (notification != null) {
			removeNotification();
		}
	}

	public void showCollectiveTutorialNotification() {
		// Clears any earlier notification so that two never stack in the parent.
		removeNotification();
		showNotification(R.layout.gallery_notification);
		// Applies the stored offset before the notification is shown.
		notification.setTranslationY(notificationPadding);
		notification.setNotificationText(fragment.getString(R.string.tutorial_collective_first_run_1), fragment.getString(R.string.tutorial_collective_first_run_2));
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

	/**
	 * Offsets the current notification vertically.
	 *
	 * @param padding the padding
	 */
	public void updateNotificationPadding(int padding) {
		notificationPadding = padding;
		// Without a notification, the value is only stored for the next one.
		if (notification == null) {
			return;
		}
		notification.setTranslationY(notificationPadding);
	}

	public void destruction() {
		removeNotification();
	}

	public class DefaultNotificationListener implements GalleryNotification.NotificationListener {

		@Override
		public void onClose(View view) {
			// Stops the notification but leaves its view attached.
			stopNotification();
		}

		@Override
		public void notificationClick(View view) {
			stopNotification();
		}
	}
}
