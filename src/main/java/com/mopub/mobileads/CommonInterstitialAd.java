package com.mopub.mobileads;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * The MoPub fork's base of its interstitial base ads: MoPub's fullscreen loader makes one by the
 * class name of the ad response and calls {@link #load}; the network adapter loads its creative
 * with {@link #loadInterstitialCreative} and hears its own interstitial through the fork's
 * {@link MoPubInterstitial.InterstitialAdListener}; {@link #show()} shows it with
 * {@link #showInterstitial()}. Once MoPub invalidates it {@link #isInvalidated()} is true.
 */
public abstract class CommonInterstitialAd extends BaseAd implements MoPubInterstitial.InterstitialAdListener {

    private boolean mInvalidated;

    public boolean isInvalidated() {
        return mInvalidated;
    }

    @Nullable
    protected AdLifecycleListener.LoadListener getLoadListener() {
        return mLoadListener;
    }

    @Nullable
    protected AdLifecycleListener.InteractionListener getInteractionListener() {
        return mInteractionListener;
    }

    /**
     * A listener's failure, called from Java: Kotlin doesn't see the fork's MoPubErrorCode in the
     * served (Kotlin) listener's signatures.
     */
    static void notifyLoadFailed(@Nullable final AdLifecycleListener.LoadListener listener,
            @NonNull final MoPubErrorCode errorCode) {
        if (listener != null) {
            listener.onAdLoadFailed(errorCode);
        }
    }

    static void notifyShowFailed(@Nullable final AdLifecycleListener.InteractionListener listener,
            @NonNull final MoPubErrorCode errorCode) {
        if (listener != null) {
            listener.onAdFailed(errorCode);
        }
    }

    protected abstract void loadInterstitialCreative(@NonNull Context context, @NonNull AdData data);

    protected abstract void showInterstitial();

    @Override
    protected void onInvalidate() {
        mInvalidated = true;
    }
}
