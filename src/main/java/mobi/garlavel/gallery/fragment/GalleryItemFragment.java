/*
 * Base for one page of the gallery pager, holding the page's item id from its arguments and
 * reporting its lifecycle to a Listener. View-state restoration, visibility changes and view
 * destruction are forwarded to the listener when one is set. setListener replays the restored and
 * appeared states, so a listener attached late still sees them. The active flag changes only
 * through setActive, which calls onActiveChanged on real changes, and the remaining page hooks are
 * empty or return defaults for subclasses to override.
 */
package mobi.garlavel.gallery.fragment;

import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;

import mobi.garlavel.gallery.GalleryFragment;
import mobi.garlavel.main.toolbar.ToolbarFragment;
import mobi.garlavel.view.sliding.SlidingPanel;

public class GalleryItemFragment extends ToolbarFragment {

	public long itemId;
	protected Listener listener;
	GalleryFragment galleryFragment;

	private boolean active;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The fragment must be created with arguments; a missing arg.id key reads as 0.
		itemId = getArguments().getLong("arg.id");
	}

	@Override
	public void onViewStateRestored(Bundle savedInstanceState) {
		super.onViewStateRestored(savedInstanceState);
		if (listener != null) {
			listener.onFragmentRestored(this);
		}
	}

	@Override
	public void onVisibilityChanged(boolean visible) {
		notifyVisibilityChanged(visible);
	}

	protected void notifyVisibilityChanged(boolean visible) {
		if (listener != null) {
			listener.onFragmentVisibilityChanged(this, visible);
		}
	}

	@Override
	public void onDestroyView() {
		super.onDestroyView();
		if (listener != null) {
			listener.onFragmentDestroyed(this);
		}
	}

	public final void setActive(boolean active) {
		// Setting the same value again does nothing, so onActiveChanged fires once per real
		// change: starting from false, the calls true, true, false give two calls.
		if (this.active != active) {
			this.active = active;
			onActiveChanged(active);
		}
	}

	public boolean isActive() {
		return active;
	}

	/** The id of the pager's item that this page shows. */
	public long getItemId() {
		return itemId;
	}

	/** Whether the page is the pager's current one. */
	protected boolean isCurrentItem() {
		return isActive();
	}

	/** Whether the page is the one shown now. */
	protected boolean isContentVisible() {
		return isAppeared();
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		onActivityResultReceived(requestCode, resultCode, data);
	}

	/** The result of an activity this page started. */
	protected void onActivityResultReceived(int requestCode, int resultCode, @Nullable Intent data) {
	}

	protected final GalleryFragment getGalleryFragment() {
		return galleryFragment;
	}

	public void setListener(Listener listener) {
		this.listener = listener;
		if (listener != null) {
			// Replay the current state to the new listener
			if (isViewStateRestored()) {
				listener.onFragmentRestored(this);
			}

			// Visibility is replayed only when the page has appeared, so the replayed value is
			// always true.
			if (isAppeared()) {
				listener.onFragmentVisibilityChanged(this, isAppeared());
			}
		}
	}

	public void onScrolled(int dx, int dy) {
	}

	public SlidingPanel getSlidingPanel() {
		return null;
	}

	public void onPageReset() {

	}

	public void onPageSelected(int position) {

	}

	public void onPageScrollStateChanged(int state) {

	}

	protected void onActiveChanged(boolean active) {

	}

	public void onPageVisibilityChanged(boolean visible) {

	}

	public void onContentVisibilityChanged(boolean visible) {

	}

	/**
	 * Pages are not swipeable unless a subclass returns true.
	 */
	public boolean isSwipeable() {
		return false;
	}

	public interface Listener {
		void onFragmentDestroyed(GalleryItemFragment galleryItemFragment);

		void onFragmentReady();

		void onFragmentRestored(GalleryItemFragment galleryFragment);

		void onFragmentVisibilityChanged(GalleryItemFragment galleryItemFragment, boolean visible);
	}
}
