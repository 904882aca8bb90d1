/*
 * Abstract gallery page that ties one content item's loading to its views: a delayed progress bar,
 * a try-again panel inflated on first use, a repost header and a safe-mode thumbnail. Cache events
 * for the item's id arrive through an observer that onViewCreated registers and onDestroyView
 * removes. These events drive setLoadState, which changes views only while the thumb controller's
 * state is undefined; the thumb listener drives setThumbState directly. Showing content can start
 * a fade-in and, on a visible page, the content load and a trackback request. Gesture and offset
 * callbacks from the content behavior go on to the gallery fragment.
 */
package mobi.garlavel.gallery.fragment;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import androidx.lifecycle.Observer;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewPropertyAnimator;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindDimen;
import butterknife.BindInt;
import butterknife.BindView;
import butterknife.OnClick;

import co.milavia.bricks.Assert;
import co.milavia.bricks.extras.utils.ViewVisibility;
import co.milavia.bricks.extras.view.ContentGestureListener;
import co.milavia.bricks.nets.http.HttpError;
import co.milavia.bricks.nets.http.RequestError;
import co.milavia.bricks.nets.tasks.RequestTask;
import co.milavia.bricks.nets.tasks.ResponseParsers;
import co.milavia.bricks.note.controller.NoteController;

import com.bumptech.glide.Glide;

import mobi.garlavel.R;
import mobi.garlavel.analytics.inner.InnerAnalytic;
import mobi.garlavel.analytics.inner.json.properties.ErrorProperty;
import mobi.garlavel.app.Navigator;
import mobi.garlavel.app.features.FeaturesProvider;
import mobi.garlavel.bans.user.BanMonoGalleryFragment;
import mobi.garlavel.gallery.ContentController;
import mobi.garlavel.gallery.GalleryFragment;
import mobi.garlavel.gallery.GalleryItem;
import mobi.garlavel.gallery.cache.CacheEvent;
import mobi.garlavel.gallery.cache.CacheLoader;
import mobi.garlavel.gallery.fragment.safemode.ThumbViewController;
import mobi.garlavel.gallery.header.RepostHeaderController;
import mobi.garlavel.gallery.header.RepostHeaderMode;
import mobi.garlavel.gallery.loader.ContentLoader;
import mobi.garlavel.gallery.subscriptions.SubscribeButtonViewController;
import mobi.garlavel.profile.ProfileData;
import mobi.garlavel.profile.settings.privacy.safemode.SafeModeSettings;
import mobi.garlavel.rest.content.GarlaVel;
import mobi.garlavel.rest.content.Size;
import mobi.garlavel.rest.content.User;
import mobi.garlavel.util.AnimatorUtils;
import mobi.garlavel.util.AvatarUrlProvider;
import mobi.garlavel.util.ContentUtils;
import mobi.garlavel.util.CounterFormatter;
import mobi.garlavel.util.errors.ErrorMessages;
import mobi.garlavel.util.glide.targets.AvatarTarget;
import mobi.garlavel.view.content.ContentBehavior;
import mobi.garlavel.view.content.ContentTryAgainBehavior;
import mobi.garlavel.view.content.ScrollableContentBehavior;
import mobi.garlavel.view.progress.DelayedProgressBar;

/**
 * T is the item type handed to onItemSet after a successful fetch of content that is not blocked.
 * Subclasses supply the content, behavior and header views and decide isLoaded.
 */
public abstract class GarlaVelLoaderFragment<T> extends GarlaVelContentFragment {

	/**
	 * applyLoadState has no case for UNDEFINED, so moving to that state changes no views.
	 */
	protected enum LoadState {
		UNDEFINED,
		LOADING,
		NOT_LOADED,
		SHOWN,
		/**
		 * Keeps the content shown and puts the try-again panel over it.
		 */
		ERROR_WHILE_SHOWN
	}

	RepostHeaderController repostHeaderController;
	ContentLoader contentLoader;
	InnerAnalytic analytics;
	/**
	 * Holds the content cache whose event stream for this item's id feeds cacheObserver.
	 */
	GalleryFragment galleryFragment2;
	ContentController contentController;
	ThumbViewController thumbController;
	/**
	 * Only its safe-mode flag is read, in onViewStateRestored, and only for items with a thumb.
	 */
	SafeModeSettings safeModeObserver;
	CacheLoader cacheLoader;
	SubscribeButtonViewController subscribeController;

	@BindInt(R.integer.animation_duration_100)
	protected int animationDuration;
	@BindView(R.id.progressView)
	protected DelayedProgressBar progressView;
	@BindView(R.id.gallery_not_loaded_stub)
	protected ViewStub viewStub;
	@BindView(R.id.creatorAvatar)
	protected ImageView creatorAvatar;
	@BindView(R.id.reposterNick)
	protected TextView reposterNick;
	@BindView(R.id.repostHeader)
	protected LinearLayout repostHeader;
	@BindView(R.id.authorNick)
	protected TextView authorNick;
	@BindView(R.id.headerCreatorLayout)
	protected View headerCreatorLayout;
	@BindDimen(R.dimen.gallery_header_height)
	protected int headerHeight;

	/**
	 * Error type sent with the retry analytics event. It becomes "network" when unset at send
	 * time, hideNotLoaded clears it, and it is kept across recreation under the "retryType" key.
	 */
	protected String retryType;
	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);

		// The listeners are set before the item check, so gestures and offsets are forwarded even
		// when there is no item.
		final ContentBehavior behavior = getContentBehavior();
		if (behavior != null) {
			behavior.setGestureListener(behaviorListener);
			behavior.setOffsetListener(contentListener);
		}

		GarlaVel funny = getFunny();
		if (funny == null) {
			return;
		}

		contentController.attach(funny);
		// observeForever is not bound to a lifecycle, so onDestroyView has to remove this
		// observer.
		galleryFragment2.getContentCache().getEvents(funny.id).observeForever(cacheObserver);

		Size size = getContentSize();
		// A zero dimension becomes WRAP_CONTENT. For example, a size of 0 by 480 gives width
		// WRAP_CONTENT and height 480.
		setContentSize(size.w == 0 ? ViewGroup.LayoutParams.WRAP_CONTENT : size.w,
				size.h == 0 ? ViewGroup.LayoutParams.WRAP_CONTENT : size.h);

		bindAuthor(funny);
	}

	/**
	 * Sets the same size on the header, behavior and content views and builds the placeholders
	 * from the item's color. getFunny() must be non-null here.
	 */
	protected void setContentSize(int w, int h) {
		int placeholderColor = getFunny().getThumbPlaceholderColor();
		if (placeholderColor == 0) {
			// A thumb color of 0 falls back to the shared placeholder color.
			placeholderColor = CounterFormatter.getPlaceholderColor(getContext());
		}
		thumbPlaceholder = new ColorDrawable(placeholderColor);

		ColorDrawable backgroundDrawable = new ColorDrawable();
		backgroundDrawable.setColor(placeholderColor);
		// Alpha is on a 0–255 scale, so the background is a faint tint of the placeholder color.
		backgroundDrawable.setAlpha(50);
		setBackgroundDrawable(backgroundDrawable);

		View headerView = getHeaderView();
		if (headerView != null) {
			ViewGroup.LayoutParams headerLayoutParams = headerView.getLayoutParams();
			headerLayoutParams.width = w;
			headerLayoutParams.height = h;
			headerView.setBackground(backgroundDrawable);
			setHeaderVisible(true);
		}

		ViewGroup.LayoutParams behaviorLayoutParams = getBehaviorView().getLayoutParams();
		behaviorLayoutParams.width = w;
		behaviorLayoutParams.height = h;

		ViewGroup.LayoutParams contentLayoutParams = getContentView().getLayoutParams();
		contentLayoutParams.width = w;
		contentLayoutParams.height = h;
	}

	private void bindAuthor(GarlaVel funny) {
		// Ban galleries never show the repost header or nicks.
		if (getGalleryFragment() instanceof BanMonoGalleryFragment) {
			ViewVisibility.setAllVisible(false, repostHeader, authorNick, reposterNick);
			return;
		}

		RepostHeaderMode headerMode = repostHeaderController.getMode();
		// The header is hidden when the mode is NONE, or when the mode needs a source and the item
		// has none.
		if (headerMode == RepostHeaderMode.NONE || (headerMode.requiresSource() && !funny.hasSource())) {
			repostHeader.setVisibility(View.GONE);
			authorNick.setVisibility(View.GONE);
			reposterNick.setVisibility(View.GONE);
			return;
		}

		User author = funny.getOriginalAuthor();
		// The creator counts as republisher only when the item has a source; otherwise the creator
		// is the original author.
		User republisher = funny.hasSource() ? funny.creator : null;
		String avatarUrl = null;

		String authorName;

		repostHeader.setVisibility(View.VISIBLE);

		// show Reposted by
		if (republisher != null && headerMode.showsRepublisher()) {
			reposterNick.setVisibility(View.VISIBLE);
			String republisherName = getString(R.string.feed_republisher, funny.creator.nick);
			reposterNick.setText(republisherName);
		}
		// show Original Poster
		if (author == null) {
			authorName = getString(R.string.feed_user_unregistered);
			headerCreatorLayout.setEnabled(false);
			headerCreatorLayout.setClickable(false);
		} else {
			authorName = author.nick;
			avatarUrl = AvatarUrlProvider.from(getContext()).getAvatarUrl(author);
		}

		authorNick.setVisibility(View.VISIBLE);
		authorNick.setText(authorName);

		AvatarTarget avatarTarget = new AvatarTarget(creatorAvatar);
		// This covers the unregistered case too, because avatarUrl stays null there.
		if (TextUtils.isEmpty(avatarUrl)) {
			avatarTarget.setResource(getContext(), R.drawable.profile);
		} else {
			Glide.with(this)
					.asBitmap()
					.load(avatarUrl)
					.into(avatarTarget);
		}

		// Reached only when the header is shown, because the earlier returns skip it.
		getContentBehavior().setHeaderHeight(headerHeight);

		subscribeController.attach(getView());
		// author can be null here, for an unregistered original poster.
		subscribeController.setUser(author);
	}

	@Override
	public void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		// Nothing is saved while no error type is pending.
		if (retryType != null) {
			outState.putString("retryType", retryType);
		}
	}

	@Override
	public void onViewStateRestored(Bundle savedInstanceState) {
		super.onViewStateRestored(savedInstanceState);
		if (savedInstanceState != null) {
			if (savedInstanceState.containsKey("retryType")) {
				retryType = savedInstanceState.getString("retryType");
			}
		}

		GarlaVel funny = getFunny();
		if (funny == null) {
			return;
		}

		// The thumb controller and the safe-mode observer are set up only for items with a thumb.
		if (ContentUtils.hasThumb((GalleryItem) funny)) {
			thumbController.attach(getView(), funny, thumbListener);
			// Tied to the view lifecycle; null emissions are ignored.
			safeModeObserver.getSafeModeEnabled().observe(getViewLifecycleOwner(), retry -> {
				if (retry == null) {
					return;
				}
				// A false value reapplies the stored load state through applyRetry.
				applyRetry(retry);
			});
		}
	}

	@Override
	public void onDestroyView() {
		// Teardown runs before super.onDestroyView, while the bound views are still set.
		subscribeController.detach();
		AnimatorUtils.cancel(enterAnimator);
		ContentBehavior behavior = getContentBehavior();
		if (behavior != null) {
			behavior.release();
		}
		// The next view has a fresh stub, so the panel is inflated again.
		notLoadedView = null;
		GarlaVel funny = getFunny();
		if (funny != null) {
			if (ContentUtils.hasThumb((GalleryItem) funny)) {
				thumbController.detach();
			}
			// Pairs with the observeForever call in onViewCreated.
			galleryFragment2.getContentCache().getEvents(funny.id).removeObserver(cacheObserver);
			contentController.stop(funny);
			contentController.detach(funny);
		}
		super.onDestroyView();
	}

	@Override
	protected void notifyVisibilityChanged(boolean isVisible) {
		super.notifyVisibilityChanged(isVisible);
		GarlaVel funny = getFunny();
		if (funny == null) {
			return;
		}
		if (isVisible) {
			boolean canLoad = false;
			// Each time the page becomes visible, the progress delay starts again.
			progressView.resetDelay();
			if (isTryAgainVisible()) {
				// An error panel that was inflated while the page was hidden is reported now,
				// because showNotLoaded reports only visible pages.
				sendErrorEvent();
			} else if (isLoaded()) {
				fetchTrackback();
				if (isShown()) {
					contentLoader.load(funny);
					// For example, loaded but not shown gives canLoad false, and the cache loader
					// is told the content cannot load.
					canLoad = true;
				}
			}
			cacheLoader.onContentVisible(canLoad);
		} else {
			// Leaving the page stops the item's content but keeps all state.
			contentController.stop(funny);
		}
	}

	public abstract boolean isLoaded();

	public boolean isNotLoaded() {
		return !isLoaded();
	}

	private boolean isTryAgainVisible() {
		// Returns false until the stub has been inflated.
		return notLoadedView != null && notLoadedView.getVisibility() == View.VISIBLE;
	}

	protected abstract View getContentView();

	protected abstract View getBehaviorView();

	/**
	 * This method should return header view
	 *
	 * @return header view with dimensions equal to content size
	 */
	protected abstract View getHeaderView();

	public boolean isShown() {
		// ERROR_WHILE_SHOWN does not count as shown.
		return loadState == LoadState.SHOWN;
	}

	public boolean isThumbShown() {
		return thumbState == ThumbViewController.ThumbState.SHOWN;
	}

	protected Size getContentSize() {
		return ContentUtils.getSize(getFunny());
	}

	@Override
	public void onScrolled(int dx, int dy) {
		ContentBehavior behavior = getContentBehavior();
		if (behavior != null) {
			behavior.onScrolled(dx, dy);
		}
	}

	@Override
	public void onPageVisibilityChanged(boolean visible) {
		ContentBehavior behavior = getContentBehavior();
		if (behavior != null) {
			behavior.setPageVisible(visible);
		}
	}

	@Override
	public void onPageScrollStateChanged(int state) {
		ContentBehavior behavior = getContentBehavior();
		if (behavior != null) {
			behavior.setScrollState(state);
		}
	}

	public void onItemSet(T item) { }

	@Override
	public boolean isSwipeable() {
		ContentBehavior behavior = getContentBehavior();
		if (behavior != null) {
			return behavior.isSwipeable();
		}
		return super.isSwipeable();
	}

	public boolean canShowHeader() {
		return false;
	}

	@Override
	public void onContentVisibilityChanged(boolean isVisible) {
		super.onContentVisibilityChanged(isVisible);
		ViewVisibility.setVisible(repostHeader, !isVisible);
	}

	/**
	 * Returns null when there is no behavior view or its parent is not a CoordinatorLayout. The
	 * cast expects any attached behavior to be a ContentBehavior.
	 */
	protected ContentBehavior getContentBehavior() {
		View behaviorContainer = getBehaviorView();
		if (behaviorContainer != null) {
			ViewGroup.LayoutParams params = behaviorContainer.getLayoutParams();
			if (params instanceof CoordinatorLayout.LayoutParams) {
				CoordinatorLayout.LayoutParams p = (CoordinatorLayout.LayoutParams) params;
				return (ContentBehavior) p.getBehavior();
			}
		}

		return null;
	}

	/**
	 * @return true if enter animation was started
	 */
	protected boolean startEnterAnimation() {
		View animationView = getContentView();
		// animationPending is set true only at field initialization, so each fragment instance
		// fades in at most once.
		if (animationView != null && FeaturesProvider.isContentFadeInEnabled() && animationPending) {
			enterAnimator = AnimatorUtils.fadeIn(
					animationView,
					animationDuration,
					animatorListener);

			animationPending = false;
			return true;
		}
		return false;
	}

	protected void showNotLoaded() {
		// The stub is inflated only once. The reload button needs CoordinatorLayout params so it
		// can take a ContentTryAgainBehavior.
		if (notLoadedView == null) {
			notLoadedView = viewStub.inflate();
			View reload = notLoadedView.findViewById(R.id.tryAgain);
			CoordinatorLayout.LayoutParams p = (CoordinatorLayout.LayoutParams) reload.getLayoutParams();
			p.setBehavior(new ContentTryAgainBehavior());

			reload.setOnClickListener(v -> retryLoad());
		}

		notLoadedView.setVisibility(View.VISIBLE);
		progressView.setVisibility(View.GONE);

		// Hidden pages send the event later, from notifyVisibilityChanged.
		if (isContentVisible()) {
			sendErrorEvent();
		}
	}

	protected void sendErrorEvent() {
		if (retryType == null) {
			retryType = "network";
		}
		analytics.innerEvents().trackErrorViewed(createErrorProperty(), getGalleryFragment().getGalleryTrackingValueProvider().getCategory(),
				getContentId(), null, getGalleryFragment().getGalleryTrackingValueProvider().getFromParam());
	}

	private ErrorProperty createErrorProperty() {
		return new ErrorProperty("retry", retryType, null, null);
	}

	protected void retryLoad() {
		// If no retry callback is set, the tap does nothing.
		if (retryCallback != null) {
			retryCallback.retry();
		}
	}

	protected void hideNotLoaded() {
		if (notLoadedView != null) {
			notLoadedView.setVisibility(View.GONE);
		}
		// Clearing this lets the next error report fall back to "network" again.
		retryType = null;
	}

	private void setProgressVisible(boolean visible) {
		if (visible) {
			// A visible page shows the spinner at once; a hidden page shows it only after the
			// bar's delay.
			if (isContentVisible()) {
				progressView.setVisibility(View.VISIBLE);
			} else {
				progressView.showDelayed();
			}
		} else {
			progressView.setVisibility(View.GONE);
		}
	}

	public final void setLoadState(LoadState newState) {
		if (loadState == newState) {
			return;
		}
		// onLoadingChanged fires only when LOADING is entered or left. NOT_LOADED to LOADING gives
		// true, LOADING to SHOWN gives false, and SHOWN to NOT_LOADED gives no call.
		boolean wasLoading = loadState == LoadState.LOADING;
		loadState = newState;
		if (wasLoading != (newState == LoadState.LOADING)) {
			onLoadingChanged(!wasLoading);
		}

		// While a thumb state is active, the new state is only stored. applyRetry(false) applies
		// it later.
		if (isThumbReady()) {
			applyLoadState();
		}
	}

	private void applyLoadState() {
		switch (loadState) {
			case LOADING:
				setProgressVisible(true);
				setContentShown(false);
				hideNotLoaded();
				break;
			case SHOWN:
				setProgressVisible(false);
				setContentShown(true);
				hideNotLoaded();
				break;
			case NOT_LOADED:
				setProgressVisible(false);
				setContentShown(false);
				showNotLoaded();
				break;
			case ERROR_WHILE_SHOWN:
				setProgressVisible(false);
				setContentShown(true);
				showNotLoaded();
				break;
		}
	}

	/**
	 * Unlike setLoadState, this applies every call, even when the state is unchanged.
	 */
	public final void setThumbState(ThumbViewController.ThumbState state) {
		thumbState = state;
		switch (state) {
			case LOADING:
				setProgressVisible(true);
				setContentShown(false);
				setThumbVisible(false);
				hideNotLoaded();
				break;
			case SHOWN:
				setProgressVisible(false);
				setContentShown(false);
				setThumbVisible(true);
				hideNotLoaded();
				break;
			case NOT_LOADED:
				setProgressVisible(false);
				setContentShown(false);
				setThumbVisible(false);
				// The try-again panel appears only if the content itself has also failed and the
				// page is visible.
				if (isNotLoaded() && isContentVisible()) {
					showNotLoaded();
				}
				break;
			case UNDEFINED:
				setThumbVisible(false);
				break;
		}
	}

	public Rect getContentRect() {
		ContentBehavior behavior = getContentBehavior();
		if (behavior != null) {
			return behavior.getContentRect();
		}

		return null;
	}

	public Drawable getThumbPlaceholder() {
		return thumbPlaceholder;
	}

	private void setBackgroundDrawable(Drawable drawable) {
		backgroundDrawable = drawable;
	}

	protected void setHeaderVisible(boolean visible) {
		View headerView = getHeaderView();
		if (headerView != null) {
			headerView.setVisibility(visible ? View.VISIBLE : View.GONE);
		}
	}

	protected void setContentShown(boolean shown) {
		// Cancels an unfinished fade-in and resets the view, so a new show starts from a clean
		// state.
		if (enterAnimator != null) {
			enterAnimator.cancel();
			enterAnimator = null;
		}
		View contentView = getContentView();
		AnimatorUtils.reset(contentView);
		setContentVisible(shown);
		if (shown) {
			boolean startedAnimation = startEnterAnimation();
			// If the fade-in starts, animatorListener hides the header when it ends; otherwise the
			// header is hidden now.
			if (!startedAnimation) {
				setHeaderVisible(false);
			}
			// Hidden pages load later, when notifyVisibilityChanged sees them become visible.
			if (isContentVisible()) {
				loadContent();
			}
		} else {
			setHeaderVisible(true);
		}
	}

	protected void loadContent() {
		GarlaVel funny = getFunny();
		fetchTrackback();
		contentLoader.load(funny);
	}

	protected void setContentVisible(boolean visible) {
		getContentView().setVisibility(visible ? View.VISIBLE : View.GONE);
	}

	/**
	 * This cast needs the original author to be a ProfileData. For unregistered authors,
	 * bindAuthor disables this click.
	 */
	@OnClick(R.id.headerCreatorLayout)
	void onHeaderCreatorClick() {
		GarlaVel funny = getFunny();
		startActivity(Navigator.navigateToProfile(getContext(), (ProfileData) funny.getOriginalAuthor()));
	}

	@OnClick(R.id.reposterNick)
	void onReposterNickClick() {
		GarlaVel funny = getFunny();
		startActivity(Navigator.navigateToProfile(getContext(), (ProfileData) funny.creator));
	}

	private void fetchTrackback() {
		String url = getTrackbackUrl();
		// The tag allows only one trackback request at a time, and its response body is ignored.
		if (!TextUtils.isEmpty(url) && !RequestTask.isRunning(this, "TAG_TRACKBACK")) {
			new RequestTask<>(this, "TAG_TRACKBACK", null, ResponseParsers.EMPTY)
					.execute(url);
		}
	}

	protected String getTrackbackUrl() {
		GarlaVel funny = getFunny();
		// The assert reports a null item, but the method still returns null for it.
		Assert.assertNotNull("content null while getting trackback", funny);

		return funny == null ? null : funny.trackbackUrl;
	}

	protected void applyRetry(boolean retry) {
		// true leaves the views as they are; false applies the stored load state.
		if (!retry) {
			applyLoadState();
		}
	}

	protected boolean isThumbReady() {
		// Ready means the thumb controller's state is undefined, so no thumb is deciding what is
		// shown.
		return thumbController.isStateUndefined();
	}
	private void setThumbVisible(boolean visible) {
		thumbController.showSafeModeThumb(visible);
		// The header shows only while the thumb does not.
		setHeaderVisible(!visible);
	}

	/** The page's content is shown to the user. */
	protected void onContentShown() { }

	/** The page starts (true) or stops (false) loading its content. */
	protected void onLoadingChanged(boolean loading) { }

	public void onTimestamp(String id, long timestamp) { }

	public void onLoadFailed() { }

	private void showLoadError(RequestError error) {
		int msgId = ErrorMessages.getMessageId(error);
		// Message id 0 means there is no message for the error, and hidden pages never show a
		// snackbar.
		if (msgId != 0 && isContentVisible()) {
			NoteController.snacks().showNotification(getActivity(), msgId);
		}
	}

	private class CacheStateObserver implements Observer<CacheEvent<?>> {

		@Override
		public void onChanged(CacheEvent<?> event) {
			GarlaVel funny = getFunny();
			if (funny == null || event == null) {
				return;
			}
			switch (event.status) {
				case PREFETCH_SUCCESS:
				case PREFETCH_ERROR:
					// A finished prefetch, successful or not, starts loading only content that is
					// not loaded yet. It passes whether the content was shown before.
					if (isNotLoaded()) {
						boolean wasShown = isShown();
						setLoadState(LoadState.LOADING);
						contentController.load(funny, wasShown);
					}
					break;
				case FETCH_SUCCESS:
					// Blocked items never reach onItemSet.
					if (!ContentUtils.isBlocked(funny)) {
						onItemSet((T) event.data);
					}
					break;
				case FETCH_LOADING:
					setLoadState(LoadState.LOADING);
					break;
				case FETCH_ERROR:
					// The snackbar appears only on the first failure in a row, because later
					// errors find the state already NOT_LOADED.
					if (isThumbReady() && loadState != LoadState.NOT_LOADED) {
						showLoadError(CacheEvent.getError(event));
					}
					setLoadState(LoadState.NOT_LOADED);
					onLoadFailed();
					break;
			}
		}
	}
	private final CacheStateObserver cacheObserver = new CacheStateObserver();
	private Drawable thumbPlaceholder;
	private View notLoadedView;
	private Drawable backgroundDrawable;

	/**
	 * Thumb state changes go straight to setThumbState, and thumb errors become snackbars.
	 */
	private final ThumbViewController.StateListener thumbListener = new ThumbViewController.StateListener() {
		@Override
		public void onStateChanged(ThumbViewController.ThumbState state) {
			setThumbState(state);
		}

		@Override
		public void onError(HttpError error) {
			showLoadError(error);
		}
	};

	/**
	 * Becomes true on the first offset change with toY greater than fromY and is never reset here.
	 */
	private boolean wasSwipedUp = false;
	private LoadState loadState = LoadState.UNDEFINED;
	private ThumbViewController.ThumbState thumbState = ThumbViewController.ThumbState.UNDEFINED;
	private boolean animationPending = true;
	private ViewPropertyAnimator enterAnimator;

	/**
	 * Hides the header once the fade-in has finished.
	 */
	private final Animator.AnimatorListener animatorListener = new AnimatorListenerAdapter() {
		@Override
		public void onAnimationEnd(Animator animation) {
			setHeaderVisible(false);
		}
	};

	/**
	 * Drag and zoom events go on unchanged to the gallery fragment.
	 */
	private final ContentGestureListener behaviorListener = new ContentGestureListener() {
		@Override
		public void onDragStart() {
			getGalleryFragment().onDragStart();
		}

		@Override
		public void onDragEnd() {
			getGalleryFragment().onDragEnd();
		}

		@Override
		public void onZoomStart() {
			getGalleryFragment().onZoomStart();
		}

		@Override
		public void onZoomEnd() {
			getGalleryFragment().onZoomEnd();
		}
	};
	/**
	 * Content rect and offset events go to the gallery fragment with this page attached.
	 */
	private final ScrollableContentBehavior.OffsetListener contentListener = new ScrollableContentBehavior.OffsetListener() {
		@Override
		public void onScroll(float delta) {
		}

		@Override
		public void onContentRectChanged(Rect rect, float maxOffset) {
			getGalleryFragment().onContentRectChanged(GarlaVelLoaderFragment.this, rect, maxOffset);
		}

		@Override
		public void onOffsetReset() {
			getGalleryFragment().onContentOffsetReset(GarlaVelLoaderFragment.this);
		}

		@Override
		public void onOffsetChanged(float fromY, float toY) {
			if (toY > fromY && !wasSwipedUp) {
				wasSwipedUp = true;
			}
			getGalleryFragment().onContentOffsetChanged(GarlaVelLoaderFragment.this, fromY, toY);
		}
	};
}
