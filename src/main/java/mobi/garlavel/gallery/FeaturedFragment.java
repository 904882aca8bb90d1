/*
 * Shows the featured feed as a gallery screen built on MenuGalleryFragment. Each feed request
 * takes an optional content id from either a stored referrer deep link or the initial-content-id
 * argument, and sends it with the client state and a new-user flag. The view lifecycle attaches
 * and detaches the unread progress, taptic, tutorial, in-app review and secret meme helpers. Start
 * and stop do the same for the gallery dialogs controller. Forward page changes are reported to
 * the swipe and unread handlers. When intent info arrives in the arguments, waitActualPage opens
 * comments once the pager has a current item, and otherwise defers the opening to
 * CentralPageListener.
 */
package mobi.garlavel.gallery;

import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import co.milavia.bricks.utils.DisposeUtilKt;
import co.milavia.bricks.utils.bundle.BundleUtilsKt;

import io.reactivex.disposables.Disposable;

import java.util.List;

import javax.inject.Inject;
import javax.inject.Named;

import mobi.garlavel.app.settings.GarlaVelAppExperimentsHelper;
import mobi.garlavel.comments.controllers.CommentShowController;
import mobi.garlavel.dialog.user.data.UserDataRepository;
import mobi.garlavel.gallery.adapter.data.GalleryAdapterExtraItem;
import mobi.garlavel.gallery.adapter.data.GalleryAdapterItem;
import mobi.garlavel.gallery.dialog.GalleryDialogsController;
import mobi.garlavel.gallery.ml.state.ClientStateParamsProvider;
import mobi.garlavel.gallery.requester.GarlaVelFeedGalleryRequester;
import mobi.garlavel.gallery.state.data.GalleryState;
import mobi.garlavel.gallery.unreadprogress.ui.counter.IUnreadContentCounterViewController;
import mobi.garlavel.gallery.unreadprogress.ui.progress.IUnreadProgressBarViewController;
import mobi.garlavel.gallery.unreadprogress.ui.taptic.IUnreadsTapticController;
import mobi.garlavel.gallery.unreadprogress.ui.tutorial.IUnreadsTutorialController;
import mobi.garlavel.interstitial.secret_meme.SecretMemeManager;
import mobi.garlavel.main.toolbar.ToolbarDecoration;
import mobi.garlavel.main.toolbar.ab.tabs.IFeaturedCollectiveTabsToolbarController;
import mobi.garlavel.rest.content.GarlaVel;
import mobi.garlavel.rest.content.GarlaVelFeed;
import mobi.garlavel.rest.retrofit.GarlaVelRestCallback;
import mobi.garlavel.rest.retrofit.GarlaVelRestRequest;
import mobi.garlavel.review.InAppReviewController;
import mobi.garlavel.util.GarlaVelUtils;
import mobi.garlavel.util.deeplink.parsers.ContentDeepLinkParser;

public class FeaturedFragment extends MenuGalleryFragment {

	public static final String ARG_INTENT_INFO_FEATURED = "ARG_INTENT_INFO_FEATURED";
	/**
	 * Set from the arguments when a feed request is sent without a referrer deep link. handleSwipe
	 * compares the current content id with it so that the initially opened item is not counted as
	 * an unread page. It starts empty and can become null when the argument is absent.
	 */
	private String initialContentId = "";

	@Inject
	GalleryViewProvider viewProvider;

	@Inject
	IUnreadProgressBarViewController progressBarController;
	@Inject
	IUnreadContentCounterViewController counterViewController;
	@Inject
	IUnreadsTapticController tapticController;
	@Inject
	IUnreadsTutorialController tutorialController;
	@Inject
	IFeaturedCollectiveTabsToolbarController tabsToolbarController;

	@Inject
	ClientStateParamsProvider clientStateParamsProvider;

	@Inject
	GalleryDialogsController dialogsController;
	@Inject
	InAppReviewController inAppReviewController;

	@Inject
	GarlaVelAppExperimentsHelper experimentsHelper;

	/**
	 * When true, onFirstPageSelected leaves the featured notification counter as it is.
	 */
	@Named("unreadFeaturedCriterion")
	@Inject
	boolean unreadFeaturedEnabled;
	@Inject
	UserDataRepository userDataRepository;

	/**
	 * Read from the arguments in onCreate. It is set to null right after comments are opened, so
	 * the opening call is made at most once.
	 */
	@Nullable
	private MonoGalleryIntentInfo intentInfo;
	/**
	 * A single instance, so the register call in waitActualPage and the unregister calls in onStop
	 * and in the listener itself all act on the same object.
	 */
	private final CentralPageListener scrollListener = new CentralPageListener();
	@Inject
	CommentShowController commentShowController;
	@Inject
	SecretMemeManager secretMemeManager;
	@Inject
	SendFlagIsNewCriterion sendFlagIsNewCriterion;

	@Nullable
	private Disposable unlockedMemesSubscription = null;

	/**
	 * Attaches the manager before subscribing to unlocked meme ids. The subscription is kept so
	 * that stopSecretMemeTracking can dispose it. Runs from onViewCreated and is paired with the
	 * stop call in onDestroyView.
	 */
	private void startSecretMemeTracking() {
		secretMemeManager.attach();
		unlockedMemesSubscription = secretMemeManager.subscribeToUnlockedMemesUpdates()
				.subscribe(this::onUnlockedMemesUpdated, FeaturedFragment::ignoreError);
	}

	/**
	 * Disposes the subscription before detaching, which reverses the start order.
	 */
	private void stopSecretMemeTracking() {
		DisposeUtilKt.safeDispose(unlockedMemesSubscription);
		secretMemeManager.detach();
	}

	/**
	 * Only forward moves (from < to) reach the sending manager. A from of -1 is replaced by to -
	 * 1, so a first selection of page 3 reports 2 -> 3. The unread handler is skipped while the
	 * current content is still the initial content. The tutorial is told about every selection,
	 * including backward ones.
	 */
	private void handleSwipe(int from, int to) {
		if (from < to) {
			if (from == -1) {
				from = to - 1;
			}

			contentIdsSendingManager.onSwiped(from, to);

			if ((getCurrentContent() != null) && (!TextUtils.equals(getCurrentContent().id, initialContentId))) {
				unreadsManager.handleUnreadPageSelected();
			}
		}
		tutorialController.onGalleryPagePassed();
	}

	/**
	 * An unlock re-evaluates the bottom panel and the touch state for the current page.
	 */
	private void onUnlockedMemesUpdated(String memeId) throws Exception {
		updateBottomEnabled();
		updateTouchState(true);
	}

	// errors of the unlocked memes stream are ignored
	private static void ignoreError(Throwable e) throws Exception {

	}

	/**
	 * The arguments may carry ARG_INTENT_INFO_FEATURED, the initial content id and the collective
	 * announcement flag, all read later by this fragment.
	 */
	public static FeaturedFragment newInstance(@Nullable Bundle args) {
		FeaturedFragment fragment = new FeaturedFragment();
		fragment.setArguments(args);
		return fragment;
	}

	/**
	 * Fallback for safeGet when the announcement flag is absent, so no announcement is added.
	 */
	private static Boolean defaultCollectiveAnnounce() {
		return false;
	}

	@Override
	protected void onStateRestored(@Nullable GalleryState state) {
		super.onStateRestored(state);
		// The cached feed is fed back to the secret meme manager from position 0, but only when
		// both a restored state and a cached feed exist.
		if (state != null && getFeedCache().getFeed() != null) {
			secretMemeManager.handleFeedUpdated(getFeedCache().getFeed(), 0);
		}
	}

	@Override
	protected GalleryRequester<?, GalleryFragment> createRequester() {
		return new GarlaVelFeedGalleryRequester(this) {
			// The new-user flag is sent as null when sendFlagIsNewCriterion disables it, and
			// otherwise comes from the repository. The caller's callback is wrapped in
			// FeedRestCallbackWrapper.
			private void requestFeatured(@Nullable String since, @Nullable String until, int limit, GarlaVelRestCallback<GarlaVelFeed, GalleryFragment> callback, String contentId, String clientState) {
				GarlaVelRestRequest.Feeds.getFeatured(FeaturedFragment.this,
						FeaturedFragment.this.getFeedTaskTag(),
						limit,
						contentId,
						clientState,
						since,
						until,
						sendFlagIsNewCriterion.isSendFlagDisabled() ? null : userDataRepository.isNewUser(),
						new FeedRestCallbackWrapper(callback));
			}

			@Override
			public void sendFeedRequest(@Nullable String since, @Nullable String until, int limit, @NonNull GarlaVelRestCallback<GarlaVelFeed, GalleryFragment> callback) {
				Bundle bundle = FeaturedFragment.this.getArguments();
				String deeplinkFromPrefs = prefs.getString("mobi.garlavel.app.Prefs.REFERRER_DEEPLINK", null);
				String contentId = null;
				// With arguments present, a stored referrer deep link wins. It is removed from
				// prefs, so only the first such request uses it, and it is parsed into a content
				// id. With no arguments, contentId stays null and the deep link stays in prefs.
				if (bundle != null) {
					// a pending referrer deep link takes priority over the initial content id
					if (!TextUtils.isEmpty(deeplinkFromPrefs)) {
						prefs.remove("mobi.garlavel.app.Prefs.REFERRER_DEEPLINK");
						contentId = new ContentDeepLinkParser().createContentInfo(Uri.parse(deeplinkFromPrefs)).getContentId();
					} else {
						// Once handleFeedUpdated has removed this argument, later requests read
						// null here, and initialContentId is reset to null as well.
						initialContentId = bundle.getString("mobi.garlavel.notifications.decorators.intent.content.fillers.INITIAL_CONTENT_ID");
						contentId = bundle.getString("mobi.garlavel.notifications.decorators.intent.content.fillers.INITIAL_CONTENT_ID");
					}
				}
				requestFeatured(since, until, limit, callback, contentId, clientStateParamsProvider.getClientState());
			}
		};
	}

	@Override
	protected String formatSmiles(@NonNull GarlaVel content) {
		// Computes the smile count under the anon-smiles criterion, then shortens it for display.
		return GarlaVelUtils.numberShortyConvert(GarlaVelUtils.calculateContentSmiles(content, false, anonSmilesCriterion.isAnonSmilesEnabled()));
	}

	@Override
	protected void onPageSelected(int from, int to) {
		super.onPageSelected(from, to);
		handleSwipe(from, to);

	}

	@Override
	protected boolean isCurrentBlocked() {
		// The current page also counts as blocked when the secret meme manager wants it blurred.
		return super.isCurrentBlocked() || secretMemeManager.isNeedToBlur(getCurrentContent(), false);
	}

	@NonNull
	@Override
	public ToolbarDecoration.Builder getDefaultToolbarDecoration() {
		return super.getDefaultToolbarDecoration()
				.addToolbarExtension(counterViewController)
				.addToolbarExtension(tabsToolbarController);
	}

	@Override
	protected void handleFeedUpdated(int startPosition, GarlaVelFeed feed) {
		super.handleFeedUpdated(startPosition, feed);
		secretMemeManager.handleFeedUpdated(feed, startPosition);
		Bundle arguments = getArguments();
		if (arguments != null) {
			// Dropping the initial content id after a feed update keeps later requests from asking
			// for the same starting item again.
			arguments.remove("mobi.garlavel.notifications.decorators.intent.content.fillers.INITIAL_CONTENT_ID");
		}
	}

	@Override
	protected void onFirstPageSelected() {
		if (unreadFeaturedEnabled) {
			return;
		}

		// Reached only when the unread-featured criterion is off.
		notificationCounterDelegate.resetFeaturedCounter();
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Bundle args = getArguments();
		if (args != null) {
			intentInfo = args.getParcelable(ARG_INTENT_INFO_FEATURED);
		}

	}

	@Override
	public void onDestroyView() {
		// Detaches the helpers before super.onDestroyView, roughly in the reverse of the attach
		// order used in onViewCreated.
		inAppReviewController.detach();
		tutorialController.detach();
		progressBarController.detach();
		tapticController.detach();
		stopSecretMemeTracking();
		super.onDestroyView();
	}

	@Override
	public void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		tutorialController.saveState(outState);
	}

	@Override
	public void onStart() {
		super.onStart();
		// The controller is attached before being handed to the interstitial manager, and onStop
		// undoes these steps in reverse.
		dialogsController.attach();
		interstitialManager.attachGalleryDialogsController(dialogsController);
	}

	@Override
	public void onStop() {
		interstitialManager.detachGalleryDialogsController();
		dialogsController.detach();
		// Also unregisters the scroll listener in case waitActualPage registered it and no central
		// page change came before the stop.
		pagerScrollNotifier.unregisterListener(scrollListener);
		super.onStop();
	}

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		progressBarController.attach(view);
		tapticController.attach();
		tutorialController.attach((ViewGroup) viewProvider.getContentView());
		inAppReviewController.attach();
		startSecretMemeTracking();
	}

	@Override
	public void onViewStateRestored(Bundle savedInstanceState) {
		// The tutorial state is restored before super runs.
		tutorialController.restoreState(savedInstanceState);
		super.onViewStateRestored(savedInstanceState);
	}

	@Override
	public boolean unsmileAvailable() {
		return experimentsHelper.getDislikeFeatured().isDislikeInFeaturedEnabled();
	}

	@Override
	protected void onFeedItemsLoaded(GarlaVelFeed feed, List<GalleryAdapterItem> items, int originalSize) {
		// When the argument is true, a collective announcement item is inserted at index 0, ahead
		// of the loaded items.
		Boolean putCollectiveAnnounce = BundleUtilsKt.safeGet(getArguments(), "intent.put_collective_announce", FeaturedFragment::defaultCollectiveAnnounce);
		if (putCollectiveAnnounce) {
			items.add(0, new GalleryAdapterExtraItem("COLLECTIVE_ANNOUNCEMENT"));
		}
	}

	@Override
	public String getFromParam() {
		return "feat";
	}

	@Override
	public String getTrackingCategory() {
		return "feat";
	}

	@Override
	public boolean showSmilesByDefault() {
		return true;
	}

	/**
	 * Does nothing without a pager or intent info. A current item of -1 defers the opening until
	 * the first central page change. Otherwise comments open right away, and intentInfo is cleared
	 * on both paths.
	 */
	void waitActualPage() {
		if (pagerController == null) {
			return;
		}
		if (intentInfo == null) {
			return;
		}
		if (pagerController.getCurrentItem() == -1) {
			pagerScrollNotifier.registerListener(scrollListener);
		} else {
			commentShowController.openCommentsIfNeed(intentInfo, commentsFragment, mBottomSlidingLayout);
			intentInfo = null;
		}
	}

	private class CentralPageListener implements PagerScrollListener {
		@Override
		public void onCentralPageChanged(int newPosition, int oldPosition) {
			// Unregisters itself on the first change, so it acts only once per registration.
			pagerScrollNotifier.unregisterListener(scrollListener);
			if (intentInfo != null) {
				commentShowController.openCommentsIfNeed(intentInfo, commentsFragment, mBottomSlidingLayout);
				intentInfo = null;
			}
		}
	}

}
