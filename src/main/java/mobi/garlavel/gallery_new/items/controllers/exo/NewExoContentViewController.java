/*
 * Drives one video item of a paged gallery through an ExoPlayer that a single-player presenter
 * owns, layered on the shared video-controller base. The constructor registers PlayerInitCallbacks
 * with the presenter, so each time the presenter creates a player the PlayerListener is installed
 * on it, and each time it destroys one the listener is removed. attach binds the item view and
 * hands the video container to the presenter; detach undoes this in reverse. PlayerListener turns
 * player events into buffering, thumbnail, playback-state and error handling. Two flags carry
 * state between these paths: recreatingPlayer limits error recovery to one player recreation, and
 * firstFrameRendered decides when the thumbnail may be hidden.
 */
package mobi.garlavel.gallery_new.items.controllers.exo;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.google.android.exoplayer2.ExoPlaybackException;
import com.google.android.exoplayer2.ExoTimeoutException;
import com.google.android.exoplayer2.mediacodec.MediaCodecRenderer;

import javax.inject.Inject;

import mobi.garlavel.app.settings.GarlaVelAppExperimentsHelper;
import mobi.garlavel.cache.MediaCacheEntry;
import mobi.garlavel.cache.MediaCacheManager;
import mobi.garlavel.forceupdate.ForceUpdateCriterion;
import mobi.garlavel.gallery.adapter.data.AdapterItemDelegate;
import mobi.garlavel.gallery.analytics.GalleryAnalyticsEventsManager;
import mobi.garlavel.gallery.cache.ContentDownloadConnectionObservable;
import mobi.garlavel.gallery.items.controllers.LoadingState;
import mobi.garlavel.gallery.items.controllers.exo.presenter.ExoPlayerPresenter;
import mobi.garlavel.gallery.items.controllers.exo.presenter.ExoPlayerPresenterCommons;
import mobi.garlavel.gallery.items.exoplayer.ExoPlayerFacade;
import mobi.garlavel.gallery.items.exoplayer.ExoPlayerListener;
import mobi.garlavel.gallery.items.recycleview.GalleryContentController;
import mobi.garlavel.gallery.thumb.WithoutThumbnailsVideoCriterion;
import mobi.garlavel.gallery.vertical.VerticalFeedCriterion;
import mobi.garlavel.gallery_new.NewGalleryFragment;
import mobi.garlavel.gallery_new.NewGalleryViewItemEventListener;
import mobi.garlavel.gallery_new.analytics.ContentViewedTimeManager;
import mobi.garlavel.gallery_new.bottom.GarlaVelItemBottomPanelPresenter;
import mobi.garlavel.gallery_new.header.NewAuthorHeaderTypeCriterion;
import mobi.garlavel.gallery_new.items.blur.NewBlurItemControllerFactory;
import mobi.garlavel.gallery_new.items.controllers.NewVideoContentViewController;
import mobi.garlavel.gallery_new.items.controllers.exo.presenter.single.NewSingleExoPlayerPresenter;
import mobi.garlavel.gallery_new.items.controllers.header.NewHeaderActionsPresenter;
import mobi.garlavel.gallery_new.items.controllers.thumb.NewThumbViewController;
import mobi.garlavel.gallery_new.items.controllers.thumb.decorator.NewThumbDecoratorFactory;
import mobi.garlavel.gallery_new.items.recycleview.layout.ItemsLayoutProvider;
import mobi.garlavel.gallery_new.items.touch.ItemTouchPresenter;
import mobi.garlavel.gallery_new.scroll.NewPagerScrollNotifier;
import mobi.garlavel.gallery_new.subscriptions.NewSubscribeButtonViewController;
import mobi.garlavel.main.MenuActivity;
import mobi.garlavel.view.UnbinderUtils;

public class NewExoContentViewController extends NewVideoContentViewController {

    /**
     * Set in attach and released and cleared in detach, so it only holds a value while a view is
     * attached.
     */
    protected Unbinder unbinder;
    /**
     * Supplies the layout resource returned by getLayoutId.
     */
    protected final ItemsLayoutProvider itemsLayoutProvider;

    /**
     * One listener instance serves every player the presenter creates: onPlayerInit installs it
     * and onPlayerDestroyed removes it.
     */
    private final PlayerListener playerListener = new PlayerListener();
    /**
     * While true, tryRecoverFromError refuses a second recreation. onReady clears it after the new
     * player becomes ready, and detach clears it too.
     */
    private boolean recreatingPlayer = false;
    /**
     * Becomes true in onRenderFirstFrame and false when the player is destroyed. Until it is true,
     * onPlayingChanged leaves the thumbnail visible so the item never shows an empty surface.
     */
    private boolean firstFrameRendered = false;

    private final NewSingleExoPlayerPresenter singlePlayerPresenter;

    @Inject
    public NewExoContentViewController(NewGalleryViewItemEventListener itemEventListener,
                                       NewGalleryFragment fragment,
                                       FragmentActivity fragmentActivity,
                                       NewAuthorHeaderTypeCriterion authorHeaderTypeCriterion,
                                       GalleryAnalyticsEventsManager analyticsEventsManager,
                                       NewThumbViewController thumbController,
                                       ContentDownloadConnectionObservable contentDownloadConnectionObservable,
                                       NewSubscribeButtonViewController subscribeButtonViewController,
                                       AdapterItemDelegate adapterItemDelegate,
                                       MediaCacheManager mediaCacheManager,
                                       NewPagerScrollNotifier pagerSideScrollNotifier,
                                       NewSingleExoPlayerPresenter singleExoPlayerPresenter,
                                       NewBlurItemControllerFactory blurItemControllerFactory,
                                       NewThumbDecoratorFactory thumbDecoratorFactory,
                                       NewHeaderActionsPresenter headerActionsPresenter,
                                       GarlaVelItemBottomPanelPresenter funnyItemBottomPanelPresenter,
                                       ItemsLayoutProvider itemsLayoutProvider,
                                       ItemTouchPresenter itemTouchPresenter,
                                       ContentViewedTimeManager contentViewedTimeManager,
                                       ForceUpdateCriterion forceUpdateCriterion,
                                       WithoutThumbnailsVideoCriterion withoutThumbnailsCriterion,
                                       GarlaVelAppExperimentsHelper experimentsHelper,
                                       GalleryContentController contentController,
                                       VerticalFeedCriterion verticalFeedCriterion) {
        super(itemEventListener,
                fragment,
                fragmentActivity,
                authorHeaderTypeCriterion,
                analyticsEventsManager,
                thumbController,
                contentDownloadConnectionObservable,
                subscribeButtonViewController,
                adapterItemDelegate,
                mediaCacheManager,
                pagerSideScrollNotifier,
                blurItemControllerFactory,
                thumbDecoratorFactory,
                headerActionsPresenter,
                funnyItemBottomPanelPresenter,
                itemTouchPresenter,
                contentViewedTimeManager,
                forceUpdateCriterion,
                withoutThumbnailsCriterion,
                experimentsHelper,
                contentController,
                verticalFeedCriterion);
        // Kept here rather than passed to super, because every player operation in this class goes
        // through this presenter.
        this.singlePlayerPresenter = singleExoPlayerPresenter;
        this.itemsLayoutProvider = itemsLayoutProvider;
        // Runs in the constructor, so the init callbacks are in place before attach hands the
        // presenter a container and a player can be created.
        singleExoPlayerPresenter.init(new PlayerInitCallbacks());
    }

    @Override
    protected void onPlaybackSuspended() {
        // Hides the buffering spinner first, so a paused item does not keep showing progress.
        hideBufferingProgress();
        super.onPlaybackSuspended();
    }

    @Override
    protected void prepareContent(MediaCacheEntry mediaCacheEntry) {
        // Hands the cache entry to the presenter instead of the base class's preparation path.
        singlePlayerPresenter.prepare(mediaCacheEntry);
    }

    @Override
    protected void loadContent() {
        // When the presenter's player is already ready, for example when returning to this page,
        // the base load is skipped and playback starts at once.
        if (!isContentLoaded()) {
            super.loadContent();
        } else {
            onContentReady();
        }
    }

    @Override
    public void attach(View view) {
        // Binds this controller's annotated view fields to the item view before the base attach
        // and the presenter attach run.
        unbinder = ButterKnife.bind(this, view);
        super.attach(view);
        // Shows the thumbnail until a frame has rendered and playback has started.
        thumbViewController.needToShowThumb(true);
        // Gives the presenter the container to render into, plus arguments built from this item's
        // gallery id.
        singlePlayerPresenter.attach(videoContainer, ExoPlayerPresenter.fillArgs(getGalleryItemId()));
    }

    @Override
    public void detach() {
        // Resets the recovery guard, so the next attach can try a recreation again.
        recreatingPlayer = false;
        // The presenter is detached before the views are unbound, while videoContainer is still
        // bound.
        singlePlayerPresenter.detach();
        thumbViewController.needToShowThumb(false);
        progressView.setVisibility(View.GONE);
        super.detach();
        // Releases the ButterKnife binding from attach. The field is then cleared so a stale
        // binding is not kept.
        UnbinderUtils.unbind(unbinder);
        unbinder = null;
    }

    @Override
    public int getLayoutId() {
        return itemsLayoutProvider.getVideoLayout();
    }

    @Override
    public boolean isContentLoaded() {
        // Readiness comes from the presenter's player, not from base-class state. Tap handling and
        // loadContent rely on this.
        return ExoPlayerPresenterCommons.isPlayerReady(singlePlayerPresenter);
    }

    /**
     * Hook run when loadContent finds the player already ready. Subclasses may override it.
     */
    protected void onContentReady() {
        playVideo();
    }

    @Override
    protected void onLoadFailed(@Nullable String error, @Nullable String errorType) {
        // Stops the player before the base class records and reports the failure.
        stopVideo();
        super.onLoadFailed(error, errorType);
    }

    @Override
    public void onPageDeselected() {
        super.onPageDeselected();
        // Suspends after the base deselect handling, which also hides the buffering progress.
        onPlaybackSuspended();
    }

    @Override
    public void onVideoTapped() {
        // Ignores the tap when the base class does not allow tap handling.
        if (!canHandleTap()) {
            return;
        }

        // Taps are ignored until the player is ready, so playback cannot be toggled during
        // loading.
        if (!isContentLoaded()) {
            return;
        }

        if (isPlayerPlaying()) {
            pauseVideo();
        } else {
            playVideo();
        }
    }

    @Override
    protected void pausePlayer() {
        // Each player call goes through getPlayer, so after recreatePlayer it targets whichever
        // player the presenter now holds.
        getPlayer().pause();
    }

    @Override
    protected void retryPlayer() {
        // Switches to the loading state before the player retries, so the UI shows loading during
        // the retry.
        setLoadingState(LoadingState.INSTANCE);
        getPlayer().retry();
    }

    @Override
    protected void resumePlayer() {
        getPlayer().resume();
    }

    @Override
    protected void rewindPlayer() {
        getPlayer().rewind();
    }

    @Override
    protected boolean isPlayerPlaying() {
        return ExoPlayerPresenterCommons.isPlayerPlaying(singlePlayerPresenter);
    }

    /**
     * Empty hook called from onPlayerInit with the new player, before the listener is installed.
     */
    protected void onPlayerAttached(ExoPlayerFacade playerFacade) {
    }

    /**
     * Empty hook called from onPlayerDestroyed before the listener is removed.
     */
    protected void onPlayerReleased() {
    }

    protected ExoPlayerFacade getPlayer() {
        return singlePlayerPresenter.getPlayer();
    }

    @Override
    protected boolean isPlayerInitialized() {
        return ExoPlayerPresenterCommons.isPlayerInit(singlePlayerPresenter);
    }

    // Recreates the player once when a decoder init or illegal argument failure occurs
    private boolean tryRecoverFromError(@Nullable Throwable cause) {
        if (recreatingPlayer) {
            return false;
        }

        // Only these two causes start a recreation. For example, a first
        // DecoderInitializationException recreates the player and returns true; a second one
        // before onReady finds recreatingPlayer true and returns false, so onError then classifies
        // it.
        boolean isRecoverable = cause instanceof MediaCodecRenderer.DecoderInitializationException ||
                cause instanceof IllegalArgumentException;

        if (isRecoverable) {
            recreatingPlayer = true;
            // The playing state is read before recreatePlayer replaces the player, so playback can
            // resume if it was running.
            boolean isPlaying = ExoPlayerPresenterCommons.isPlayerPlaying(singlePlayerPresenter);
            singlePlayerPresenter.recreatePlayer();
            prepareVideo();
            if (isPlaying) {
                playVideo();
            }
            return true;
        } else {
            return false;
        }
    }

    /**
     * Receives callbacks from the presenter's current player and translates them into controller
     * state and UI.
     */
    private class PlayerListener implements ExoPlayerListener {

        @Override
        public void onReady() {
            // A ready player ends the recovery window, so a later failure may recreate the player
            // again.
            recreatingPlayer = false;
            playVideo();
        }

        @Override
        public void onPlayingChanged(boolean isPlaying) {
            // The thumbnail is hidden only when playback runs and a frame has already been drawn.
            if (isPlaying && firstFrameRendered) {
                thumbViewController.needToShowThumb(false);
            }
            // Reads the position from the current player and pushes it, with the playing flag, to
            // the base class.
            updatePlaybackState(getPlayer().getPosition(), isPlaying);
        }

        @Override
        public void onBufferingStart() {
            showBufferingProgress();
        }

        @Override
        public void onBufferingEnd() {
            hideBufferingProgress();
        }

        @Override
        public void onVideoFreezes() {
            // Playback restarts only when the item is on screen.
            if (isAppeared()) {
                playVideo();
            }
        }

        @Override
        public void onError(ExoPlaybackException error) {
            // Requires the host activity to be a MenuActivity; any other activity makes this cast
            // throw ClassCastException.
            boolean isSafeToStartActivity = ((MenuActivity) getActivity()).isFragmentsResumed();
            // Timeouts never retry or recover. onTimeoutError runs only when the host's fragments
            // are not resumed; in every case the method returns here.
            if (error.getCause() instanceof ExoTimeoutException) {
                if (!isSafeToStartActivity) {
                    onTimeoutError();
                }
                return;
            }
            // Retries automatically up to two times while the item is not on screen
            if (!isAppeared() &&
                    retryCount++ < 2) {
                handler.post(retryRunnable);
            } else {
                // A successful recreation stops here, so the error is neither classified nor
                // marked as a load failure.
                if (tryRecoverFromError(error.getCause())) {
                    return;
                }

                // Only renderer and source errors set errorType; other error types leave the
                // previous value in place.
                if (error.type == ExoPlaybackException.TYPE_RENDERER) {
                    errorType = "decoding";
                } else if (error.type == ExoPlaybackException.TYPE_SOURCE) {
                    errorType = "network";
                }
                // Marks the load as failed, so a frame rendered later does not count as content
                // shown.
                isLoadSuccessful = false;
            }
        }

        @Override
        public void onRenderFirstFrame() {
            // A missing view means the item is no longer attached, so the late callback is
            // dropped.
            if (getView() == null) {
                return;
            }

            if (isLoadSuccessful) {
                onContentShown();
            }
            onVideoRendered();
            // The thumbnail stays visible while the presenter's player is not ready.
            thumbViewController.needToShowThumb(!isContentLoaded());
            firstFrameRendered = true;
        }
    }

    /**
     * Callbacks from the presenter for player creation and destruction, registered in the
     * constructor.
     */
    private class PlayerInitCallbacks implements ExoPlayerPresenter.PlayerInitListener {

        @Override
        public void onPlayerInit() {
            onPlayerAttached(getPlayer());
            // Attaches the shared listener to the newly created player, after the subclass hook
            // has seen it.
            getPlayer().setPlayerListener(playerListener, true);
        }

        @Override
        public void onPlayerDestroyed() {
            onPlayerReleased();
            // Shows the thumbnail again and resets firstFrameRendered, so the next player must
            // render a frame before the thumbnail is hidden.
            thumbViewController.needToShowThumb(true);
            getPlayer().setPlayerListener(null);
            firstFrameRendered = false;
        }
    }
}
