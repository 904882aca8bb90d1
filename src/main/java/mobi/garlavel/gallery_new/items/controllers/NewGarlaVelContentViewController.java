/*
 * Keeps the shown content's id while the item is attached and passes scroll events from the
 * container's ContentBehavior on to the GalleryContentController. attach and detach add and remove
 * one forwarder object. getContent asks the fragment for the content by id on every call instead
 * of holding the object.
 */
package mobi.garlavel.gallery_new.items.controllers;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.FragmentActivity;

import co.milavia.bricks.Assert;

import javax.annotation.Nullable;

import mobi.garlavel.gallery.PagerScrollListener;
import mobi.garlavel.gallery.items.recycleview.GalleryContentController;
import mobi.garlavel.gallery_new.NewGalleryFragment;
import mobi.garlavel.gallery_new.NewGalleryViewItemEventListener;
import mobi.garlavel.rest.content.GarlaVel;
import mobi.garlavel.view.content.ContentBehavior;
import mobi.garlavel.view.content.ContentScrollListener;

/**
 * Base for gallery items that show one GarlaVel content. While attached, it forwards scroll events
 * from the container's ContentBehavior to the content controller.
 */
public abstract class NewGarlaVelContentViewController extends NewGalleryItemViewController {

	public static final String ARG_CONTENT_ID = "arg.content.id";

	private final GalleryContentController contentController;
	/**
	 * One instance for the controller's lifetime, so detach removes exactly the listener that
	 * attach added.
	 */
	private final ContentScrollForwarder scrollListener = new ContentScrollForwarder();

	/**
	 * Set only between attach and detach; null otherwise.
	 */
	private String contentId;

	public NewGarlaVelContentViewController(@NonNull NewGalleryViewItemEventListener controllerEventListener,
			@NonNull NewGalleryFragment fragment,
			@NonNull FragmentActivity activity,
			@NonNull GalleryContentController contentController) {
		super(controllerEventListener, fragment, activity);
		this.contentController = contentController;
	}

	@Override
	public void attach(@NonNull View view) {
		// Stored before super.attach, so anything the base attach triggers already sees the id.
		contentId = getArgs().getString(ARG_CONTENT_ID);
		ContentBehavior behavior = getContentBehavior();
		// Null when the container view is missing or not a CoordinatorLayout child; scroll events
		// are then not forwarded.
		if (behavior != null) {
			behavior.addContentScrollListeners(scrollListener);
		}
		super.attach(view);
	}

	@Override
	public void detach() {
		super.detach();
		contentId = null;
		// The behavior is looked up again here, so removal depends on the container still having
		// the same CoordinatorLayout params.
		ContentBehavior behavior = getContentBehavior();
		if (behavior != null) {
			behavior.removeContentScrollListeners(scrollListener);
		}
	}

	@Nullable
	protected final GarlaVel getContent() {
		// Outside attach/detach, or without an id, this reports through Assert.fail and returns
		// null, so callers must null-check.
		if (!isAttached()) {
			Assert.fail("holder is detached " + getClass().getCanonicalName());
			return null;
		}
		if (contentId == null) {
			Assert.fail("content id is null " + getGalleryItemId());
			return null;
		}
		return getFragment().findContentById(contentId);
	}

	@Nullable
	protected abstract View getContainerView();

	@Nullable
	protected ContentBehavior getContentBehavior() {
		View view = getContainerView();
		if (view != null) {
			ViewGroup.LayoutParams lp = view.getLayoutParams();
			//only for view added into CoordinatorLayout
			if (lp instanceof CoordinatorLayout.LayoutParams) {
				// A behavior set on these params must be a ContentBehavior or the cast throws; no
				// behavior yields null.
				return (ContentBehavior) ((CoordinatorLayout.LayoutParams) lp).getBehavior();
			}
		}
		return null;
	}

	protected boolean isScrollable(@NonNull ContentBehavior behavior) {
		// Passes both true and false to check each vertical direction; scrollable in either one
		// counts.
		return behavior.canScrollVertically(true) || behavior.canScrollVertically(false);
	}

	protected final String getContentId() {
		return contentId;
	}

	private class ContentScrollForwarder implements ContentScrollListener, PagerScrollListener {

		@Override
		public void onContentScrolled() {
			GarlaVel content = getContent();
			if (content != null) {
				contentController.onContentScrolled(content);
			}
		}

		@Override
		public void onCentralPageChanged(int position, int previousPosition) {
			// Page changes need no content lookup, so they are forwarded even when getContent
			// would return null.
			contentController.onCentralPageChanged();
		}
	}
}
