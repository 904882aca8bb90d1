package com.mopub.mobileads;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.mopub.mobileads.events.AdCreativeIdBundle;

import java.util.List;
import java.util.Map;

/**
 * The fork's banner custom event that keeps its listener: the adapter loads in
 * {@link #onLoadBanner} and reports with the notifiers of the fork
 * ({@code notifyBannerFailed(code)} failed, {@code notifyBannerLoaded(view, creativeId)} loaded,
 * {@code notifyBannerClicked()} clicked, {@code notifyBannerExpanded()} expanded,
 * {@code notifyBannerCollapsed()} collapsed; {@link #isExpanded()} says which the banner is now).
 * {@code addRequiredServerExtras(requiredExtras)} names the server extras it needs;
 * {@code onBannerViewPaused()} and {@code onBannerViewResumed()} hear the showing view paused and
 * resumed.
 */
public abstract class BaseCustomEventBanner extends CustomEventBanner {

    /** The listener of the current load. */
    @Nullable
    protected CustomEventBannerListener bannerListener;

    private boolean expanded;

    protected abstract void onLoadBanner(Context context, Map<String, Object> localExtras,
                                         Map<String, String> serverExtras);

    protected abstract void addRequiredServerExtras(List<String> requiredServerExtras);

    @Override
    protected final void loadBanner(Context context, CustomEventBannerListener listener,
                                    Map<String, Object> localExtras, Map<String, String> serverExtras) {
        bannerListener = listener;
        onLoadBanner(context, localExtras, serverExtras);
    }

    @Override
    public void checkRequiredServerExtras(@NonNull List<String> requiredServerExtras) {
        addRequiredServerExtras(requiredServerExtras);
    }

    protected void notifyBannerFailed(MoPubErrorCode errorCode) {
        if (bannerListener != null) {
            bannerListener.onBannerFailed(errorCode);
        }
    }

    protected void notifyBannerLoaded(View bannerView, @Nullable AdCreativeIdBundle creativeId) {
        if (bannerListener != null) {
            bannerListener.onBannerLoaded(bannerView, creativeId);
        }
    }

    protected void notifyBannerClicked() {
        if (bannerListener != null) {
            bannerListener.onBannerClicked();
        }
    }

    protected void notifyBannerExpanded() {
        if (bannerListener != null) {
            bannerListener.onBannerExpanded();
        }
    }

    protected void notifyBannerCollapsed() {
        if (bannerListener != null) {
            bannerListener.onBannerCollapsed();
        }
    }

    /** The view that shows the banner was paused (the banner stops its own refresh). */
    protected void onBannerViewPaused() {
    }

    /** The view that shows the banner was resumed. */
    protected void onBannerViewResumed() {
    }

    public boolean isExpanded() {
        return expanded;
    }

    public void setExpanded(boolean expanded) {
        this.expanded = expanded;
    }
}
