/*
 * Holds the save-content dialog's views and switches the dialog between a watch-ad prompt and a
 * saving state. It passes the dialog's three button clicks to callbacks that its owner sets. The
 * companion ViewBinding fills the views, and its click listeners, declared at the end of this
 * file, call the three click methods. A click whose callback has not been set does nothing.
 * findCachedViewById adds a cache, built on first use, of id lookups under the holder's root view.
 */
package mobi.garlavel.social.share.video.view.dialog;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.airbnb.lottie.LottieAnimationView;

import java.util.HashMap;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import lib.core.extras.view.holder.base.BindingViewHolder;
import mobi.garlavel.R;

/**
 * A SaveContentDialogViewHolder provides view interaction methods such as view searches and binds views
 * with ButterKnife. Also the viewholder handles touch view events.
 *
 */
public final class SaveContentDialogViewHolder extends BindingViewHolder {

    @BindView(R.id.saveVideoAnimation) public LottieAnimationView saveContentAnimationView;
    @BindView(R.id.dialogContainer) public ViewGroup saveContentDialogContainer;
    @BindView(R.id.saveVideoProgress) public ProgressBar saveContentProgress;
    @BindView(R.id.saveVideoProgressContainer) public ViewGroup saveContentProgressContainer;
    @BindView(R.id.saveVideoCancel) public View saveVideoCancel;
    @BindView(R.id.saveVideoTitle) public TextView saveVideoTitle;
    @BindView(R.id.adModeContainer) public ViewGroup adModeContainer;
    /**
     * Each callback is optional and can be replaced at any time, because a click reads the current
     * value.
     */
    private Function0<Unit> cancelCallback;
    private Function0<Unit> watchAdNoCallback;
    private Function0<Unit> watchAdYesCallback;
    /**
     * Raw map from a view id to the view found for it, created on the first lookup.
     */
    private HashMap viewCache;

    public SaveContentDialogViewHolder(View view) {
        super(view);
    }

    public final void setCancelCallback(Function0<Unit> callback) {
        this.cancelCallback = callback;
    }

    public final void setWatchAdNoCallback(Function0<Unit> callback) {
        this.watchAdNoCallback = callback;
    }

    public final void setWatchAdYesCallback(Function0<Unit> callback) {
        this.watchAdYesCallback = callback;
    }

    public final LottieAnimationView getSaveContentAnimationView() {
        return this.saveContentAnimationView;
    }

    public final ViewGroup getSaveContentDialogContainer() {
        return this.saveContentDialogContainer;
    }

    public final ProgressBar getSaveContentProgress() {
        return this.saveContentProgress;
    }

    public final ViewGroup getSaveContentProgressContainer() {
        return this.saveContentProgressContainer;
    }

    /**
     * The two mode methods are exact opposites. Ad mode hides cancel and shows the ad container,
     * saving mode does the reverse, and each sets its own title.
     */
    public final void showWatchAdMode() {
        this.saveVideoCancel.setVisibility(View.GONE);
        this.adModeContainer.setVisibility(View.VISIBLE);
        this.saveVideoTitle.setText(getResources().getString(R.string.save_video_dialog_watch_ad_title));
    }

    public final void showSavingMode() {
        this.saveVideoCancel.setVisibility(View.VISIBLE);
        this.adModeContainer.setVisibility(View.GONE);
        // getText returns the resource as a CharSequence, which keeps any styling, whereas
        // getString above returns plain text.
        this.saveVideoTitle.setText(getResources().getText(R.string.general_saving));
    }

    @OnClick({2131297435})
    public final void onCancelClicked() {
        // Copied to a local so the null check and the call see the same value.
        Function0<Unit> callback = this.cancelCallback;
        if (callback != null) {
            callback.invoke();
        }

    }

    @OnClick({2131297844})
    public final void onWatchAdNoClick() {
        Function0<Unit> callback = this.watchAdNoCallback;
        if (callback != null) {
            callback.invoke();
        }

    }

    @OnClick({2131297845})
    public final void onWatchAdYesClick() {
        Function0<Unit> callback = this.watchAdYesCallback;
        if (callback != null) {
            callback.invoke();
        }

    }

    /**
     * Looks up a view by id in the root view and caches the result.
     */
    @Override
    public View findCachedViewById(int resourceId) {
        if(this.viewCache == null) {
            this.viewCache = new HashMap();
        }

        View cachedView = (View)this.viewCache.get(resourceId);
        if(cachedView == null) {
            View rootView = this.getView();
            // With no root view nothing is cached, so a later call can still find the view.
            if(rootView == null) {
                return null;
            }

            View foundView = rootView.findViewById(resourceId);
            // A null result is stored as well, but it reads back as a miss, so the next call for
            // that id searches the view tree again.
            this.viewCache.put(resourceId, foundView);
            cachedView = foundView;
        }

        return cachedView;
    }
}

/** The cancel button's click of SaveContentDialogViewHolder_ViewBinding. */
final class SaveVideoCancelClickListener extends butterknife.internal.DebouncingOnClickListener {
    /**
     * Each of the three listeners passes its click to the holder method of the matching name.
     */
    private final SaveContentDialogViewHolder target;

    SaveVideoCancelClickListener(SaveContentDialogViewHolder_ViewBinding binding, SaveContentDialogViewHolder target) {
        this.target = target;
    }

    @Override
    public void doClick(View view) {
        // DebouncingOnClickListener drops any tap that arrives before it re-enables on the next
        // main-loop turn, so a quick burst of taps runs this once.
        target.onCancelClicked();
    }
}

/** The watch-ad button's click of SaveContentDialogViewHolder_ViewBinding. */
final class WatchAdYesClickListener extends butterknife.internal.DebouncingOnClickListener {
    private final SaveContentDialogViewHolder target;

    WatchAdYesClickListener(SaveContentDialogViewHolder_ViewBinding binding, SaveContentDialogViewHolder target) {
        this.target = target;
    }

    @Override
    public void doClick(View view) {
        target.onWatchAdYesClick();
    }
}

/** The no-ad button's click of SaveContentDialogViewHolder_ViewBinding. */
final class WatchAdNoClickListener extends butterknife.internal.DebouncingOnClickListener {
    private final SaveContentDialogViewHolder target;

    WatchAdNoClickListener(SaveContentDialogViewHolder_ViewBinding binding, SaveContentDialogViewHolder target) {
        this.target = target;
    }

    @Override
    public void doClick(View view) {
        target.onWatchAdNoClick();
    }
}
