/*
 * Runs one content page of the new pager from attach to detach. attach starts the
 * GarlaVelLoaderDelegate and wires the thumbnail, blur, header, subscribe button, bottom panel and
 * touch presenters to the page's view, then fills the header and starts loading. detach takes the
 * same parts down. The delegate follows the content's download in the gallery view model by
 * content id, combines it with the thumbnail's state, and calls back here to show the progress,
 * the content or the retry view. Selecting a page retries a failed load and starts the viewed-time
 * tracking, and deselecting it stops that tracking.
 */
package mobi.garlavel.gallery_new.items.controllers;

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

import co.milavia.bricks.nets.http.HttpCallResult;

import mobi.garlavel.ads.double_native.DoubleNativeBannerAnimationConfig;
import mobi.garlavel.forceupdate.ForceUpdateCriterion;
import mobi.garlavel.gallery.adapter.data.AdapterItemDelegate;
import mobi.garlavel.gallery.analytics.GalleryAnalyticsEventsManager;
import mobi.garlavel.gallery.cache.ContentDownloadConnectionObservable;
import mobi.garlavel.gallery.cache.DownloadResource;
import mobi.garlavel.gallery.items.blur.BlurContentType;
import mobi.garlavel.gallery.items.controllers.ContentState;
import mobi.garlavel.gallery.items.controllers.ErrorState;
import mobi.garlavel.gallery.items.controllers.GarlaVelLoaderDelegate;
import mobi.garlavel.gallery.items.controllers.GarlaVelLoaderStateView;
import mobi.garlavel.gallery.items.controllers.LoadingState;
import mobi.garlavel.gallery.items.controllers.LongContentCutPresenter;
import mobi.garlavel.gallery.items.controllers.thumb.ImmutableThumbState;
import mobi.garlavel.gallery.items.recycleview.GalleryContentController;
import mobi.garlavel.gallery.vertical.VerticalFeedCriterion;
import mobi.garlavel.gallery_new.NewGalleryFragment;
import mobi.garlavel.gallery_new.NewGalleryViewItemEventListener;
import mobi.garlavel.gallery_new.analytics.ContentViewedTimeManager;
import mobi.garlavel.gallery_new.bottom.GarlaVelItemBottomPanelPresenter;
import mobi.garlavel.gallery_new.featuredActivityEvent.timecontroller.FeaturedContentTimeController;
import mobi.garlavel.gallery_new.header.NewAuthorHeaderTypeCriterion;
import mobi.garlavel.gallery_new.items.blur.NewBlurItemController;
import mobi.garlavel.gallery_new.items.blur.NewBlurItemControllerFactory;
import mobi.garlavel.gallery_new.items.controllers.header.NewHeaderActionsPresenter;
import mobi.garlavel.gallery_new.items.controllers.thumb.NewThumbViewController;
import mobi.garlavel.gallery_new.items.controllers.thumb.decorator.NewThumbDecoratorFactory;
import mobi.garlavel.gallery_new.items.touch.ItemTouchPresenter;
import mobi.garlavel.gallery_new.scroll.NewPagerScrollNotifier;
import mobi.garlavel.gallery_new.subscriptions.NewSubscribeButtonViewController;
import mobi.garlavel.rest.content.GarlaVel;
import mobi.garlavel.util.ContentUtils;
import mobi.garlavel.view.progress.DelayedProgressBar;

/**
 * The new pager's base of the pages that show one content loaded by the gallery (a poster, a gif,
 * a video), the older pager's GarlaVelLoaderViewController's twin: the header with its author, the
 * thumbnail while the content loads, the progress and the "try again" view, the page's bottom panel
 * and touches. It follows the content's download in the gallery's view model and hands the result
 * to {@link #onLoadSuccess} or {@link #onLoadFailed}; subclasses set the {@link ContentState} they
 * show, which is merged with the thumbnail's state.
 *
 * @param <T> what the download of the content gives (a file, a bitmap)
 */
public abstract class NewGarlaVelLoaderViewController<T> extends NewGarlaVelContentViewController implements GarlaVelLoaderStateView {

    /**
     * The bottom panel and touch presenters receive the content id and gallery item id in a Bundle
     * under these keys.
     */
    private static final String ARG_CONTENT_ID = "arg.content.id";
    private static final String ARG_ITEM_ID = "arg.item.id";

    /**
     * Bound by the subclass before attach. tryAgainView must be bound, since attach and detach set
     * its click listener without a null check.
     */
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

    protected final NewAuthorHeaderTypeCriterion authorHeaderTypeCriterion;
    protected final GalleryAnalyticsEventsManager analyticsEventsManager;
    protected final NewThumbViewController thumbViewController;
    protected final ContentDownloadConnectionObservable connectionObservable;
    protected final NewSubscribeButtonViewController subscribeButtonViewController;
    protected final AdapterItemDelegate adapterItemDelegate;
    protected final NewPagerScrollNotifier pagerScrollNotifier;
    protected final NewHeaderActionsPresenter headerActionsPresenter;
    protected final GarlaVelItemBottomPanelPresenter bottomPanelPresenter;
    protected final ItemTouchPresenter itemTouchPresenter;
    protected final ContentViewedTimeManager contentViewedTimeManager;
    protected final ForceUpdateCriterion forceUpdateCriterion;
    protected final VerticalFeedCriterion verticalFeedCriterion;
    private final NewBlurItemControllerFactory blurItemControllerFactory;
    private final NewThumbDecoratorFactory thumbDecoratorFactory;

    /** Reports a content shown on its page. */
    protected final ContentStateUpdater contentStateUpdater = new ContentStateUpdater();

    /**
     * Passed with each load failure to the error analytics. detach sets it back to null, so a
     * value never outlives one attach.
     */
    @Nullable
    protected String errorType;

    /**
     * True from onPageSelected until onPageDeselected or detach.
     */
    private boolean selected;
    @Nullable
    private NewBlurItemController blurItemController;

    /**
     * The delegate holds the content state, and this controller is its state view. The overrides
     * route the delegate's questions and download events back to this class.
     */
    private final GarlaVelLoaderDelegate<T> loader = new GarlaVelLoaderDelegate<T>(this, null) {
        @Override
        protected boolean isAttached() {
            return NewGarlaVelLoaderViewController.this.isAttached();
        }

        @Nullable
        @Override
        protected LiveData<DownloadResource<?>> findContentData() {
            // With no content id there is nothing to follow, so null is returned. Otherwise the
            // gallery's view model gives the content's download as LiveData.
            return getContentId() == null ? null : getFragment().getViewModel().getContentData(getContentId());
        }

        @NonNull
        @Override
        protected ImmutableThumbState getThumbState() {
            return thumbViewController.getState();
        }

        @Override
        protected void onLoadingStarted() {
            // A content already loaded keeps its state, so a reload doesn't replace the shown
            // content with the loading state.
            if (!isContentLoaded()) {
                setContentState(LoadingState.INSTANCE);
            }
        }

        @Override
        protected void onLoadSuccess(@Nullable T data) {
            NewGarlaVelLoaderViewController.this.onLoadSuccess(data);
        }

        @Override
        protected void onLoadFailed(@Nullable String errorCode, @Nullable String error) {
            NewGarlaVelLoaderViewController.this.onLoadFailed(errorCode, error);
        }
    };

    private final NewThumbViewController.ThumbEventListener thumbListener = new NewThumbViewController.ThumbEventListener() {
        @Override
        public void onThumbStateChanged(@NonNull ImmutableThumbState thumbState) {
            // Each thumbnail change makes the delegate apply its states again, now with the new
            // thumbnail state.
            loader.applyStates();
        }

        @Override
        public void showErrorMessage(@NonNull HttpCallResult<?> error) {
        }
    };

    /**
     * The poster and gif pages' constructor: the long content cut, the featured time and the
     * banner animation are their own business (none is read here).
     */
    public NewGarlaVelLoaderViewController(NewGalleryViewItemEventListener eventListener, NewGalleryFragment fragment,
                                           FragmentActivity activity, NewAuthorHeaderTypeCriterion authorHeaderTypeCriterion,
                                           GalleryAnalyticsEventsManager analyticsEventsManager,
                                           NewThumbViewController thumbViewController,
                                           ContentDownloadConnectionObservable connectionObservable,
                                           NewSubscribeButtonViewController subscribeButtonViewController,
                                           AdapterItemDelegate adapterItemDelegate,
                                           NewBlurItemControllerFactory blurItemControllerFactory,
                                           NewThumbDecoratorFactory thumbDecoratorFactory,
                                           NewPagerScrollNotifier pagerScrollNotifier,
                                           NewHeaderActionsPresenter headerActionsPresenter,
                                           GarlaVelItemBottomPanelPresenter bottomPanelPresenter,
                                           ItemTouchPresenter itemTouchPresenter,
                                           ContentViewedTimeManager contentViewedTimeManager,
                                           FeaturedContentTimeController featuredContentTimeController,
                                           ForceUpdateCriterion forceUpdateCriterion,
                                           GalleryContentController galleryContentController,
                                           VerticalFeedCriterion verticalFeedCriterion,
                                           LongContentCutPresenter longContentCutPresenter,
                                           DoubleNativeBannerAnimationConfig animationConfig) {
        // Forwards every argument except the long content cut, the featured time controller and
        // the banner config, in the same order, to the video pages' constructor.
        this(eventListener, fragment, activity, authorHeaderTypeCriterion, analyticsEventsManager, thumbViewController,
                connectionObservable, subscribeButtonViewController, adapterItemDelegate, blurItemControllerFactory,
                thumbDecoratorFactory, pagerScrollNotifier, headerActionsPresenter, bottomPanelPresenter, itemTouchPresenter,
                contentViewedTimeManager, forceUpdateCriterion, galleryContentController, verticalFeedCriterion);
    }

    /** The video pages' constructor. */
    public NewGarlaVelLoaderViewController(NewGalleryViewItemEventListener eventListener, NewGalleryFragment fragment,
                                           FragmentActivity activity, NewAuthorHeaderTypeCriterion authorHeaderTypeCriterion,
                                           GalleryAnalyticsEventsManager analyticsEventsManager,
                                           NewThumbViewController thumbViewController,
                                           ContentDownloadConnectionObservable connectionObservable,
                                           NewSubscribeButtonViewController subscribeButtonViewController,
                                           AdapterItemDelegate adapterItemDelegate,
                                           NewBlurItemControllerFactory blurItemControllerFactory,
                                           NewThumbDecoratorFactory thumbDecoratorFactory,
                                           NewPagerScrollNotifier pagerScrollNotifier,
                                           NewHeaderActionsPresenter headerActionsPresenter,
                                           GarlaVelItemBottomPanelPresenter bottomPanelPresenter,
                                           ItemTouchPresenter itemTouchPresenter,
                                           ContentViewedTimeManager contentViewedTimeManager,
                                           ForceUpdateCriterion forceUpdateCriterion,
                                           GalleryContentController galleryContentController,
                                           VerticalFeedCriterion verticalFeedCriterion) {
        super(eventListener, fragment, activity, galleryContentController);
        this.authorHeaderTypeCriterion = authorHeaderTypeCriterion;
        this.analyticsEventsManager = analyticsEventsManager;
        this.thumbViewController = thumbViewController;
        this.connectionObservable = connectionObservable;
        this.subscribeButtonViewController = subscribeButtonViewController;
        this.adapterItemDelegate = adapterItemDelegate;
        this.blurItemControllerFactory = blurItemControllerFactory;
        this.thumbDecoratorFactory = thumbDecoratorFactory;
        this.pagerScrollNotifier = pagerScrollNotifier;
        this.headerActionsPresenter = headerActionsPresenter;
        this.bottomPanelPresenter = bottomPanelPresenter;
        this.itemTouchPresenter = itemTouchPresenter;
        this.contentViewedTimeManager = contentViewedTimeManager;
        this.forceUpdateCriterion = forceUpdateCriterion;
        this.verticalFeedCriterion = verticalFeedCriterion;
    }

    @Override
    public void attach(View view) {
        // The views are bound by the subclass (ButterKnife.bind) before this runs.
        loader.attach();
        // Set before the content check, so the retry view works even on a page without a content,
        // and detach clears it in every case.
        tryAgainView.setOnClickListener(v -> retryLoad());
        super.attach(view);
        GarlaVel content = getContent();
        // Without a content, only the loader, the retry listener and the base attach run. The
        // presenters stay unattached, and detach checks the content again to skip them.
        if (content == null) {
            return;
        }
        // One blur type chooses both the thumbnail's decorator and the blur controller, so a
        // blocked user's content is covered on both.
        BlurContentType blurContentType = ContentUtils.isFromBlockedUser(content) ? BlurContentType.FROM_BLOCKED_USER : BlurContentType.NONE;
        // The listener is added before the thumbnail attaches, so any state the thumbnail reports
        // while attaching reaches the loader.
        thumbViewController.addThumbStateListener(thumbListener);
        thumbViewController.attach(view, content, thumbDecoratorFactory.createDecorator(blurContentType));
        blurItemController = blurItemControllerFactory.createController(blurContentType);
        blurItemController.attach(view);
        // The header presenter gets the whole content parcelled, while the bottom panel and touch
        // presenters get only its ids.
        Bundle headerArgs = new Bundle();
        headerArgs.putParcelable(NewHeaderActionsPresenter.CONTENT_KEY, content);
        headerActionsPresenter.attach(view, headerArgs);
        subscribeButtonViewController.setUser(content.getOriginalAuthor());
        subscribeButtonViewController.attach(view);
        Bundle contentArgs = new Bundle();
        contentArgs.putString(ARG_CONTENT_ID, getContentId());
        contentArgs.putLong(ARG_ITEM_ID, getGalleryItemId());
        bottomPanelPresenter.attach(view, contentArgs);
        itemTouchPresenter.attach(view, contentArgs);
        // Runs after every presenter is attached. Subclasses that extend these two methods must
        // call super.
        setupViews();
        updateContentViews();
        // A size known from the feed lets the subclass size the page before the media arrives. A
        // content with no size skips this.
        if (content.size != null) {
            onContentSizeChanged(content.size.w, content.size.h);
        }
        // Loading starts last, once the views and presenters are in place for the state callbacks.
        loader.load();
    }

    @Override
    public void detach() {
        loader.detach();
        // The blur controller is dropped, so the next attach builds one for its own content's blur
        // type.
        if (blurItemController != null) {
            blurItemController.detach();
            blurItemController = null;
        }
        // The presenters were attached only when a content was present, so they are detached only
        // then.
        if (isAttached() && getContent() != null) {
            itemTouchPresenter.detach();
            bottomPanelPresenter.detach();
            subscribeButtonViewController.detach();
            headerActionsPresenter.detach();
            thumbViewController.removeThumbStateListener(thumbListener);
            thumbViewController.detach();
        }
        tryAgainView.setOnClickListener(null);
        // Both are reset so that neither value carries into a later attach.
        selected = false;
        errorType = null;
        super.detach();
    }

    /**
     * Shows the progress and follows the content's download again.
     */
    protected void retryLoad() {
        loader.load();
    }

    /**
     * The downloaded content; subclasses show it, then set {@link mobi.garlavel.gallery.items.controllers.ShownState}.
     */
    @CallSuper
    protected void onLoadSuccess(@Nullable T data) {
        // The shown-content event goes out only from here. A subclass that overrides this without
        // calling super leaves the content's view unreported.
        contentStateUpdater.updateContentState(getContent(), this);
    }

    @CallSuper
    protected void onLoadFailed(@Nullable String errorCode, @Nullable String error) {
        // onPageSelected checks for this ErrorState and retries when the page is selected again.
        setContentState(new ErrorState(errorCode, error));
        // errorType is the value a subclass set since attach, or null.
        analyticsEventsManager.trackInnerStatErrorEvent(getContent(), error, errorType, errorCode);
    }

    /** The content's size from the feed, before its media is loaded. */
    protected void onContentSizeChanged(int contentWidth, int contentHeight) {
    }

    protected void onContentMoved() {
    }

    protected void onContentZoomed() {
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

    public abstract boolean isContentLoaded();

    /** The content's view: by default the page's content container. */
    @Nullable
    protected View getContentView() {
        // The delegate sets the content's visibility and takes its hit rect through this view. By
        // default it is the contentContainer, which is null before the page has a view.
        return getContainerView();
    }

    /** The view that holds the content's view in the page: by default its content container. */
    @Nullable
    protected View getContentRootView() {
        View view = getView();
        // Looked up in the page's view on each call. It is null when the page has no view or no
        // contentContainer.
        return view == null ? null : view.findViewById(mobi.garlavel.R.id.contentContainer);
    }

    @Nullable
    @Override
    protected View getContainerView() {
        // getContentView, getContainerView and getContentRootView all resolve to this one view
        // unless a subclass overrides one of them.
        return getContentRootView();
    }

    @Nullable
    protected ImageView getImageView() {
        return null;
    }

    protected boolean isSelected() {
        return selected;
    }

    @NonNull
    public ContentState getContentState() {
        // The state lives in the delegate, and this getter and setContentState only pass it
        // through.
        return loader.getState();
    }

    public void setContentState(@NonNull ContentState state) {
        loader.setState(state);
    }

    @Override
    public void setProgressVisibility(boolean isVisible, long delayMillis) {
        GarlaVelLoaderDelegate.setProgressVisibility(progressView, isVisible, delayMillis);
    }

    @Override
    public void setContentVisibility(boolean isVisible) {
        // These GarlaVelLoaderStateView methods let the delegate show or hide the content, the
        // progress and the retry view as it applies a state.
        GarlaVelLoaderDelegate.setVisibility(getContentView(), isVisible);
    }

    @Override
    public void setErrorVisibility(boolean isVisible) {
        GarlaVelLoaderDelegate.setVisibility(tryAgainView, isVisible);
    }

    @Override
    public void onPageSelected() {
        super.onPageSelected();
        selected = true;
        // Viewed-time tracking starts when the page is selected and stops when it is deselected.
        contentViewedTimeManager.onContentSelected(getContent());
        // A selected page whose last load failed retries at once, while a page still loading or
        // already loaded is left alone. Example: a page that failed while offline loads again when
        // the user scrolls back to it.
        if (!isContentLoaded() && loader.getState() instanceof ErrorState) {
            retryLoad();
        }
    }

    @Override
    public void onPageDeselected() {
        super.onPageDeselected();
        selected = false;
        contentViewedTimeManager.onContentDeselected();
        subscribeButtonViewController.onPageDeselected();
    }

    @Nullable
    @Override
    public Rect getContentLayoutRect() {
        return GarlaVelLoaderDelegate.getHitRect(getContentView());
    }

    /**
     * The creator in the header opens the original author's profile, and the reposter's nick opens
     * the content's creator. Both do nothing without a content.
     */
    void onHeaderCreatorClick() {
        if (getContent() != null) {
            GarlaVelLoaderDelegate.openProfile(getActivity(), getContent().getOriginalAuthor());
        }
    }

    void onReposterNickClick() {
        if (getContent() != null) {
            GarlaVelLoaderDelegate.openProfile(getActivity(), getContent().creator);
        }
    }

    /** Reports the content shown on its page to the gallery's analytics. */
    protected class ContentStateUpdater {
        /**
         * A null content or a detached page reports nothing, so a load that finishes after detach
         * is not counted.
         */
        public void updateContentState(@Nullable GarlaVel content, @NonNull NewGarlaVelLoaderViewController<?> controller) {
            if (content != null && controller.isAttached()) {
                analyticsEventsManager.trackInnerStatContentEvent(content);
            }
        }
    }
}
