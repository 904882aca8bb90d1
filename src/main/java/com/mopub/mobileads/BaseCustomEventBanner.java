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
 * {@link #onLoadBanner} and reports with the short-named notifiers of the fork ({@code a(code)}
 * failed, {@code a(view, creativeId)} loaded, {@code g()} clicked, {@code i()} expanded, {@code h()}
 * collapsed; {@link #isExpanded()} says which the banner is now). {@code a(requiredExtras)} names the
 * server extras it needs; {@code a()} and {@code b()} hear the showing view paused and resumed.
 */
public abstract class BaseCustomEventBanner extends CustomEventBanner {

    /** The listener of the current load. */
    @Nullable
    protected CustomEventBannerListener a;

    private boolean expanded;

    protected abstract void onLoadBanner(Context context, Map<String, Object> localExtras,
                                         Map<String, String> serverExtras);

    protected abstract void a(List<String> requiredServerExtras);

    @Override
    protected final void loadBanner(Context context, CustomEventBannerListener listener,
                                    Map<String, Object> localExtras, Map<String, String> serverExtras) {
        a = listener;
        onLoadBanner(context, localExtras, serverExtras);
    }

    @Override
    public void checkRequiredServerExtras(@NonNull List<String> requiredServerExtras) {
        a(requiredServerExtras);
    }

    protected void a(MoPubErrorCode errorCode) {
        if (a != null) {
            a.onBannerFailed(errorCode);
        }
    }

    protected void a(View bannerView, @Nullable AdCreativeIdBundle creativeId) {
        if (a != null) {
            a.onBannerLoaded(bannerView, creativeId);
        }
    }

    protected void g() {
        if (a != null) {
            a.onBannerClicked();
        }
    }

    protected void i() {
        if (a != null) {
            a.onBannerExpanded();
        }
    }

    protected void h() {
        if (a != null) {
            a.onBannerCollapsed();
        }
    }

    /** The view that shows the banner was paused (the banner stops its own refresh). */
    protected void a() {
    }

    /** The view that shows the banner was resumed. */
    protected void b() {
    }

    public boolean isExpanded() {
        return expanded;
    }

    public void setExpanded(boolean expanded) {
        this.expanded = expanded;
    }
}
