package mobi.garlavel.gallery.items.controllers;

import android.content.Context;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;

import com.bumptech.glide.Glide;

import co.milavia.bricks.extras.view.AugmentedGestureListener;
import co.milavia.bricks.nets.http.HttpCallResult;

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
import mobi.garlavel.app.Navigator;
import mobi.garlavel.model.UserInfo;
import mobi.garlavel.rest.content.User;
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

    private static final long PROGRESS_DELAY_MILLIS = 500L;

    protected DelayedProgressBar progressView;
    View tryAgainView;
    ImageView creatorAvatar;
    TextView reposterNick;
    ViewGroup repostHeader;
    TextView authorNick;
    View subscribeButton;
    ViewGroup subscribeButtonTapZone;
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
    @Nullable
    protected String errorType;

    @NonNull
    private ContentState state = UndefinedState.INSTANCE;
    @Nullable
    private GarlaVelLoaderViewControllerStatesMerger statesMerger;
    @Nullable
    private BlurItemController blurItemController;
    @Nullable
    private LiveData<DownloadResource<?>> contentData;

    private final ThumbViewController.ThumbEventListener thumbListener = new ThumbViewController.ThumbEventListener() {
        @Override
        public void onThumbStateChanged(@NonNull ImmutableThumbState thumbState) {
            applyStates();
        }
    };

    private final Observer<DownloadResource<?>> contentObserver = this::onContentResource;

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
        statesMerger = new GarlaVelLoaderViewControllerStatesMerger(this, PROGRESS_DELAY_MILLIS);
        tryAgainView.setOnClickListener(v -> retryLoad());
        super.attach(view);
        GarlaVel content = getContent();
        if (content == null) {
            return;
        }
        ContentBehavior contentBehavior = getContentBehavior();
        if (contentBehavior != null) {
            contentBehavior.setHeaderHeight(headerHeight);
        }
        BlurContentType blurContentType = getBlurContentType(content);
        thumbViewController.addThumbStateListener(thumbListener);
        thumbViewController.attach(view, content, thumbDecoratorFactory.createDecorator(blurContentType));
        blurItemController = blurItemControllerFactory.createController(blurContentType);
        blurItemController.attach(view, thumbViewController);
        Bundle headerArgs = new Bundle();
        headerArgs.putParcelable(HeaderActionsPresenter.CONTENT_KEY, content);
        headerActionsPresenter.attach(view, headerArgs);
        subscribeButtonViewController.attach(view);
        subscribeButtonViewController.setUser(content.getOriginalAuthor());
        setupViews();
        updateContentViews();
        onContentBound();
        if (content.size != null) {
            onContentSizeReady(content.size.w, content.size.h);
        }
        setState(LoadingState.INSTANCE);
        observeContent();
    }

    @Override
    public void detach() {
        if (contentData != null) {
            contentData.removeObserver(contentObserver);
            contentData = null;
        }
        if (blurItemController != null) {
            blurItemController.detach();
            blurItemController = null;
        }
        if (isAttached() && getContent() != null) {
            subscribeButtonViewController.detach();
            headerActionsPresenter.detach();
            thumbViewController.removeThumbStateListener(thumbListener);
            thumbViewController.detach();
        }
        tryAgainView.setOnClickListener(null);
        state = UndefinedState.INSTANCE;
        prepared = false;
        errorType = null;
        super.detach();
        statesMerger = null;
    }

    @NonNull
    private BlurContentType getBlurContentType(@NonNull GarlaVel content) {
        if (ContentUtils.isFromBlockedUser(content)) {
            return BlurContentType.FROM_BLOCKED_USER;
        }
        if (secretMemeManager.isNeedToBlur(content, false)) {
            return BlurContentType.SECRETE_MEME;
        }
        return BlurContentType.NONE;
    }

    private void observeContent() {
        if (getContentId() == null) {
            return;
        }
        contentData = getGalleryFragment().getViewModel().getContentData(getContentId());
        if (contentData != null) {
            contentData.observe(this, contentObserver);
        }
    }

    @SuppressWarnings("unchecked")
    private void onContentResource(@Nullable DownloadResource<?> resource) {
        if (resource == null || !isAttached()) {
            return;
        }
        switch (resource.status) {
            case LOADING:
            case SOURCE_KNOWN:
                onLoadingStarted(false);
                break;
            case PROCESS_SUCCESS:
                onLoadSuccess((T) resource.data);
                break;
            case ERROR:
                HttpCallResult<?> callError = DownloadResource.getHttpCallError(resource);
                onLoadFailed(callError != null ? String.valueOf(callError.getCode()) : null,
                        callError != null ? callError.toString() : null);
                break;
            default:
                break;
        }
    }

    /**
     * Shows the progress and follows the content's download again.
     */
    protected void retryLoad() {
        setState(LoadingState.INSTANCE);
        if (contentData != null) {
            contentData.removeObserver(contentObserver);
        }
        observeContent();
    }

    @CallSuper
    protected void onLoadingStarted(boolean fromCache) {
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
        GarlaVel content = getContent();
        if (content == null) {
            return;
        }
        authorNick.setText(content.getOriginalAuthor() != null ? content.getOriginalAuthor().nick : null);
        boolean repost = content.hasSource() && content.creator != null;
        repostHeader.setVisibility(repost ? View.VISIBLE : View.GONE);
        reposterNick.setText(repost ? content.creator.nick : null);
    }

    @CallSuper
    protected void updateContentViews() {
        GarlaVel content = getContent();
        if (content == null || content.getOriginalAuthor() == null) {
            return;
        }
        String avatarUrl = content.getOriginalAuthor().getAvatarUrl();
        if (!TextUtils.isEmpty(avatarUrl)) {
            Glide.with(creatorAvatar).load(avatarUrl).into(creatorAvatar);
        } else {
            creatorAvatar.setImageDrawable(null);
        }
    }

    /**
     * Loads the content again when it is not shown yet.
     */
    protected void startOrPlay() {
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
        return getActivity();
    }

    /** What the media cache names this page's files after: the content's id. */
    protected String getCacheContext() {
        return getContentId();
    }

    @NonNull
    public ContentState getState() {
        return state;
    }

    public void setState(@NonNull ContentState state) {
        this.state = state;
        applyStates();
    }

    private void applyStates() {
        if (statesMerger != null && isAttached()) {
            statesMerger.applyStates(state, thumbViewController.getState());
        }
    }

    @Override
    public void setProgressVisibility(boolean isVisible, long delayMillis) {
        if (isVisible && delayMillis > 0) {
            progressView.setVisibilityWithDelay(View.VISIBLE, delayMillis);
        } else {
            progressView.setVisibility(isVisible ? View.VISIBLE : View.GONE);
        }
    }

    @Override
    public void setContentVisibility(boolean isVisible) {
        View mediaView = getMediaView();
        if (mediaView != null) {
            mediaView.setVisibility(isVisible ? View.VISIBLE : View.GONE);
        }
    }

    @Override
    public void setErrorVisibility(boolean isVisible) {
        tryAgainView.setVisibility(isVisible ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onPageSelected() {
        super.onPageSelected();
        startOrPlay();
    }

    @Nullable
    @Override
    public Rect getContentLayoutRect() {
        View contentView = getContentView();
        if (contentView == null) {
            return null;
        }
        Rect rect = new Rect();
        contentView.getHitRect(rect);
        return rect;
    }

    void onHeaderCreatorClick() {
        GarlaVel content = getContent();
        if (content != null && content.getOriginalAuthor() != null) {
            openProfile(content.getOriginalAuthor());
        }
    }

    void onReposterNickClick() {
        GarlaVel content = getContent();
        if (content != null && content.creator != null) {
            openProfile(content.creator);
        }
    }

    private void openProfile(User user) {
        UserInfo info = new UserInfo();
        info.uid = user.getUid();
        info.nick = user.nick;
        getActivity().startActivity(Navigator.navigateToProfile(getContext(), info));
    }
}
