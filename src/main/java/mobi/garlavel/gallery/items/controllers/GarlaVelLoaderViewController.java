/*
 * Binds a content page's header, thumbnail, blur and subscribe button on attach, then follows the
 * content's download through a GarlaVelLoaderDelegate it owns. It is also that delegate's state
 * view and lifecycle owner. The delegate's callbacks come back to onLoadingStarted, onLoadSuccess
 * and onLoadFailed here, and each thumbnail state change reapplies the merged state. Subclasses
 * bind their views before attach, report readiness through isContentLoaded and fill the empty
 * hooks (content bound, size ready, first frame rendered). detach undoes attach, delegate first,
 * and clears the per-binding flags.
 */
package mobi.garlavel.gallery.items.controllers;

import android.content.Context;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LiveData;

import co.milavia.bricks.extras.view.AugmentedGestureListener;

import mobi.garlavel.analytics.inner.InnerAnalytic;
import mobi.garlavel.gallery.GalleryFragment;
import mobi.garlavel.gallery.GalleryViewItemEventListener;
import mobi.garlavel.gallery.OverlayController;
import mobi.garlavel.gallery.TrackingValueProvider;
import mobi.garlavel.gallery.adapter.data.AdapterItemDelegate;
import mobi.garlavel.gallery.analytics.GalleryAnalyticsEventsManager;
import mobi.garlavel.gallery.cache.ContentDownloadConnectionObservable;
import mobi.garlavel.gallery.cache.DownloadResource;
import mobi.garlavel.gallery.content.GalleryContentData;
import mobi.garlavel.gallery.header.AuthorHeaderTypeCriterion;
import mobi.garlavel.gallery.items.blur.BlurContentType;
import mobi.garlavel.gallery.items.blur.BlurItemController;
import mobi.garlavel.gallery.items.blur.BlurItemControllerFactory;
import mobi.garlavel.gallery.items.controllers.header.HeaderActionsPresenter;
import mobi.garlavel.gallery.items.controllers.thumb.ImmutableThumbState;
import mobi.garlavel.gallery.items.controllers.thumb.ThumbViewController;
import mobi.garlavel.gallery.items.controllers.thumb.decorator.ThumbDecoratorFactory;
import mobi.garlavel.gallery.items.recycleview.GalleryContentController;
import mobi.garlavel.gallery.scroll.PagerScrollNotifier;
import mobi.garlavel.gallery.subscriptions.SubscribeButtonViewController;
import mobi.garlavel.gallery.thumb.WithoutThumbnailsVideoCriterion;
import mobi.garlavel.gallery.vertical.VerticalFeedCriterion;
import mobi.garlavel.forceupdate.ForceUpdateCriterion;
import mobi.garlavel.interstitial.secret_meme.SecretMemeManager;
import mobi.garlavel.rest.content.GarlaVel;
import mobi.garlavel.util.ContentUtils;
import mobi.garlavel.view.content.ContentBehavior;
import mobi.garlavel.view.progress.DelayedProgressBar;

/**
 * Base of the pages that show one content loaded by the gallery (a poster, a gif, a video): the
 * header with its author, the thumbnail while the content loads, the progress and the "try again"
 * view. It follows the content's download in the gallery's view model and hands the result to
 * {@link #onLoadSuccess} or {@link #onLoadFailed}; subclasses set the {@link ContentState} they
 * show, which is merged with the thumbnail's state.
 *
 * @param <T> what the download of the content gives (a file, a bitmap)
 */
public abstract class GarlaVelLoaderViewController<T> extends GarlaVelContentViewController implements GarlaVelLoaderStateView {

    protected DelayedProgressBar progressView;
    /**
     * Package-private so the view binding in this package can assign it; attach and detach call
     * tryAgainView with no null check, so it must be bound before either runs.
     */
    View tryAgainView;
    ImageView creatorAvatar;
    TextView reposterNick;
    ViewGroup repostHeader;
    TextView authorNick;
    View subscribeButton;
    ViewGroup subscribeButtonTapZone;
    /**
     * Handed to the content behavior on each attach that has content.
     */
    int headerHeight;
    Drawable mVerifiedIcon;
    int animationDuration;

    protected final AuthorHeaderTypeCriterion authorHeaderTypeCriterion;
    protected final GalleryAnalyticsEventsManager analyticsEventsManager;
    protected final ThumbViewController thumbViewController;
    protected final ContentDownloadConnectionObservable connectionObservable;
    protected final SubscribeButtonViewController subscribeButtonViewController;
    protected final AugmentedGestureListener gestureListener;
    protected final OverlayController overlayController;
    protected final AdapterItemDelegate adapterItemDelegate;
    protected final InnerAnalytic innerAnalytic;
    protected final TrackingValueProvider trackingValueProvider;
    protected final GalleryContentData galleryContentData;
    protected final HeaderActionsPresenter headerActionsPresenter;
    protected final ForceUpdateCriterion forceUpdateCriterion;
    protected final VerticalFeedCriterion verticalFeedCriterion;
    protected final WithoutThumbnailsVideoCriterion withoutThumbnailsCriterion;
    protected final SecretMemeManager secretMemeManager;
    private final BlurItemControllerFactory blurItemControllerFactory;
    private final ThumbDecoratorFactory thumbDecoratorFactory;

    /**
     * True once the content is ready to be shown (a video's player has rendered its first frame).
     */
    protected boolean prepared;
    /**
     * True while the page is close enough to the centre for its controls to give way.
     */
    protected boolean closeEnough;
    /**
     * Sent to analytics with each failure and cleared on detach.
     */
    @Nullable
    protected String errorType;

    /**
     * Made on each attach from the content's blur type and released on detach.
     */
    @Nullable
    private BlurItemController blurItemController;

    /**
     * The delegate gets this page as both its state view and its lifecycle owner, so the download
     * is observed within the page's lifecycle rather than forever.
     */
    private final GarlaVelLoaderDelegate<T> loader = new GarlaVelLoaderDelegate<T>(this, this) {
        @Override
        protected boolean isAttached() {
            return GarlaVelLoaderViewController.this.isAttached();
        }

        @Nullable
        @Override
        protected LiveData<DownloadResource<?>> findContentData() {
            // Without a content id the delegate gets null and the page stays in LoadingState.
            return getContentId() == null ? null : getGalleryFragment().getViewModel().getContentData(getContentId());
        }

        @NonNull
        @Override
        protected ImmutableThumbState getThumbState() {
            return thumbViewController.getState();
        }

        @Override
        protected void onLoadingStarted() {
            // Progress from the download is always reported as not coming from the cache.
            GarlaVelLoaderViewController.this.onLoadingStarted(false);
        }

        @Override
        protected void onLoadSuccess(@Nullable T data) {
            GarlaVelLoaderViewController.this.onLoadSuccess(data);
        }

        @Override
        protected void onLoadFailed(@Nullable String errorCode, @Nullable String error) {
            GarlaVelLoaderViewController.this.onLoadFailed(errorCode, error);
        }
    };

    /**
     * A thumbnail change reapplies the merged states with the content state unchanged, because the
     * merger reads both at once.
     */
    private final ThumbViewController.ThumbEventListener thumbListener = new ThumbViewController.ThumbEventListener() {
        @Override
        public void onThumbStateChanged(@NonNull ImmutableThumbState thumbState) {
            loader.applyStates();
        }
    };

    public GarlaVelLoaderViewController(GalleryViewItemEventListener eventListener, GalleryFragment galleryFragment,
                                        FragmentActivity activity, AuthorHeaderTypeCriterion authorHeaderTypeCriterion,
                                        GalleryAnalyticsEventsManager analyticsEventsManager,
                                        ThumbViewController thumbViewController,
                                        ContentDownloadConnectionObservable connectionObservable,
                                        SubscribeButtonViewController subscribeButtonViewController,
                                        AugmentedGestureListener gestureListener, OverlayController overlayController,
                                        AdapterItemDelegate adapterItemDelegate, InnerAnalytic innerAnalytic,
                                        TrackingValueProvider trackingValueProvider, GalleryContentData galleryContentData,
                                        BlurItemControllerFactory blurItemControllerFactory,
                                        ThumbDecoratorFactory thumbDecoratorFactory, PagerScrollNotifier pagerScrollNotifier,
                                        HeaderActionsPresenter headerActionsPresenter, ForceUpdateCriterion forceUpdateCriterion,
                                        GalleryContentController galleryContentController,
                                        VerticalFeedCriterion verticalFeedCriterion,
                                        WithoutThumbnailsVideoCriterion withoutThumbnailsCriterion,
                                        SecretMemeManager secretMemeManager) {
        super(eventListener, galleryFragment, activity, pagerScrollNotifier, galleryContentController);
        this.authorHeaderTypeCriterion = authorHeaderTypeCriterion;
        this.analyticsEventsManager = analyticsEventsManager;
        this.thumbViewController = thumbViewController;
        this.connectionObservable = connectionObservable;
        this.subscribeButtonViewController = subscribeButtonViewController;
        this.gestureListener = gestureListener;
        this.overlayController = overlayController;
        this.adapterItemDelegate = adapterItemDelegate;
        this.innerAnalytic = innerAnalytic;
        this.trackingValueProvider = trackingValueProvider;
        this.galleryContentData = galleryContentData;
        this.blurItemControllerFactory = blurItemControllerFactory;
        this.thumbDecoratorFactory = thumbDecoratorFactory;
        this.headerActionsPresenter = headerActionsPresenter;
        this.forceUpdateCriterion = forceUpdateCriterion;
        this.verticalFeedCriterion = verticalFeedCriterion;
        this.withoutThumbnailsCriterion = withoutThumbnailsCriterion;
        this.secretMemeManager = secretMemeManager;
    }

    @Override
    public void attach(View view) {
        // The views are bound by the subclass (ButterKnife.bind) before this runs.
        loader.attach();
        // Tapping the error view starts the load again and resubscribes to the download.
        tryAgainView.setOnClickListener(v -> retryLoad());
        // Runs after the delegate has its merger, so any state set from here on can be shown.
        super.attach(view);
        GarlaVel content = getContent();
        // Without content only the base attachment and the retry listener are set up: no
        // thumbnail, header or load.
        if (content == null) {
            return;
        }
        ContentBehavior contentBehavior = getContentBehavior();
        if (contentBehavior != null) {
            contentBehavior.setHeaderHeight(headerHeight);
        }
        // One blur type picks both the thumbnail decorator and the blur controller, so both treat
        // the content alike.
        BlurContentType blurContentType = getBlurContentType(content);
        // The listener goes on before the thumbnail attaches, so state changes made during its
        // attach reach the merger.
        thumbViewController.addThumbStateListener(thumbListener);
        thumbViewController.attach(view, content, thumbDecoratorFactory.createDecorator(blurContentType));
        blurItemController = blurItemControllerFactory.createController(blurContentType);
        blurItemController.attach(view, thumbViewController);
        // The header presenter reads the content from a bundle under CONTENT_KEY.
        Bundle headerArgs = new Bundle();
        headerArgs.putParcelable(HeaderActionsPresenter.CONTENT_KEY, content);
        headerActionsPresenter.attach(view, headerArgs);
        subscribeButtonViewController.attach(view);
        subscribeButtonViewController.setUser(content.getOriginalAuthor());
        // Header text, then avatar, then the subclass hook, so onContentBound sees the header
        // already filled.
        setupViews();
        updateContentViews();
        onContentBound();
        // The size is optional; without it onContentSizeReady is not called here.
        if (content.size != null) {
            onContentSizeReady(content.size.w, content.size.h);
        }
        // The load starts last, after every view is bound, because delivered results call back
        // into subclass views.
        loader.load();
    }

    @Override
    public void detach() {
        // The delegate goes first, so no download result arrives while the parts below are taken
        // down.
        loader.detach();
        if (blurItemController != null) {
            blurItemController.detach();
            blurItemController = null;
        }
        // These parts were attached only when there was content at attach; isAttached still holds
        // here because super.detach runs last.
        if (isAttached() && getContent() != null) {
            subscribeButtonViewController.detach();
            headerActionsPresenter.detach();
            thumbViewController.removeThumbStateListener(thumbListener);
            thumbViewController.detach();
        }
        tryAgainView.setOnClickListener(null);
        // Cleared so the next binding starts not prepared and with no error type.
        prepared = false;
        errorType = null;
        super.detach();
    }

    @NonNull
    private BlurContentType getBlurContentType(@NonNull GarlaVel content) {
        // A blocked author comes before the secret-meme check: content that matches both gets
        // FROM_BLOCKED_USER.
        if (ContentUtils.isFromBlockedUser(content)) {
            return BlurContentType.FROM_BLOCKED_USER;
        }
        if (secretMemeManager.isNeedToBlur(content, false)) {
            return BlurContentType.SECRETE_MEME;
        }
        return BlurContentType.NONE;
    }

    /**
     * Shows the progress and follows the content's download again.
     */
    protected void retryLoad() {
        loader.load();
    }

    @CallSuper
    protected void onLoadingStarted(boolean fromCache) {
        // Once the content is loaded, a new loading signal does not replace its state with the
        // progress.
        if (!isContentLoaded()) {
            setState(LoadingState.INSTANCE);
        }
    }

    @CallSuper
    protected void onDelayedLoad(long delayMs) {
    }

    /**
     * The downloaded content; subclasses show it, then set {@link ShownState}.
     */
    @CallSuper
    protected void onLoadSuccess(@Nullable T data) {
        analyticsEventsManager.trackInnerStatContentEvent(getContent());
    }

    @CallSuper
    protected void onLoadFailed(@Nullable String errorCode, @Nullable String error) {
        // The error state carries the code and text, and the failure is reported with the current
        // errorType.
        setState(new ErrorState(errorCode, error));
        analyticsEventsManager.trackInnerStatErrorEvent(getContent(), error, errorType, errorCode);
    }

    protected void onContentBound() {
    }

    protected void onContentSizeReady(int innerWidth, int innerHeight) {
    }

    protected void onContentMoved() {
    }

    protected void onContentZoomed() {
    }

    protected void onFirstFrameRendered() {
        // Set only here and cleared on detach.
        prepared = true;
    }

    protected void onPlayingChanged(long duration, boolean isFullLoop) {
    }

    protected void onCloseEnoughChanged(boolean isCloseEnough) {
    }

    /**
     * Fills the header with the content's author, and the reposter when it is a repost.
     */
    @CallSuper
    protected void setupViews() {
        GarlaVelLoaderDelegate.bindAuthor(getContent(), authorNick, repostHeader, reposterNick);
    }

    @CallSuper
    protected void updateContentViews() {
        GarlaVelLoaderDelegate.bindAvatar(getContent(), creatorAvatar);
    }

    /**
     * Loads the content again when it is not shown yet.
     */
    protected void startOrPlay() {
        // A page already loaded does nothing; one still loading or failed resubscribes to the
        // download.
        if (!isContentLoaded()) {
            retryLoad();
        }
    }

    public abstract boolean isContentLoaded();

    protected boolean supportsZoom() {
        return true;
    }

    /** The content's view: by default the page's content container ({@code R.id.contentContainer}). */
    @Nullable
    @Override
    protected View getContentView() {
        View view = getView();
        // Null while the page has no view.
        return view == null ? null : view.findViewById(mobi.garlavel.R.id.contentContainer);
    }

    @Nullable
    protected View getContentContainer() {
        return getContentView();
    }

    @Nullable
    protected View getMediaView() {
        return getContentView();
    }

    @Nullable
    protected ImageView getImageView() {
        return null;
    }

    @NonNull
    protected Context getContext() {
        // The activity given at construction serves as the context.
        return getActivity();
    }

    /** What the media cache names this page's files after: the content's id. */
    protected String getCacheContext() {
        return getContentId();
    }

    @NonNull
    public ContentState getState() {
        return loader.getState();
    }

    public void setState(@NonNull ContentState state) {
        loader.setState(state);
    }

    @Override
    public void setProgressVisibility(boolean isVisible, long delayMillis) {
        GarlaVelLoaderDelegate.setProgressVisibility(progressView, isVisible, delayMillis);
    }

    @Override
    public void setContentVisibility(boolean isVisible) {
        // Toggles the media view, which defaults to the content container and which subclasses may
        // narrow.
        GarlaVelLoaderDelegate.setVisibility(getMediaView(), isVisible);
    }

    @Override
    public void setErrorVisibility(boolean isVisible) {
        GarlaVelLoaderDelegate.setVisibility(tryAgainView, isVisible);
    }

    @Override
    public void onPageSelected() {
        super.onPageSelected();
        // Each time the page is selected, a load that has not finished, or that failed, is started
        // again.
        startOrPlay();
    }

    @Nullable
    @Override
    public Rect getContentLayoutRect() {
        // Null while the page has no view.
        return GarlaVelLoaderDelegate.getHitRect(getContentView());
    }

    void onHeaderCreatorClick() {
        if (getContent() != null) {
            // The header's author opens the original author's profile, while the reposter nick
            // opens the creator's.
            GarlaVelLoaderDelegate.openProfile(getActivity(), getContent().getOriginalAuthor());
        }
    }

    void onReposterNickClick() {
        if (getContent() != null) {
            GarlaVelLoaderDelegate.openProfile(getActivity(), getContent().creator);
        }
    }
}
