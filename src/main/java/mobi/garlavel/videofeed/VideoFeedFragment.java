/*
 * Hosts the video feed screen and splits its work among six view controllers, whose fields are not
 * set within this class. onViewCreated binds each controller with this fragment as the
 * ViewControllerHolder, and onDestroyView detaches them in reverse order before unbinding the
 * views. Lifecycle, back, activity-result, comment-source and ad callbacks are forwarded to the
 * share or comments controller.
 */
package mobi.garlavel.videofeed;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelProvider;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import mobi.garlavel.R;
import mobi.garlavel.ads.AdsHost;
import mobi.garlavel.comments.NewCommentsFragment;
import mobi.garlavel.main.MenuFragment;
import mobi.garlavel.messenger.ui.ViewControllerHolder;
import mobi.garlavel.rest.content.GarlaVel;
import mobi.garlavel.view.UnbinderUtils;

public class VideoFeedFragment extends MenuFragment implements AdsHost, NewCommentsFragment.ContentSource,
		NewCommentsFragment.CommentsListener, ViewControllerHolder {

	ViewModelProvider.Factory viewModelFactory;
	VideoFeedViewController viewController;
	VideoFeedPaginationController paginationController;
	VideoFeedStatusViewController statusController;
	VideoFeedSmileViewController smileController;
	VideoFeedShareViewController shareController;
	VideoFeedCommentsViewController commentsController;

	private Unbinder unbinder;

	@Override
	public VideoFeedViewModel getViewModel() {
		// ViewModelProvider with this fragment as owner returns the same VideoFeedViewModel on
		// every call, so all controllers share one instance.
		return createViewModel();
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		super.onCreateView(inflater, container, savedInstanceState);
		View view = inflater.inflate(R.layout.video_feed_layout, container, false);
		unbinder = ButterKnife.bind(this, view);
		return view;
	}

	@Override
	public void onStart() {
		super.onStart();
		commentsController.applyInsets();
	}

	@Override
	public void onPause() {
		super.onPause();
		shareController.hideSharePopup();
	}

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		// Controllers are bound after ButterKnife has bound the view in onCreateView, so their
		// holders can find their views; onDestroyView detaches them in the reverse of this order.
		viewController.bind(this);
		smileController.bind(this);
		shareController.bind(this);
		commentsController.bind(this);
		statusController.bind(this);
		paginationController.bind(this);
	}

	@Override
	public void onDestroyView() {
		paginationController.detach();
		statusController.detach();
		commentsController.detach();
		shareController.detach();
		smileController.detach();
		viewController.detach();
		// The views are unbound only after every controller has detached and released its holder.
		UnbinderUtils.unbind(unbinder);
		unbinder = null;
		super.onDestroyView();
	}

	@Override
	public boolean onBackPressed() {
		// The comments panel answers first: collapsing an expanded panel consumes the press, and
		// only otherwise does the menu fragment decide.
		return commentsController.onBackPressed() || super.onBackPressed();
	}

	@Override
	protected void onActivityResultReceived(int requestCode, int resultCode, Intent data) {
		super.onActivityResultReceived(requestCode, resultCode, data);
		shareController.handleActivityResult(requestCode, resultCode, data);
	}

	public VideoFeedViewModel createViewModel() {
		return new ViewModelProvider(this, viewModelFactory).get(VideoFeedViewModel.class);
	}

	@Override
	public GarlaVel getItem(String cid) {
		return commentsController.getFeedItem(cid);
	}

	@Override
	public void onAdLoadStarted() {
		// An ad starting to load collapses an expanded comments panel.
		commentsController.collapseComments();
	}

	@Override
	public void onAdHidden() {
		commentsController.onPanelHidden();
	}

	@Override
	public void onAdShown() {
		commentsController.onPanelShown();
	}

}
