/*
 * Holds the loading logic of a content page behind a small abstract contract, so page classes with
 * different bases can share it. attach creates a states merger over the state view. load sets
 * LoadingState, drops any earlier subscription and observes the content's LiveData, sending each
 * resource status to onLoadingStarted, onLoadSuccess or onLoadFailed. detach unsubscribes and
 * resets the state. Each setState or thumb change reapplies the pair of content state and thumb
 * state through the merger, but only between attach and detach; the static helpers fill the
 * header, avatar and visibilities and open profiles.
 */
package mobi.garlavel.gallery.items.controllers;

import android.app.Activity;
import android.graphics.Rect;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;

import com.bumptech.glide.Glide;

import co.milavia.bricks.nets.http.HttpCallResult;

import mobi.garlavel.app.Navigator;
import mobi.garlavel.gallery.cache.DownloadResource;
import mobi.garlavel.gallery.items.controllers.thumb.ImmutableThumbState;
import mobi.garlavel.model.UserInfo;
import mobi.garlavel.rest.content.GarlaVel;
import mobi.garlavel.rest.content.User;
import mobi.garlavel.view.progress.DelayedProgressBar;

/**
 * What the two pagers' loader pages share (GarlaVelLoaderViewController and the new pager's
 * NewGarlaVelLoaderViewController, whose bases differ): it follows the content's download in the
 * gallery's view model and hands its result to the page, keeps the page's {@link ContentState}
 * merged with the thumbnail's on the page's {@link GarlaVelLoaderStateView}, and fills the author
 * header.
 *
 * @param <T> what the download of the content gives (a file, a bitmap)
 */
public abstract class GarlaVelLoaderDelegate<T> {

    /**
     * Handed to the merger on each attach; a positive delay in setProgressVisibility makes the
     * progress appear only once it has passed.
     */
    private static final long PROGRESS_DELAY_MILLIS = 500L;

    private final GarlaVelLoaderStateView stateView;
    @Nullable
    private final LifecycleOwner lifecycleOwner;

    @NonNull
    private ContentState state = UndefinedState.INSTANCE;
    @Nullable
    private GarlaVelLoaderViewControllerStatesMerger statesMerger;
    @Nullable
    private LiveData<DownloadResource<?>> contentData;

    /**
     * One observer instance is kept so that removeObserver unregisters the same object that
     * observe or observeForever registered.
     */
    private final Observer<DownloadResource<?>> contentObserver = this::onContentResource;

    /**
     * @param lifecycleOwner the page's lifecycle that the download is followed in, or null to
     *                       follow it from attach to detach
     */
    protected GarlaVelLoaderDelegate(@NonNull GarlaVelLoaderStateView stateView, @Nullable LifecycleOwner lifecycleOwner) {
        this.stateView = stateView;
        this.lifecycleOwner = lifecycleOwner;
    }

    protected abstract boolean isAttached();

    /** The content's download in the gallery's view model, or null when the page has no content. */
    @Nullable
    protected abstract LiveData<DownloadResource<?>> findContentData();

    @NonNull
    protected abstract ImmutableThumbState getThumbState();

    protected abstract void onLoadingStarted();

    protected abstract void onLoadSuccess(@Nullable T data);

    protected abstract void onLoadFailed(@Nullable String errorCode, @Nullable String error);

    public void attach() {
        statesMerger = new GarlaVelLoaderViewControllerStatesMerger(stateView, PROGRESS_DELAY_MILLIS);
    }

    public void detach() {
        stopObserving();
        state = UndefinedState.INSTANCE;
        statesMerger = null;
    }

    /** Shows the progress and follows the content's download (again). */
    public void load() {
        setState(LoadingState.INSTANCE);
        // The earlier subscription is dropped first, so a retry never leaves two observers on the
        // data and each resource is handled once.
        stopObserving();
        contentData = findContentData();
        // With no content data there is nothing to follow, and the page stays in the LoadingState
        // set above.
        if (contentData == null) {
            return;
        }
        // With an owner, LiveData delivers only while the owner is active and drops the observer
        // when it is destroyed; observeForever delivers until stopObserving removes it, on detach
        // or the next load.
        if (lifecycleOwner != null) {
            contentData.observe(lifecycleOwner, contentObserver);
        } else {
            contentData.observeForever(contentObserver);
        }
    }

    private void stopObserving() {
        if (contentData != null) {
            contentData.removeObserver(contentObserver);
            contentData = null;
        }
    }

    @SuppressWarnings("unchecked")
    private void onContentResource(@Nullable DownloadResource<?> resource) {
        // Resources that arrive while the page is not attached are dropped, so the abstract
        // callbacks run only against a bound page.
        if (resource == null || !isAttached()) {
            return;
        }
        switch (resource.status) {
            case LOADING:
            case SOURCE_KNOWN:
                onLoadingStarted();
                break;
            case PROCESS_SUCCESS:
                // Unchecked cast: the data is taken to be of type T, and with erasure any mismatch
                // shows up only where the subclass uses it.
                onLoadSuccess((T) resource.data);
                break;
            case ERROR:
                HttpCallResult<?> callError = DownloadResource.getHttpCallError(resource);
                // The code is the HTTP call's code as text, so a call that ended with 404 gives
                // "404"; a failure without an HTTP result gives null code and null text.
                onLoadFailed(callError != null ? String.valueOf(callError.getCode()) : null,
                        callError != null ? callError.toString() : null);
                break;
            // Other statuses leave the current state as it is.
            default:
                break;
        }
    }

    @NonNull
    public ContentState getState() {
        return state;
    }

    public void setState(@NonNull ContentState state) {
        this.state = state;
        applyStates();
    }

    public void applyStates() {
        // Before attach or after detach the state is only stored; the merger shows it on the next
        // setState or thumb change while attached.
        if (statesMerger != null && isAttached()) {
            statesMerger.applyStates(state, getThumbState());
        }
    }

    /** Fills the header with the content's author, and the reposter when it is a repost. */
    public static void bindAuthor(@Nullable GarlaVel content, TextView authorNick, ViewGroup repostHeader, TextView reposterNick) {
        if (content == null) {
            return;
        }
        authorNick.setText(content.getOriginalAuthor() != null ? content.getOriginalAuthor().nick : null);
        // A repost is content with a source and a known creator: the header is shown with the
        // creator's nick; otherwise it is hidden and the nick is cleared.
        boolean repost = content.hasSource() && content.creator != null;
        repostHeader.setVisibility(repost ? View.VISIBLE : View.GONE);
        reposterNick.setText(repost ? content.creator.nick : null);
    }

    public static void bindAvatar(@Nullable GarlaVel content, ImageView creatorAvatar) {
        if (content == null || content.getOriginalAuthor() == null) {
            return;
        }
        String avatarUrl = content.getOriginalAuthor().getAvatarUrl();
        if (!TextUtils.isEmpty(avatarUrl)) {
            Glide.with(creatorAvatar).load(avatarUrl).into(creatorAvatar);
        } else {
            // Without a URL the image is cleared, so it does not keep whatever it showed before.
            creatorAvatar.setImageDrawable(null);
        }
    }

    public static void setProgressVisibility(DelayedProgressBar progressView, boolean isVisible, long delayMillis) {
        // Only showing is delayed: (true, 500) shows the progress after 500 ms, while (false, 500)
        // or (true, 0) apply at once.
        if (isVisible && delayMillis > 0) {
            progressView.setVisibilityWithDelay(View.VISIBLE, delayMillis);
        } else {
            progressView.setVisibility(isVisible ? View.VISIBLE : View.GONE);
        }
    }

    public static void setVisibility(@Nullable View view, boolean isVisible) {
        if (view != null) {
            view.setVisibility(isVisible ? View.VISIBLE : View.GONE);
        }
    }

    @Nullable
    public static Rect getHitRect(@Nullable View contentView) {
        if (contentView == null) {
            return null;
        }
        // View.getHitRect fills the rect in the parent's coordinates.
        Rect rect = new Rect();
        contentView.getHitRect(rect);
        return rect;
    }

    public static void openProfile(@NonNull Activity activity, @Nullable User user) {
        if (user == null) {
            return;
        }
        // Only the uid and the nick are passed on to the profile screen.
        UserInfo info = new UserInfo();
        info.uid = user.getUid();
        info.nick = user.nick;
        activity.startActivity(Navigator.navigateToProfile(activity, info));
    }
}
