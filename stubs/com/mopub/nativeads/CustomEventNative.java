// The maker's MoPub fork: MoPub 5.13.1's CustomEventNative (from the served sources jar; its licence header below
// is kept) with the members the app calls (nativeAdType, getTierName, getRealCustomEventNativeClassName, onNativeAdSelected/Deselected). Compiled
// before the served SDK, so this copy wins. Also the fork's load side for its custom events
// (listener kept by the base load, notifyAdLoaded/notifyLoadFailed, isInvalidated, the creative ids
// and the loading timeout that the fork's CustomEventNativeAdapter applies).
// Copyright 2018-2020 Twitter, Inc.
// Licensed under the MoPub SDK License Agreement
// http://www.mopub.com/legal/sdk-license-agreement/

package com.mopub.nativeads;

import android.content.Context;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.mopub.nativeads.events.NativeAdType;

import java.util.Map;

/**
 * {@code CustomEventNative} is a base class for custom events that support native ads. By
 * implementing subclasses of {@code CustomEventNative}, you can enable the MoPub SDK to support a
 * wider variety of third-party ad networks, or execute any of your application code on demand.
 *
 * At runtime, the MoPub SDK will find and instantiate a {@code CustomEventNative} subclass as
 * needed and invoke its {@link #loadNativeAd} method.
 */
// The maker's fork adds the ad type, tier name and real class name that its native ad events
// and the app's ad analytics report (MoPubNative records them on the events it sends).
public abstract class CustomEventNative {
    @NonNull
    private NativeAdType nativeAdType = NativeAdType.MoPubNative;

    @NonNull
    public NativeAdType getNativeAdType() {
        return nativeAdType;
    }

    public void setNativeAdType(@NonNull final NativeAdType nativeAdType) {
        this.nativeAdType = nativeAdType;
    }

    /**
     * The network's tier (line item) name; null unless the network says.
     */
    @Nullable
    public String getTierName() {
        return null;
    }

    /**
     * The class of the network's custom event; a wrapper that loads another custom event answers
     * with the wrapped one.
     */
    @NonNull
    public String getRealCustomEventNativeClassName() {
        return getClass().getName();
    }

    /**
     * When the MoPub SDK receives a response indicating it should load a custom event, it will send
     * this message to your custom event class. Your implementation of this method can either load a
     * native ad from a third-party ad network, or execute any application code. It must also notify
     * the provided {@link CustomEventNativeListener} Object of certain lifecycle events.
     *
     * @param context The context.
     * @param customEventNativeListener An Object that must be notified of certain lifecycle
     * events.
     * @param localExtras A Map containing additional custom data that is set within your
     * application by calling {@link MoPubNative#setLocalExtras(Map)}. Note that the
     * localExtras Map is a copy of the Map supplied to {@link MoPubNative#setLocalExtras(Map)}.
     * @param serverExtras A Map containing additional custom data configurable on the MoPub website
     * that you want to associate with a given custom event request. This data may be used to pass
     * dynamic information, such as publisher IDs, without changes in application code.
     */
    // Fork: the base load keeps the listener, so that a custom event (and the ads it makes, through
    // BaseNativeAd's eventNative) can report with notifyAdLoaded/notifyLoadFailed.
    protected void loadNativeAd(@NonNull final Context context,
            @NonNull final CustomEventNativeListener customEventNativeListener,
            @NonNull final Map<String, Object> localExtras,
            @NonNull final Map<String, String> serverExtras) {
        onLoadNativeAd(context, customEventNativeListener, localExtras, serverExtras);
    }

    // Fork, the older members of its first custom events: onLoadNativeAd(...) the load (keeps the
    // listener), onInvalidated() the invalidation hook, isDestroyed() once invalidated.
    protected void onLoadNativeAd(@NonNull final Context context,
            @NonNull final CustomEventNativeListener customEventNativeListener,
            @NonNull final Map<String, Object> localExtras,
            @NonNull final Map<String, String> serverExtras) {
        mListener = customEventNativeListener;
    }

    protected void onInvalidated() {
    }

    public boolean isDestroyed() {
        return mInvalidated;
    }

    @Nullable
    private CustomEventNativeListener mListener;
    private boolean mInvalidated;

    /*
     * Called when a Custom Event is being invalidated or destroyed. Perform any final cleanup here.
     */
    protected void onInvalidate() {
        mInvalidated = true;
        onInvalidated();
    }

    // Fork: true once the loader gave up on this custom event (timeout, destroy); its late results
    // are dropped.
    public boolean isInvalidated() {
        return mInvalidated;
    }

    // Fork: the first outcome goes to the loader; nothing is reported after invalidation.
    public void notifyAdLoaded(final BaseNativeAd nativeAd) {
        final CustomEventNativeListener listener = mListener;
        if (listener != null && !mInvalidated) {
            mListener = null;
            listener.onNativeAdLoaded(nativeAd);
        }
    }

    public void notifyLoadFailed(@NonNull final NativeErrorCode errorCode) {
        final CustomEventNativeListener listener = mListener;
        if (listener != null && !mInvalidated) {
            mListener = null;
            listener.onNativeAdFailed(errorCode);
        }
    }

    // Fork: a failure with the network's message; the loader hears its code.
    public void notifyLoadFailed(@NonNull final com.mopub.nativeads.garlavel.NativeErrorInfo errorInfo) {
        notifyLoadFailed(errorInfo.getErrorCode());
    }

    // Fork: the creative of the loaded ad, for the ad analytics; null unless a network says.
    @Nullable
    public com.mopub.mobileads.events.AdCreativeIdBundle getAdCreativeIdBundle() {
        return null;
    }

    // Fork: the report of the loaded ad's creative id, when the ad learns it after loading (the
    // Amazon MREC from its bid's keywords); null until then.
    @Nullable
    public String creativeIdReport;

    // Fork: how long the loader waits for this custom event; 0 or less keeps the ad response's.
    public long getLoadingTimeout() {
        return 0;
    }

    public interface CustomEventNativeListener {
        /**
         * Your custom event subclass must call this method when it successfully loads a native ad.
         * Failure to do so will disrupt the mediation waterfall and cause future ad requests to
         * stall.
         *
         * @param nativeAd The ad that was successfully loaded.
         */
        void onNativeAdLoaded(BaseNativeAd nativeAd);

        /**
         * Your custom event subclass must call this method when it fails to load a native ad.
         * Failure to do so will disrupt the mediation waterfall and cause future ad requests to
         * stall.
         *
         * @param errorCode An enum value with the relevant error message.
         */
        void onNativeAdFailed(NativeErrorCode errorCode);
    }

    // Fork: a custom event that reports through a listener other than the one its load was given
    // (or none) sets it here.
    protected void setCustomEventNativeListener(@Nullable final CustomEventNativeListener customEventNativeListener) {
        mListener = customEventNativeListener;
    }

    // Fork: the custom event has sent its network's request; the native ad events observer hands it
    // on.
    protected final void notifyNetworkRequested() {
        com.mopub.nativeads.events.NativeAdEventsObserver.instance().onNetworkRequested(this, nativeAdType, getTierName());
    }

    /** The fork's hook: the page holding the ad came into view. */
    public void onNativeAdSelected() {
    }

    /** The fork's hook: the page holding the ad left the view. */
    public void onNativeAdDeselected() {
    }
}
