/*
 * Shows the subscriptions feed as a paged gallery on top of MenuGalleryFragment. Its requester
 * loads pages from the subscriptions timeline and, when the injected unreadSubscriptionsCriterion
 * flag is set, handles responses with an unread-aware callback; the same flag stops the first page
 * from resetting the subscription counter. Forward page changes go to the content-id sender and
 * the unread manager. The unread progress bar is attached once the view exists and detached before
 * it is destroyed, and the toolbar gains the unread counter and tab extensions. Empty feeds and
 * network errors show report items.
 */
package mobi.garlavel.gallery.subscriptions;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import javax.inject.Inject;
import javax.inject.Named;

import mobi.garlavel.R;
import mobi.garlavel.common.RenameSubscribeToFollowCriterion;
import mobi.garlavel.gallery.GalleryFragment;
import mobi.garlavel.gallery.GalleryRequester;
import mobi.garlavel.gallery.MenuGalleryFragment;
import mobi.garlavel.gallery.adapter.ReportItemType;
import mobi.garlavel.gallery.callbacks.UnreadFeedGarlaVelCallback;
import mobi.garlavel.gallery.presentation.model.FeedCache;
import mobi.garlavel.gallery.presentation.model.RepubsFeedCache;
import mobi.garlavel.gallery.requester.GarlaVelFeedGalleryRequester;
import mobi.garlavel.gallery.unreadprogress.ui.counter.IUnreadContentCounterViewController;
import mobi.garlavel.gallery.unreadprogress.ui.progress.IUnreadProgressBarViewController;
import mobi.garlavel.main.toolbar.ToolbarDecoration;
import mobi.garlavel.main.toolbar.ab.tabs.IFeaturedCollectiveTabsToolbarController;
import mobi.garlavel.rest.content.GarlaVelFeed;
import mobi.garlavel.rest.retrofit.GarlaVelRestCallback;
import mobi.garlavel.rest.retrofit.GarlaVelRestRequest;

public class SubscriptionsFragment extends MenuGalleryFragment {

	/**
	 * Injected by name; it chooses the response handler and whether the first page resets the
	 * counter.
	 */
	@Inject
	@Named("unreadSubscriptionsCriterion")
	boolean unreadSubscriptionsCriterion;
	@Inject
	IUnreadContentCounterViewController unreadContentCounter;
	@Inject
	IUnreadProgressBarViewController unreadProgressBar;
	@Inject
	RenameSubscribeToFollowCriterion renameSubscribeToFollowCriterion;
	@Inject
	IFeaturedCollectiveTabsToolbarController featuredCollectiveTabsController;

	/**
	 * Backward moves and reselecting a page report nothing: 3 to 2 or 3 to 3 is ignored.
	 */
	private void handleSwipeToUnread(int oldPosition, int newPosition) {
		// Only forward swipes are reported; -1 means no previous page
		if (oldPosition < newPosition) {
			// A first selection from -1 counts as a swipe from the page before: -1 to 4 sends (3,
			// 4).
			if (oldPosition == -1) {
				oldPosition = newPosition - 1;
			}
			contentIdsSendingManager.onSwiped(oldPosition, newPosition);
			unreadsManager.handleUnreadPageSelected();
		}
	}

	/**
	 * Arguments may be null and are stored as given.
	 */
	public static SubscriptionsFragment newInstance(@Nullable Bundle args) {
		SubscriptionsFragment fragment = new SubscriptionsFragment();
		fragment.setArguments(args);
		return fragment;
	}

	@Override
	protected GalleryRequester<?, GalleryFragment> createRequester() {
		// The anonymous requester reads unreadSubscriptionsCriterion on each createHandler call,
		// after injection has set it.
		return new GarlaVelFeedGalleryRequester(this) {
			@NonNull
			@Override
			public GarlaVelRestCallback<GarlaVelFeed, GalleryFragment> createHandler(int feedType) {
				if (unreadSubscriptionsCriterion)	{
					return new UnreadFeedGarlaVelCallback(feedType);
				} else {
					return super.createHandler(feedType);
				}
			}

			@Override
			public void sendFeedRequest(@Nullable String startCursor, @Nullable String prevCursor, int requestCode, @NonNull GarlaVelRestCallback<GarlaVelFeed, GalleryFragment> restCallback) {
				// Both cursors are passed through unchanged and may be null.
				GarlaVelRestRequest.Timelines.getSubscriptions(SubscriptionsFragment.this, SubscriptionsFragment.this.getFeedTaskTag(), requestCode, startCursor, prevCursor, restCallback);
			}
		};
	}

	@Override
	protected void onPageSelected(int oldPosition, int newPosition) {
		super.onPageSelected(oldPosition, newPosition);
		// Runs after the base class has handled the selection.
		handleSwipeToUnread(oldPosition, newPosition);
	}

	@Override
	protected void showEmptyFeed() {
		// An empty feed shows the same report that forceShowEmptyReport shows when called from
		// outside.
		forceShowEmptyReport();
	}

    @Override
    protected void setupPager() {
        super.setupPager();
    }

	public void forceShowEmptyReport() {
		// The text follows the rename criterion at call time; the report type is EMPTY either way.
		showReport(renameSubscribeToFollowCriterion.isRenameSubscribeToFollowEnabled() ? R.string.users_list_followers_empty : R.string.users_list_subscriptions_empty, ReportItemType.EMPTY);
	}

	@NonNull
	@Override
	public ToolbarDecoration.Builder getDefaultToolbarDecoration() {
		return super.getDefaultToolbarDecoration()
				.addToolbarExtension(unreadContentCounter)
				.addToolbarExtension(featuredCollectiveTabsController);
	}

	@Override
	protected void onFirstPageSelected() {
		// With the unread flag on, the first page leaves the subscription counter untouched.
		if (unreadSubscriptionsCriterion) return;
		notificationCounterDelegate.resetSubscriptionCounter();
	}

	@Override
	public void onDestroyView() {
		// Pairs with attach in onViewCreated and runs before the base class tears the view down.
		unreadProgressBar.detach();
		super.onDestroyView();
	}

	public void onFeedNetError() {
		showReport(R.string.feed_no_internet_error, ReportItemType.ERROR);
	}

	@Override
	public String getTrackingCategory() {
		// Tracking category and from param are both "subs".
		return "subs";
	}

	@Override
	protected String getFromParam() {
		return "subs";
	}

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);

		// Attached after super, so the base view setup has finished first.
		unreadProgressBar.attach(view);
	}

	@Override
	protected FeedCache createFeedCache() {
		// Gives this feed a RepubsFeedCache in place of the base cache.
		return new RepubsFeedCache();
	}
}
