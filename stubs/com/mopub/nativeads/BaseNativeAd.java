// The maker's MoPub fork: MoPub 5.13.1's BaseNativeAd (from the served sources jar; its licence header below is
// kept) with the members the app calls (getEventNative/setEventNative; loadAd and the
// notifiers notifyAdLoaded/notifyAdFailed that the fork's ads call). Compiled before the served SDK, so this copy wins.
// Copyright 2018-2020 Twitter, Inc.
// Licensed under the MoPub SDK License Agreement
// http://www.mopub.com/legal/sdk-license-agreement/

package com.mopub.nativeads;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.View;

import androidx.lifecycle.Lifecycle;

import com.mopub.common.Preconditions;
import com.mopub.common.logging.MoPubLog;

import org.json.JSONArray;
import org.json.JSONException;

import java.util.HashSet;
import java.util.Set;

import static com.mopub.common.logging.MoPubLog.AdLogEvent.CUSTOM;

/**
 * This is the base class for implementations of all native ad formats. When implementing a new
 * native ad format, be sure to also implement and register an appropriate {@link MoPubAdRenderer}
 * that supports the format.
 */
public abstract class BaseNativeAd {

    public interface NativeEventListener {
        void onAdImpressed();
        void onAdClicked();
    }

    @NonNull final private Set<String> mImpressionTrackers;
    @NonNull final private Set<String> mClickTrackers;
    @Nullable private NativeEventListener mNativeEventListener;

    private boolean mInvalidated;

    // Fork: the custom event that loaded this ad.
    @Nullable private CustomEventNative mEventNative;

    protected BaseNativeAd() {
        mImpressionTrackers = new HashSet<String>();
        mClickTrackers = new HashSet<String>();
        mInvalidated = false;
    }

    // Lifecycle Handlers
    /**
     * Your {@link BaseNativeAd} subclass should implement this method if the network requires the developer
     * to prepare state for recording an impression or click before a view is rendered to screen.
     *
     * This method is optional.
     */
    public abstract void prepare(@NonNull final View view);

    /**
     * Your {@link BaseNativeAd} subclass should implement this method if the network requires the developer
     * to reset or clear state of the native ad after it goes off screen and before it is rendered
     * again.
     *
     * This method is optional.
     */
    public abstract void clear(@NonNull final View view);

    /**
     * Your {@link BaseNativeAd} subclass should implement this method if the network requires the developer
     * to destroy or cleanup their native ad when they are permanently finished with it.
     *
     * This method is optional.
     */
    public abstract void destroy();

    public void setNativeEventListener(
            @Nullable final NativeEventListener nativeEventListener) {
        mNativeEventListener = nativeEventListener;
    }

    // Event Notifiers
    /**
     * Notifies the SDK that the ad has been shown. This will cause the SDK to record an impression
     * for the ad. This method must be called when the native ad is impressed in order for the
     * MoPub impression trackers to fire correctly.
     */
    protected final void notifyAdImpressed() {
        if (mNativeEventListener != null) {
            mNativeEventListener.onAdImpressed();
        }
    }

    /**
     * Notifies the SDK that the user has clicked the ad. This will cause the SDK to record an
     * click for the ad. This method must be called when the native ad is clicked in order for the
     * MoPub click trackers to fire correctly.
     */
    protected final void notifyAdClicked() {
        if (mNativeEventListener != null) {
            mNativeEventListener.onAdClicked();
        }
    }

    final protected void addImpressionTrackers(final Object impressionTrackers) throws ClassCastException {
        if (!(impressionTrackers instanceof JSONArray)) {
            throw new ClassCastException("Expected impression trackers of type JSONArray.");
        }

        final JSONArray trackers = (JSONArray) impressionTrackers;
        for (int i = 0; i < trackers.length(); i++) {
            try {
                addImpressionTracker(trackers.getString(i));
            } catch (JSONException e) {
                // This will only occur if we access a non-existent index in JSONArray.
                MoPubLog.log(CUSTOM, "Unable to parse impression trackers.");
            }
        }
    }

    final protected void addClickTrackers(final Object clickTrackers) throws ClassCastException {
        if (!(clickTrackers instanceof JSONArray)) {
            throw new ClassCastException("Expected click trackers of type JSONArray.");
        }

        final JSONArray trackers = (JSONArray) clickTrackers;
        for (int i = 0; i < trackers.length(); i++) {
            try {
                addClickTracker(trackers.getString(i));
            } catch (JSONException e) {
                // This will only occur if we access a non-existent index in JSONArray.
                MoPubLog.log(CUSTOM, "Unable to parse click trackers.");
            }
        }
    }

    final public void addImpressionTracker(@NonNull final String url) {
        if (!Preconditions.NoThrow.checkNotNull(url, "impressionTracker url is not allowed to be null")) {
            return;
        }
        mImpressionTrackers.add(url);
    }

    final public void addClickTracker(@NonNull final String url) {
        if (!Preconditions.NoThrow.checkNotNull(url, "clickTracker url is not allowed to be null")) {
            return;
        }
        mClickTrackers.add(url);
    }

    /**
     * Returns a Set<String> of all impression trackers associated with this native ad. Note that
     * network requests will automatically be made to each of these impression trackers when the
     * native ad is display on screen. See {@link StaticNativeAd#getImpressionMinPercentageViewed}
     * and {@link StaticNativeAd#getImpressionMinTimeViewed()} for relevant
     * impression-tracking parameters.
     */
    @NonNull
    Set<String> getImpressionTrackers() {
        return new HashSet<String>(mImpressionTrackers);
    }

    /**
     * Returns a Set<String> of all click trackers associated with this native ad. Note that
     * network requests will automatically be made to each of these click trackers when the
     * native ad is clicked.
     */
    @NonNull
    Set<String> getClickTrackers() {
        return new HashSet<String>(mClickTrackers);
    }

    @Nullable
    public CustomEventNative getEventNative() {
        return mEventNative;
    }

    public void setEventNative(@Nullable final CustomEventNative eventNative) {
        mEventNative = eventNative;
    }

    // Fork: an ad that loads itself after its custom event made it (e.g. a nested banner) starts
    // here; plain native ads are loaded already.
    public void loadAd() {
    }

    // Fork notifiers: notifyAdLoaded() the ad loaded and notifyAdFailed(code) its load failed (no
    // code: UNSPECIFIED), both through the custom event that made the ad.
    protected final void notifyAdLoaded() {
        if (mEventNative != null) {
            mEventNative.notifyAdLoaded(this);
        }
    }

    protected final void notifyAdFailed(@Nullable final NativeErrorCode errorCode) {
        if (mEventNative != null) {
            mEventNative.notifyLoadFailed(errorCode != null ? errorCode : NativeErrorCode.UNSPECIFIED);
        }
    }

    // The fork's older members (its first native custom events use them): notifyNetworkRequested()
    // its network request started, isDestroyed() once the ad or the custom event that made it was
    // invalidated.
    protected final void notifyNetworkRequested() {
        if (mEventNative != null) {
            mEventNative.notifyNetworkRequested();
        }
    }

    // setCreativeIdReport(report): the report of the loaded ad's creative id, for the custom event
    // that made it.
    protected final void setCreativeIdReport(@Nullable final String creativeIdReport) {
        if (mEventNative != null) {
            mEventNative.creativeIdReport = creativeIdReport;
        }
    }

    public boolean isDestroyed() {
        return mInvalidated || (mEventNative != null && mEventNative.isInvalidated());
    }

    public void invalidate(){
        mInvalidated = true;
    }

    public boolean isInvalidated(){
        return mInvalidated;
    }

    // GarlaVel: the lifecycle of the screen the ad is bound on (NativeAdViewBinder sets it when it
    // binds the ad and removes it when the view lets the ad go), for ads that follow the screen.
    @Nullable private Lifecycle mLifecycle;

    public void setLifecycle(@Nullable final Lifecycle lifecycle) {
        mLifecycle = lifecycle;
    }

    public void removeLifecycle() {
        mLifecycle = null;
    }

    @Nullable
    public Lifecycle getLifecycle() {
        return mLifecycle;
    }
}
