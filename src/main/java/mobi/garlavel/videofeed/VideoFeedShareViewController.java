/*
 * Handles share-related feed events for one bound view. bind creates the ViewHolder, attaches the
 * share popup and subscribes to feed events: share events look up the item in the view model's
 * result data and open the popup, while snack events show a delayed message. Popup actions branch
 * to copy, save, republish, report, a chat redirect or an external share, and tracked events use
 * the category "vid". Saving may detour through a permission activity whose result returns through
 * handleActivityResult, and detach tears down the popup, the subscription and the holder.
 */
package mobi.garlavel.videofeed;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import butterknife.BindInt;
import butterknife.BindView;

import co.milavia.bricks.extras.clipboard.ClipboardHelper;
import co.milavia.bricks.rx.RxUtils;
import co.milavia.bricks.ui.notification.Notifier;

import com.airbnb.lottie.LottieAnimationView;

import io.reactivex.disposables.Disposable;

import mobi.garlavel.BuildConfig;
import mobi.garlavel.R;
import mobi.garlavel.analytics.tracking.AnalyticsTracker;
import mobi.garlavel.app.features.FeaturesProvider;
import mobi.garlavel.app.prefs.Prefs;
import mobi.garlavel.dialog.AbuseBottomSheetDialog;
import mobi.garlavel.gallery.CommentSendingState;
import mobi.garlavel.main.menu.MainMenuItem;
import mobi.garlavel.main.menu.handler.MenuHandler;
import mobi.garlavel.messenger.ui.BaseViewController;
import mobi.garlavel.messenger.ui.ViewControllerHolder;
import mobi.garlavel.messenger.ui.common.BaseViewHolder;
import mobi.garlavel.messenger.ui.utils.ViewHolderReleaser;
import mobi.garlavel.permission.PermissionActivity;
import mobi.garlavel.rest.content.GarlaVel;
import mobi.garlavel.social.auth.AuthActivity;
import mobi.garlavel.social.auth.AuthSessionManager;
import mobi.garlavel.social.auth.AuthSession;
import mobi.garlavel.social.share.ShareController;
import mobi.garlavel.social.share.ShareDestination;
import mobi.garlavel.social.share.SharePopupViewController;
import mobi.garlavel.social.share.ShareUtils;
import mobi.garlavel.social.share.actions.ContentAction;
import mobi.garlavel.util.Toaster;
import mobi.garlavel.videofeed.actions.Reporter;
import mobi.garlavel.videofeed.actions.RepublishActions;
import mobi.garlavel.videofeed.actions.Republisher;
import mobi.garlavel.videofeed.manager.VideoFeedManager2;
import mobi.garlavel.videofeed.events.VideoFeedCallbacks;
import mobi.garlavel.videofeed.events.VideoFeedEventTypes;
import mobi.garlavel.videofeed.utils.FeedItemFinder;

public class VideoFeedShareViewController extends BaseViewController<VideoFeedViewModel> {

	/**
	 * Holds the Lottie overlay view and the snack delay, both filled by the binding class, plus a
	 * CommentSendingState that onDestroy releases before the base teardown runs.
	 */
	protected class ViewHolder extends BaseViewHolder {

		@BindView(R.id.overlay_animation)
		LottieAnimationView mLottieAnimationView;

		@BindInt(R.integer.delayed_snack_time)
		protected int mSnackDelay;

		private final CommentSendingState overlayController = new CommentSendingState(mLottieAnimationView, activity);

		public ViewHolder(View view) {
			super(view);
		}

		@Override
		public void onDestroy() {
			overlayController.release();

			super.onDestroy();
		}

	}

	private final Toaster utilsHelper = new Toaster();

	/**
	 * The text and request code from the abuse dialog are passed to report as the content id and
	 * the abuse reason.
	 */
	private final AbuseBottomSheetDialog.AbuseDialogCloseListener dialogListener = (text, requestCode) -> report(text, requestCode);

	private final Activity activity;
	private final AnalyticsTracker analytics;
	private final ShareController shareHelper;
	private final Republisher republisher;
	private final Reporter reporter;
	private final RepublishActions republishActions;
	private final VideoFeedCallbacks feedEvents;
	private final Fragment fragment;
	/**
	 * This VideoFeedManager2 is used only to hide and restore the feed controls around the share
	 * popup; it is separate from the ViewHolder's field of the same name.
	 */
	private final VideoFeedManager2 overlayController;
	private final MenuHandler menuHandler;
	private final SharePopupViewController sharePopup;

	/**
	 * Set in bind and cleared in detach, so results and callbacks that arrive after detach must
	 * null-check viewHolder.
	 */
	private ViewHolder viewHolder;
	private Disposable disposable;
	private VideoFeedViewModel viewModel;

	public VideoFeedShareViewController(Activity activity, AnalyticsTracker analytics, ShareController shareHelper,
										Republisher republisher, Reporter reporter,
										RepublishActions republishActions, VideoFeedCallbacks feedEvents,
										Fragment fragment, VideoFeedManager2 overlayController,
										MenuHandler menuHandler, SharePopupViewController sharePopup) {
		this.activity = activity;
		this.analytics = analytics;
		this.shareHelper = shareHelper;
		this.republisher = republisher;
		this.reporter = reporter;
		this.republishActions = republishActions;
		this.feedEvents = feedEvents;
		this.fragment = fragment;
		this.overlayController = overlayController;
		this.menuHandler = menuHandler;
		this.sharePopup = sharePopup;
	}

	@Override
	public void bind(@NonNull ViewControllerHolder<VideoFeedViewModel> viewControllerHolder) {
		viewHolder = new ViewHolder(viewControllerHolder.getView());
		viewModel = viewControllerHolder.getViewModel();

		sharePopup.attach(viewControllerHolder.getView());

		// Only share and snack events are handled and all other event types are ignored. Share
		// events carry the content id in data, and snack events carry an integer that is parsed
		// from data.
		disposable = feedEvents.subscribe(videoFeedEvent -> {
			if (VideoFeedEventTypes.isShare(videoFeedEvent)) {
				GarlaVel garlaVel = FeedItemFinder.findById(viewModel.getResultData(), videoFeedEvent.data);
				// Items whose id is not in the current result data, and abused items, get no
				// popup.
				if (garlaVel == null || garlaVel.isAbused()) {
					return;
				}
				showSharePopup(garlaVel);
			} else if (VideoFeedEventTypes.isSnack(videoFeedEvent)) {
				// The delay is the resource value read at binding, or 500 when no holder is bound.
				utilsHelper.showDelayed(viewControllerHolder.getView(), Integer.parseInt(videoFeedEvent.data), getSnackDelay());
			}
		});
	}

	@Override
	public void detach() {
		// The subscription is disposed before the holder is released, so no later feed event
		// reaches handlers that read viewHolder. The fields are nulled last so later calls see the
		// detached state.
		sharePopup.detach();
		utilsHelper.cancel();
		RxUtils.dispose(disposable);
		ViewHolderReleaser.release(viewHolder);
		disposable = null;
		viewHolder = null;
	}

	/**
	 * Routes results from activities this controller started. Request code 1 is the
	 * storage-permission request from checkStoragePermission: on RESULT_OK the content it carried
	 * as an extra is saved again, which re-runs the permission check. Any other code goes to
	 * ShareController, and a CHAT outcome opens the chat overlay if a holder is still bound.
	 */
	public void handleActivityResult(int requestCode, int resultCode, Intent data) {
		switch (requestCode) {
			case 1:
				if (resultCode == Activity.RESULT_OK) {
					GarlaVel garlaVel = data.getParcelableExtra("video.feed.content.data");
					if (garlaVel != null && viewHolder != null) {
						save(garlaVel);
					}
				}
				break;
			default:
				ContentAction contentAction = shareHelper.onActivityResult(requestCode, resultCode, data, getCategory(), null);
				if (ContentAction.CHAT.equals(contentAction) && viewHolder != null) {
					viewHolder.overlayController.openChat();
				}
				break;
		}

	}

	public void hideSharePopup() {
		sharePopup.hide();
	}

	private void showSharePopup(@NonNull GarlaVel data) {
		// Each chosen action first hides the popup and is then dispatched. REPUBLISH and
		// REPUBLISHED both go to republish, which decides the direction from the item's current
		// state.
		sharePopup.show(data,
				action -> {
					hideSharePopup();
					switch (action) {
						case COPY:
							copyLink(ShareUtils.makeShareLink(data, ShareDestination.COPY_LINK), data);
							break;
						case SAVE:
							save(data);
							analytics.getEventsTracker().trackContentSaved(getCategory(), data.id, null);
							break;
						case REPUBLISH:
						case REPUBLISHED:
							republish(data);
							break;
						case REPORT:
							showAbuseDialog(data.id);
							break;
						default:
							// CHAT is redirected to the chat menu item when the user cannot chat
							// directly. Any other share action goes to ShareController with
							// tracking extras, which are null unless the action is CHAT. Actions
							// that match neither test are ignored.
							if (shouldOpenChat(action)) {
								menuHandler.openItem(MainMenuItem.CHAT, null);
							} else if (shareHelper.isShareAction(action)) {
								shareHelper.share(fragment, data, action, buildChatExtras(action));
							}
							break;
					}
				},
				isCancel -> overlayController.setControlsVisibility(View.VISIBLE));
		overlayController.setControlsVisibility(View.GONE);
	}

	private void showAbuseDialog(@NonNull String contentId) {
		AbuseBottomSheetDialog abuseDialog = AbuseBottomSheetDialog.instance(contentId);
		abuseDialog.setAbuseDialogCloseListener(dialogListener);
		// The dialog is shown through the fragment's child fragment manager, so it is tied to that
		// fragment.
		abuseDialog.show(fragment.getChildFragmentManager().beginTransaction(), "AbuseDialogTag");
	}

	private void republish(@NonNull GarlaVel garlaVel) {
		// Republishing needs a valid auth session. Without one, only the auth screen is opened and
		// the item is not republished.
		if (AuthSessionManager.getSession().isValid()) {
			doRepublish(garlaVel);
		} else {
			openAuth();
		}
	}

	private void doRepublish(@NonNull GarlaVel garlaVel) {
		// This is a toggle: an item that is already republished is unrepublished, and any other
		// item is republished. viewHolder is used without a null check, so this must run only
		// while bound.
		if (garlaVel.isRepublished()) {
			republishActions.unrepublish(garlaVel, getCategory());
			viewHolder.overlayController.showUnrepublished();
		} else {
			republishActions.republish(garlaVel, getCategory());
			// Debug builds skip both the first-time alert and the hint. Otherwise the preference
			// flag decides: false (the default) shows the alert once and sets the flag, and later
			// republishes only show the hint.
			if (!BuildConfig.DEBUG) {
				Prefs prefs = Prefs.instance();
				if (prefs.getBoolean("user.knows.about.republish", false)) {
					//not the first time republish. just show hint
					viewHolder.overlayController.showRepublishHint();
				} else {
					//first time, show alert and set key
					new AlertDialog.Builder(activity)
							.setCancelable(true)
							.setMessage(R.string.feed_action_first_republication_alert)
							.setPositiveButton(R.string.general_got_it, null)
							.show();
					prefs.putBoolean("user.knows.about.republish", true);
				}
			}
		}
	}

	/**
	 * Returns true only for CHAT when there is no valid session or the user is not verified. For
	 * example, a valid session with isVerified true gives false, so CHAT goes on to
	 * ShareController.
	 */
	private boolean shouldOpenChat(@NonNull ContentAction contentAction) {
		if (contentAction.equals(ContentAction.CHAT)) {
			AuthSession session = AuthSessionManager.getSession();
			return !session.isValid() || !session.getUserInfo().isVerified;
		}
		return false;
	}

	/**
	 * The clipboard copy and the success notification always happen. The share event with label
	 * "cl" is tracked only when inner analytics is enabled and the content id is non-empty.
	 */
	private void copyLink(@NonNull String shareLink, @NonNull GarlaVel garlaVel) {
		ClipboardHelper.copy(activity, activity.getString(R.string.sharing_copy_link_label), shareLink);
		Notifier.getInstance().showNotification(activity, R.string.feed_action_copy_link_success_notification);
		if (!FeaturesProvider.isInnerAnalyticsEnabled()) {
			return;
		}
		String id = garlaVel.id;
		if (!TextUtils.isEmpty(id)) {
			analytics.getEventsTracker().trackContentShared(getCategory(), id, null, "cl");
		}
	}

	private void save(@NonNull GarlaVel garlaVel) {
		// When permission is missing, checkStoragePermission has already started the request with
		// code 1 and the content, so the save resumes in handleActivityResult.
		if (!checkStoragePermission(garlaVel, 1)) {
			return;// wait for the permission activity result
		}

		republisher.save(garlaVel, getCategory());
	}

	private void report(@Nullable String contentId, int abuseReason) {
		reporter.report(contentId, abuseReason, getCategory());
	}

	private int getSnackDelay() {
		// 500 is the fallback delay used when no holder is bound.
		return viewHolder == null ? 500 : viewHolder.mSnackDelay;
	}

	private void openAuth() {
		activity.startActivity(new Intent(activity, AuthActivity.class));
	}

	/**
	 * Returns the current grant state. When permission is not granted, it also starts
	 * PermissionActivity for a result through the fragment, with the permission name and the
	 * content as extras under the keys that handleActivityResult reads.
	 */
	private boolean checkStoragePermission(@NonNull GarlaVel garlaVel, int code) {
		boolean hasPermission =
				ContextCompat.checkSelfPermission(activity, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED;
		if (!hasPermission) {
			Intent intent = new Intent(activity, PermissionActivity.class);
			intent.putExtra("intent.permission", Manifest.permission.WRITE_EXTERNAL_STORAGE);
			intent.putExtra("video.feed.content.data", garlaVel);
			fragment.startActivityForResult(intent, code);
		}
		return hasPermission;
	}

	@Nullable
	private static Bundle buildChatExtras(@NonNull ContentAction action) {
		if (action.equals(ContentAction.CHAT)) {
			Bundle extras = new Bundle();
			extras.putString("INTENT_DATA_TRACKING_CATEGORY", getCategory());
			extras.putString("INTENT_DATA_TRACKING_VALUE", null);
			return extras;
		}
		return null;
	}

	/**
	 * The analytics category used by every tracked event in this controller.
	 */
	private static String getCategory() {
		return "vid";
	}

}
