package com.mopub.mobileads.events;

import androidx.annotation.Nullable;

/**
 * The MoPub fork's source of an ad's creative-id bundle. Asked each time the bundle is wanted, so
 * it reads the ad's current state: null before the ad has loaded and again after invalidation.
 */
public interface AdCreativeIdBundleProvider<T extends AdCreativeIdBundle> {
    @Nullable
    T get();
}
