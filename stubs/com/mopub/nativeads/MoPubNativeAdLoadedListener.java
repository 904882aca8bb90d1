// The maker's MoPub fork: MoPub 5.13.1's MoPubNativeAdLoadedListener (from the served sources jar; its licence
// header below is kept) with the callbacks the app implements (onInitialAdLoaded, onPositionsLoaded). Compiled
// before the served SDK, so this copy wins.
// Copyright 2018-2020 Twitter, Inc.
// Licensed under the MoPub SDK License Agreement
// http://www.mopub.com/legal/sdk-license-agreement/

package com.mopub.nativeads;

/**
 * A listener for determining when ads are loaded into an ad Placer
 */
public interface MoPubNativeAdLoadedListener {
    /**
     * Called when an ad is loaded at the specified position.
     *
     * @param position The ad position of the newly loaded ad.
     */
    void onAdLoaded(int position);

    /**
     * Called when an ad is removed at the specified position.
     *
     * @param position The removed ad position.
     */
    void onAdRemoved(int position);

    /**
     * Fork: called once, when the first ad of a load is ready to be placed.
     */
    default void onInitialAdLoaded() {
    }

    /**
     * Fork: called when the ad positions of the ad unit are known.
     *
     * @param originalPositions The fixed ad positions.
     * @param defaultStep The repeating interval after the last fixed position.
     */
    default void onPositionsLoaded(java.util.List<Integer> originalPositions, int defaultStep) {
    }
}
