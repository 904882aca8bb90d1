/*
 * Controls the slide-up comments panel of the video feed. bind adds or reuses a comments fragment
 * in the holder's child fragment manager, builds the view holder and subscribes to feed events, so
 * an open-comments event loads that item's comments and expands the panel. The listener inside
 * ViewHolder keeps the fragment's visibility hint, panel touch handling and the commentsAnalytics
 * view in step with the panel state. The host calls the public methods to collapse the panel,
 * switch touch and ads state, or read a feed item; views are only touched between bind and detach,
 * and detach disposes the subscription and drops every reference.
 */
package mobi.garlavel.videofeed;

import android.os.Build;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;

import co.milavia.bricks.Assert;
import co.milavia.bricks.ads.AdsVisibility;
import co.milavia.bricks.rx.RxUtils;

import com.sothree.slidinguppanel.SlidingUpPanelLayout;

import io.reactivex.disposables.Disposable;

import mobi.garlavel.R;
import mobi.garlavel.comments.NewCommentsFragment;
import mobi.garlavel.main.ad.AdsManager;
import mobi.garlavel.messenger.repository.models.Resource;
import mobi.garlavel.messenger.ui.BaseViewController;
import mobi.garlavel.messenger.ui.ViewControllerHolder;
import mobi.garlavel.messenger.ui.common.BaseViewHolder;
import mobi.garlavel.messenger.ui.utils.ViewHolderReleaser;
import mobi.garlavel.rest.content.GarlaVel;
import mobi.garlavel.videofeed.events.VideoFeedCallbacks;
import mobi.garlavel.videofeed.events.VideoFeedEventTypes;
import mobi.garlavel.videofeed.manager.VideoFeedManager2;
import mobi.garlavel.view.sliding.ScrollableParentLayout;
import mobi.garlavel.view.sliding.GalleryScrollableChildViewHelper;

public class VideoFeedCommentsViewController extends BaseViewController<VideoFeedViewModel> {

	/**
	 * Its visibility is switched by the panel listener: GONE while the panel is expanded, anchored
	 * or dragging, VISIBLE once it is collapsed or hidden.
	 */
	private final VideoFeedManager2 commentsAnalytics;
	private final VideoFeedCallbacks feedEvents;
	private final AdsManager adManager;

	private NewCommentsFragment commentsFragment;
	private VideoFeedViewModel viewModel;
	private ViewHolder viewHolder;
	private Disposable subscription;

	public VideoFeedCommentsViewController(VideoFeedManager2 commentsAnalytics, VideoFeedCallbacks feedEvents, AdsManager adManager) {
		this.commentsAnalytics = commentsAnalytics;
		this.feedEvents = feedEvents;
		this.adManager = adManager;
	}

	@Override
	public void bind(ViewControllerHolder<VideoFeedViewModel> holder) {
		// The holder must be a Fragment, because its child fragment manager hosts the comments
		// fragment; any other holder type fails with ClassCastException.
		NewCommentsFragment commentsFm = findOrCreateCommentsFragment(((Fragment) holder).getChildFragmentManager());
		this.commentsFragment = commentsFm;
		// The hint starts false and only the panel listener sets it true, on EXPANDED.
		commentsFm.setUserVisibleHint(false);
		// Every comment thread opened from here is given the fixed source "vid".
		commentsFm.setSourceProvider(() -> "vid");
		this.viewHolder = new ViewHolder(holder.getView());
		this.viewModel = holder.getViewModel();
		// The subscription is kept so detach can dispose it; events arriving after detach would
		// otherwise reach showComments with a null holder and fragment.
		subscription = feedEvents.subscribe(event -> {
			if (VideoFeedEventTypes.isOpenCommentsEvent(event)) {
				showComments(event.data);
			}
		});
	}

	@Override
	public void detach() {
		RxUtils.dispose(this.subscription);
		// Releasing the holder also removes the panel listener, before the references are cleared.
		ViewHolderReleaser.release(viewHolder);
		this.subscription = null;
		this.viewHolder = null;
		this.commentsFragment = null;
		this.viewModel = null;
	}

	public void collapseComments() {
		// assertNotNull is used as a guard, so calls made outside bind and detach leave the views
		// alone.
		if (Assert.assertNotNull("ViewHolder is null", viewHolder)) {
			collapsePanelIfExpanded();
		}
	}

	public void onPanelHidden() {
		if (Assert.assertNotNull("ViewHolder is null", viewHolder)) {
			setPanelTouchEnabled(false);
		}
		// The ads state is set even without a holder, since it does not depend on the views.
		adManager.setAdsState(AdsVisibility.State.HIDDEN_LOAD_AD);
	}

	public void onPanelShown() {
		if (Assert.assertNotNull("ViewHolder is null", viewHolder)) {
			setPanelTouchEnabled(true);
		}
		adManager.setAdsState(AdsVisibility.State.VISIBLE);
	}

	public boolean onBackPressed() {
		// Returns true only when an expanded panel was collapsed, consuming the back press;
		// otherwise the host handles it.
		return Assert.assertNotNull("ViewHolder is null", viewHolder) && collapsePanelIfExpanded();
	}

	public void applyInsets() {
		// The insets are applied only from Lollipop up.
		if (Assert.assertNotNull("ViewHolder is null", viewHolder) && Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
			viewHolder.mCommentsLayout.setFitsSystemWindows(true);
			viewHolder.mCommentsLayout.requestApplyInsets();
		}
	}

	public GarlaVel getFeedItem(String cid) {
		// Reads the current feed result from the view model and looks the item up by content id;
		// there is no attachment check, so bind must have set viewModel.
		return Resource.getData(viewModel.getResultData()).getContent(cid);
	}

	private NewCommentsFragment findOrCreateCommentsFragment(FragmentManager fm) {
		// Reusing a fragment found by tag keeps a single comments fragment when the view is
		// rebuilt while the child fragment manager still holds the old one.
		NewCommentsFragment commentsFragment = (NewCommentsFragment) fm.findFragmentByTag("COMMENTS_FRAGMENT_TAG");
		if (commentsFragment == null) {
			commentsFragment = new NewCommentsFragment();
			FragmentTransaction transaction = fm.beginTransaction();
			transaction.setReorderingAllowed(true);
			transaction.add(R.id.commentsLayout, commentsFragment, "COMMENTS_FRAGMENT_TAG");
			// commitNow adds the fragment at once, so bind can configure it as soon as this
			// returns.
			transaction.commitNow();
		}
		return commentsFragment;
	}

	private void showComments(String cid) {
		commentsFragment.openComments(cid);
		viewHolder.mSlidingPanel.setPanelState(SlidingUpPanelLayout.PanelState.EXPANDED);
	}

	private void setPanelTouchEnabled(boolean enable) {
		viewHolder.mSlidingPanel.setTouchEnabled(enable);
	}

	private boolean collapsePanelIfExpanded() {
		// Only an expanded panel is collapsed; in any other state the panel is left as it is and
		// false is returned.
		if (viewHolder.mSlidingPanel.getPanelState() == SlidingUpPanelLayout.PanelState.EXPANDED) {
			viewHolder.mSlidingPanel.setPanelState(SlidingUpPanelLayout.PanelState.COLLAPSED);
			return true;
		}
		return false;
	}

	protected final class ViewHolder extends BaseViewHolder {
		@BindView(R.id.slidingLayout) SlidingUpPanelLayout mSlidingPanel;
		@BindView(R.id.commentsLayout) ScrollableParentLayout mCommentsLayout;

		private final SlidingUpPanelLayout.SimplePanelSlideListener panelListener = new PanelStateListener();

		public ViewHolder(View view) {
			super(view);
			// Touch starts disabled and is enabled by the listener on EXPANDED, DRAGGING or
			// ANCHORED, or by onPanelShown.
			mSlidingPanel.setTouchEnabled(false);
			mSlidingPanel.setScrollableViewHelper(new GalleryScrollableChildViewHelper());
			mSlidingPanel.addPanelSlideListener(panelListener);
		}

		@Override
		public void release() {
			// The listener is removed before the base release so the panel stops calling back into
			// this holder.
			mSlidingPanel.removePanelSlideListener(panelListener);
			super.release();
		}

		private final class PanelStateListener extends SlidingUpPanelLayout.SimplePanelSlideListener {
			@Override
			public void onPanelStateChanged(View panel, SlidingUpPanelLayout.PanelState previousState, SlidingUpPanelLayout.PanelState newState) {
				// EXPANDED marks the fragment visible; DRAGGING and ANCHORED only enable touch and
				// hide the other view; HIDDEN and COLLAPSED mark the fragment invisible, call
				// onHidden, disable touch and show the other view again. Any other state changes
				// nothing.
				switch (newState) {
					case EXPANDED:
						commentsFragment.setUserVisibleHint(true);
						mSlidingPanel.setTouchEnabled(true);
						commentsAnalytics.setVisibility(View.GONE);
						break;
					case DRAGGING:
					case ANCHORED:
						mSlidingPanel.setTouchEnabled(true);
						commentsAnalytics.setVisibility(View.GONE);
						break;
					case HIDDEN:
					case COLLAPSED:
						commentsFragment.setUserVisibleHint(false);
						commentsFragment.onHidden();
						mSlidingPanel.setTouchEnabled(false);
						commentsAnalytics.setVisibility(View.VISIBLE);
						break;
				}
			}
		}
	}
}
