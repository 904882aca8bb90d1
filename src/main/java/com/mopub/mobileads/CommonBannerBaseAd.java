package com.mopub.mobileads;

import android.app.Activity;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.mopub.common.LifecycleListener;

import java.util.List;

/**
 * The MoPub fork's base of its banner base ads: a network adapter loads its view and reports the
 * outcome with {@link #notifyLoadSucceeded(View)} or {@link #notifyLoadFailed(MoPubErrorCode)};
 * the view it loaded is the banner MoPub shows. Once MoPub invalidates it (timeout, next load,
 * destroy) {@link #isInvalidated()} is true and the adapter drops what arrives late.
 */
public abstract class CommonBannerBaseAd extends BaseAd {

    @Nullable
    private View mAdView;
    private boolean mInvalidated;

    public boolean isInvalidated() {
        return mInvalidated;
    }

    /**
     * The server extras a network needs; none unless it says.
     */
    public void checkRequiredServerExtras(@NonNull final List<String> requiredServerExtras) {
    }

    protected void notifyLoadSucceeded(@NonNull final View adView) {
        mAdView = adView;
        if (mLoadListener != null) {
            mLoadListener.onAdLoaded();
        }
    }

    protected void notifyLoadFailed(@NonNull final MoPubErrorCode errorCode) {
        if (mLoadListener != null) {
            mLoadListener.onAdLoadFailed(errorCode);
        }
    }

    protected void notifyAdClicked() {
        if (mInteractionListener != null) {
            mInteractionListener.onAdClicked();
        }
    }

    protected void notifyAdExpanded() {
        if (mInteractionListener != null) {
            mInteractionListener.onAdExpanded();
        }
    }

    protected void notifyAdCollapsed() {
        if (mInteractionListener != null) {
            mInteractionListener.onAdCollapsed();
        }
    }

    @Override
    protected void onInvalidate() {
        mInvalidated = true;
        mAdView = null;
    }

    @Nullable
    @Override
    protected View getAdView() {
        return mAdView;
    }

    @Override
    protected boolean checkAndInitializeSdk(@NonNull final Activity launcherActivity,
                                            @NonNull final AdData adData) {
        // The networks start their SDKs lazily when they load.
        return false;
    }

    @Nullable
    @Override
    protected LifecycleListener getLifecycleListener() {
        return null;
    }

    @NonNull
    @Override
    protected String getAdNetworkId() {
        return "";
    }
}
