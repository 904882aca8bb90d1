/*
 * Runs the blurred safe-mode thumbnail for one gallery item and reports its progress as a
 * ThumbState. attach creates the ViewHolder and starts observing the safe-mode setting. While that
 * setting reports true, the controller also observes the content cache's events for the item.
 * Those events move the state, ask the thumb loader for data when no image is shown, and, once a
 * fetch succeeds, start a blur operation whose callback puts the bitmap into the view. Every real
 * state change goes to the StateListener. detach undoes all subscriptions, cancels the loader and
 * the blur, and releases the holder, so the other methods are meant for use between attach and
 * detach.
 */
package mobi.garlavel.gallery.fragment.safemode;

import androidx.lifecycle.Observer;
import android.graphics.Bitmap;
import android.os.Bundle;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import co.milavia.bricks.Assert;
import co.milavia.bricks.extras.utils.ThreadsUtils;
import co.milavia.bricks.extras.utils.ViewVisibility;
import co.milavia.bricks.nets.http.HttpError;
import co.milavia.bricks.ui.alerts.AlertController;

import mobi.garlavel.R;
import mobi.garlavel.gallery.GalleryFragment;
import mobi.garlavel.gallery.cache.CacheEvent;
import mobi.garlavel.messenger.ui.common.BaseViewHolder;
import mobi.garlavel.messenger.ui.utils.ViewHolderReleaser;
import mobi.garlavel.operation.OpCallback;
import mobi.garlavel.operation.OpCallbackUtils;
import mobi.garlavel.operation.OpSuperviser;
import mobi.garlavel.operation.Operation;
import mobi.garlavel.operation.image.BlurOperation;
import mobi.garlavel.profile.settings.privacy.safemode.SafeModeSettings;
import mobi.garlavel.profile.settings.privacy.safemode.SafeModeToggle;
import mobi.garlavel.rest.content.GarlaVel;
import mobi.garlavel.view.progress.DelayedProgressBar;

public class ThumbViewController {

    public interface StateListener {
        void onStateChanged(ThumbState thumbState);
        void onError(HttpError error);
    }

    public enum ThumbState {
        UNDEFINED,
        LOADING,
        NOT_LOADED,
        SHOWN
    }

    /**
     * Turns cache events for the item into state changes and loader requests. It reads item, state
     * and the holder from the enclosing controller.
     */
    private class CacheStateObserver implements Observer<CacheEvent<?>> {

        @Override
        public void onChanged(CacheEvent<?> state) {
            // A null event is handled like a finished prefetch: the loader is asked only if no
            // image is on screen yet.
            if (state == null) {
                if (isThumbEmpty()) {
                    setState(ThumbState.LOADING);
                    thumbLoader.load(item);
                }
                return;
            }

            switch (state.status) {

                case FETCH_SUCCESS:
                    loadBlurThumb((Bitmap) state.data);
                    break;
                case PREFETCH_LOADING:
                    setState(ThumbState.LOADING);
                    break;
                case PREFETCH_SUCCESS:
                case PREFETCH_ERROR:
                    // A prefetch that has ended, whether it succeeded or failed, leads to a real
                    // load only when the thumbnail is still empty.
                    if (isThumbEmpty()) {
                        setState(ThumbState.LOADING);
                        thumbLoader.load(item);
                    }
                    break;
                case PREFETCH_CANCEL:
                    // A cancelled prefetch does not downgrade a thumbnail that is already shown.
                    if (ThumbViewController.this.state != ThumbState.SHOWN) {
                        setState(ThumbState.NOT_LOADED);
                    }
                    break;
                case FETCH_LOADING:
                    setState(ThumbState.LOADING);
                    break;
                case FETCH_ERROR:
                    // The error is passed on only when the state is not already NOT_LOADED, so
                    // repeated fetch errors are reported once.
                    if (ThumbViewController.this.state != ThumbState.NOT_LOADED) {
                        HttpError error = CacheEvent.getError(state);
                        stateListener.onError(error);
                    }
                    setState(ThumbState.NOT_LOADED);
                    break;
                case FETCH_CANCEL:
                    setState(ThumbState.NOT_LOADED);
                    break;
            }
        }
    }

    /**
     * Receives the safe-mode setting and turns cache observation on or off. A null value is
     * ignored.
     */
    private class ThumbVisibilityObserver implements Observer<Boolean> {

        @Override
        public void onChanged(Boolean required) {
            if (required == null) {
                return;
            }
            setFetchEnabled(required);
        }
    }

    /**
     * Receives the blur result. A null result or an error leaves the thumb NOT_LOADED.
     */
    private class BlurCallback implements OpCallback<Bitmap> {

        @Override
        public void onResult(Bitmap result) {
            if (result == null) {
                setState(ThumbState.NOT_LOADED);
            } else {
                // The bitmap is handed to the main thread for the ImageView, while the state
                // changes at once on the thread that called back.
                ThreadsUtils.runOnMainThread(() -> showBitmap(result));
                setState(ThumbState.SHOWN);
            }
        }

        @Override
        public void onError(Throwable t) {
            setState(ThumbState.NOT_LOADED);
        }

        /**
         * The remaining callbacks pass straight through to OpCallbackUtils.
         */
        @Override
        public void onStart() {
            OpCallbackUtils.onStart(this);
        }

        @Override
        public void onProgress(int progress) {
            OpCallbackUtils.onProgress(this, progress);
        }

        @Override
        public void onOperationInfo(Operation.OperationInfo info, Bundle state) {
            OpCallbackUtils.onOperationInfo(this, info, state);
        }

        @Override
        public void onCancel() {
            OpCallbackUtils.onCancel(this);
        }

        @Override
        public void onFinish() {
            OpCallbackUtils.onFinish(this);
        }
    }

    /**
     * Holds the safe-mode overlay views. The binding fills the fields before the constructor body
     * runs.
     */
    protected final class ViewHolder extends BaseViewHolder {

        @BindView(R.id.safeModeThumbStub)
        ViewStub mSafeModeThumbStub;
        @BindView(R.id.safeModeContainer)
        ViewGroup mSafeModeContainer;
        @BindView(R.id.progressView)
        DelayedProgressBar mProgressView;

        private View stubView;
        private ImageView thumbView;

        public ViewHolder(View itemView) {
            super(itemView);

            // The stub is inflated right away, once per holder. A ViewStub cannot be inflated a
            // second time once it has been replaced.
            stubView = mSafeModeThumbStub.inflate();
            thumbView = stubView.findViewById(R.id.safeModeThumb);
            // The cast requires safeModeContainer to be a direct child of a CoordinatorLayout,
            // which is where SafeModeLayoutBehavior takes effect.
            CoordinatorLayout.LayoutParams lp = (CoordinatorLayout.LayoutParams) mSafeModeContainer.getLayoutParams();

            lp.setBehavior(new SafeModeLayoutBehavior());
        }

        public boolean isThumbEmpty() {
            // A missing thumb view counts as empty, the same as an ImageView with no drawable.
            return thumbView == null || thumbView.getDrawable() == null;
        }

        public void setBitmap(Bitmap bitmap) {
            thumbView.setImageBitmap(bitmap);
        }

        private void setVisible(boolean visible) {
            // Shows or hides the inflated stub and the container together.
            ViewVisibility.setVisible(visible, stubView, mSafeModeContainer);
        }

        @OnClick(R.id.turnOffSafeModeButton)
        void onTurnOffSafeModeButtonClicked() {
            // Asks for safe mode to be switched off. If that fails, a REST alert is shown on the
            // gallery fragment.
            safeModeToggle.setSafeModeEnabled(false,
                    error -> AlertController.getInstance()
                            .showAlert(fragment, R.string.subscribe_to_user_updates_rest_error_alert,
                                    AlertController.AlertType.REST));
        }
    }

    private StateListener stateListener;

    private final GalleryFragment fragment;
    private final OpSuperviser operationSuperviser;
    private final SafeModeThumbLoader thumbLoader;
    private final SafeModeSettings safeModeSettings;
    private final SafeModeToggle safeModeToggle;

    /**
     * Single observer instances, so that removeObserver takes off the same objects that
     * observeForever added.
     */
    private final CacheStateObserver cacheObserver = new CacheStateObserver();
    private final ThumbVisibilityObserver visibilityObserver = new ThumbVisibilityObserver();

    private boolean attached = false;
    private ViewHolder viewHolder;
    /**
     * Null until the first setState. isStateUndefined treats null the same as UNDEFINED.
     */
    private ThumbState state;
    private GarlaVel item;

    public ThumbViewController(GalleryFragment fragment,
                               OpSuperviser operationSuperviser,
                               SafeModeThumbLoader thumbLoader,
                               SafeModeSettings safeModeSettings,
                               SafeModeToggle safeModeToggle) {
        this.fragment = fragment;
        this.operationSuperviser = operationSuperviser;
        this.thumbLoader = thumbLoader;
        this.safeModeSettings = safeModeSettings;
        this.safeModeToggle = safeModeToggle;
    }

    /**
     * Must run before any other call, since item and viewHolder are set only here. An observable
     * that already holds a value delivers it on subscription, so fetching can start during attach.
     */
    public void attach(View itemView, GarlaVel item, StateListener stateListener) {
        viewHolder = new ViewHolder(itemView);
        this.stateListener = stateListener;
        this.item = item;
        safeModeSettings.getSafeModeEnabled().observeForever(visibilityObserver);
        attached = true;
    }

    public void detach() {
        // Makes detach a no-op when the controller is not attached, including a second detach in a
        // row.
        if (!attached) {
            return;
        }
        attached = false;
        safeModeSettings.getSafeModeEnabled().removeObserver(visibilityObserver);
        thumbLoader.cancel(item);
        fragment.getContentCache().getEvents(item.id).removeObserver(cacheObserver);
        // The tag has to match the one built in loadBlurThumb so that the same blur operation is
        // found.
        String tag = item.id + "_blur_thumb";
        if (operationSuperviser.isOperationActive(tag)) {
            operationSuperviser.cancelOperation(tag);
        }

        stateListener = null;
        ViewHolderReleaser.release(viewHolder);
        viewHolder = null;
        item = null;
    }

    public boolean isThumbEmpty() {
        // Returns false when there is no holder, that is, before attach or after detach.
        return viewHolder != null && viewHolder.isThumbEmpty();
    }

    public void showSafeModeThumb(boolean visible) {
        // Valid only between attach and detach.
        Assert.assertNotNull("showSafeModeThumb() ViewHolder is null", viewHolder);
        viewHolder.setVisible(visible);
    }

    public boolean isStateUndefined() {
        return state == null || state == ThumbState.UNDEFINED;
    }

    private void showBitmap(Bitmap blurThumb) {
        viewHolder.setBitmap(blurThumb);
    }

    /**
     * Starts blurring a fetched bitmap. A null bitmap ends the thumb as NOT_LOADED.
     */
    private void loadBlurThumb(Bitmap bitmap) {
        if (bitmap == null) {
            setState(ThumbState.NOT_LOADED);
            return;
        }

        // The tag is unique per item. For item id "42" it is "42_blur_thumb", and a blur already
        // running under that tag is not started again.
        String tag = item.id + "_blur_thumb";
        if (!operationSuperviser.isOperationActive(tag)) {
            operationSuperviser.createOperation(new String[]{tag})
                    .withOperation(new BlurOperation(25))
                    .withInput(bitmap)
                    .withCallback(new BlurCallback())
                    .start();
        }
    }

    /**
     * While enabled, cache events drive the state. Disabling stops observing and resets the state
     * to UNDEFINED.
     */
    private void setFetchEnabled(boolean enabled) {
        if (enabled) {
            fragment.getContentCache().getEvents(item.id).observeForever(cacheObserver);
        } else {
            fragment.getContentCache().getEvents(item.id).removeObserver(cacheObserver);
            setState(ThumbState.UNDEFINED);
        }
    }

    private void setState(ThumbState state) {
        // Only real changes reach the listener. Two FETCH_LOADING events in a row give a single
        // onStateChanged(LOADING).
        if (this.state == state) {
            return;
        }
        this.state = state;
        stateListener.onStateChanged(state);
    }
}
