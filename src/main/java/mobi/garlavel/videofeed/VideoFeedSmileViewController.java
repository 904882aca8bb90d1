/*
 * Toggles the smile state of feed items in response to smile events. attach builds the ViewHolder
 * and subscribes to feed events, ignoring every non-smile event. A smile is handled when there is
 * a valid session or smiling without auth is allowed; otherwise the auth screen opens. handleSmile
 * finds the item by id in the view model's result data, plays the matching overlay animation and
 * calls SmileActions, and detach disposes the subscription and clears the holder and view model.
 */
package mobi.garlavel.videofeed;

import android.app.Activity;
import android.content.Intent;
import androidx.annotation.NonNull;
import android.view.View;

import butterknife.BindView;

import co.milavia.bricks.rx.RxUtils;

import com.airbnb.lottie.LottieAnimationView;

import io.reactivex.disposables.Disposable;

import mobi.garlavel.R;
import mobi.garlavel.gallery.CommentSendingState;
import mobi.garlavel.messenger.ui.BaseViewController;
import mobi.garlavel.messenger.ui.ViewControllerHolder;
import mobi.garlavel.messenger.ui.common.BaseViewHolder;
import mobi.garlavel.messenger.ui.utils.ViewHolderReleaser;
import mobi.garlavel.rest.content.GarlaVel;
import mobi.garlavel.social.auth.AuthActivity;
import mobi.garlavel.social.auth.AuthSessionManager;
import mobi.garlavel.videofeed.actions.SmileActions;
import mobi.garlavel.videofeed.events.VideoFeedCallbacks;
import mobi.garlavel.videofeed.events.VideoFeedEventTypes;
import mobi.garlavel.videofeed.utils.FeedItemFinder;
import mobi.garlavel.videofeed.utils.SmileHelper;

public class VideoFeedSmileViewController extends BaseViewController<VideoFeedViewModel> {

	/**
	 * Its CommentSendingState drives both overlay animations and is released in onDestroy before
	 * the base teardown runs.
	 */
	protected class ViewHolder extends BaseViewHolder {

		@BindView(R.id.overlay_animation)
		LottieAnimationView mLottieAnimationView;

		private final CommentSendingState overlayController = new CommentSendingState(mLottieAnimationView, activity);

		public ViewHolder(View view) {
			super(view);
		}

		@Override
		public void onDestroy() {
			overlayController.release();

			super.onDestroy();
		}

		public void playOverlay() {
			overlayController.playSmile();
		}

		public void stopOverlay() {
			overlayController.playUnsmile();
		}
	}

	private final Activity activity;
	private final VideoFeedCallbacks feedEvents;
	private final SmileActions smileActions;

	private ViewHolder viewHolder;
	private Disposable disposable;
	private VideoFeedViewModel viewModel;

	public VideoFeedSmileViewController(Activity activity, VideoFeedCallbacks feedEvents, SmileActions smileActions) {
		this.activity = activity;
		this.feedEvents = feedEvents;
		this.smileActions = smileActions;
	}

	@Override
	public void attach(@NonNull ViewControllerHolder<VideoFeedViewModel> viewControllerHolder) {
		viewHolder = new ViewHolder(viewControllerHolder.getView());
		viewModel = viewControllerHolder.getViewModel();

		disposable = feedEvents.subscribe(videoFeedEvent -> {
			if (!VideoFeedEventTypes.isSmile(videoFeedEvent)) {
				return;
			}
			if (AuthSessionManager.getSession().isValid() || SmileHelper.isSmileWithoutAuthAllowed()) {
				handleSmile(videoFeedEvent.data);
			} else {
				openAuth();
			}
		});

	}

	@Override
	public void detach() {
		// Disposing first stops events from reaching handleSmile, which reads viewHolder and
		// viewModel without null checks.
		RxUtils.dispose(disposable);
		ViewHolderReleaser.release(viewHolder);
		disposable = null;
		viewHolder = null;
		viewModel = null;
	}

	private void openAuth() {
		activity.startActivity(new Intent(activity, AuthActivity.class));
	}

	/**
	 * Ids not found in the current result data are ignored. Otherwise the item's isSmiled flag
	 * picks the direction: a smiled item plays the unsmile animation and is unsmiled, and any
	 * other item plays the smile animation and is smiled.
	 */
	private void handleSmile(@NonNull String contentId) {
		GarlaVel garlaVel = FeedItemFinder.findById(viewModel.getResultData(), contentId);
		if (garlaVel == null) {
			return;
		}

		if (garlaVel.isSmiled()) {
			viewHolder.stopOverlay();
			smileActions.unsmile(garlaVel, getCategory());
		} else {
			viewHolder.playOverlay();
			smileActions.smile(garlaVel, getCategory());
		}

	}

	private String getCategory() {
		return "vid";
	}

}
