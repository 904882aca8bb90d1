package com.mopub.nativeads.events;

import androidx.annotation.NonNull;

import com.mopub.nativeads.CustomEventNative;
import com.mopub.nativeads.garlavel.NativeAdSourceType;
import com.mopub.nativeads.garlavel.NativeErrorInfo;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

/**
 * One observer for the whole app: the ad placers report the native ad events of a source type
 * (gallery, comments ...) here, and it hands them to the listeners registered for that type.
 */
public final class NativeAdEventsObserver {

    private static final NativeAdEventsObserver INSTANCE = new NativeAdEventsObserver();

    private final Map<NativeAdSourceType, Set<NativeAdEventsListener>> listeners = new HashMap<>();

    private NativeAdEventsObserver() {
    }

    public static NativeAdEventsObserver instance() {
        return INSTANCE;
    }

    public synchronized void addListener(@NonNull NativeAdSourceType sourceType, @NonNull NativeAdEventsListener listener) {
        Set<NativeAdEventsListener> set = listeners.get(sourceType);
        if (set == null) {
            set = new LinkedHashSet<>();
            listeners.put(sourceType, set);
        }
        set.add(listener);
    }

    public synchronized void removeListener(@NonNull NativeAdSourceType sourceType, @NonNull NativeAdEventsListener listener) {
        Set<NativeAdEventsListener> set = listeners.get(sourceType);
        if (set != null) {
            set.remove(listener);
        }
    }

    public void onNativeAdLoaded(@NonNull NativeAdSourceType sourceType, @NonNull CustomEventNative customEventNative, @NonNull String adUnitId) {
        for (NativeAdEventsListener listener : listenersOf(sourceType)) {
            listener.onNativeAdLoaded(customEventNative, customEventNative.getNativeAdType(), adUnitId);
        }
    }

    public void onNativeAdFailed(@NonNull NativeAdSourceType sourceType, @NonNull NativeErrorInfo errorInfo) {
        for (NativeAdEventsListener listener : listenersOf(sourceType)) {
            listener.onNativeAdFailed(errorInfo);
        }
    }

    /**
     * A click on a custom event's ad; the custom event knows no source type, so every listener
     * hears it.
     */
    public void onAdClicked(@NonNull CustomEventNative customEventNative, @NonNull NativeAdType nativeAdType, String tierName) {
        for (NativeAdEventsListener listener : allListeners()) {
            listener.onNativeAdClicked(customEventNative, nativeAdType, tierName);
        }
    }

    /**
     * A custom event has sent its network's request; like a click, every listener hears it.
     */
    public void onNetworkRequested(@NonNull CustomEventNative customEventNative, @NonNull NativeAdType nativeAdType, String tierName) {
        for (NativeAdEventsListener listener : allListeners()) {
            listener.onNativeAdNetworkRequested(customEventNative, nativeAdType, tierName);
        }
    }

    private synchronized Iterable<NativeAdEventsListener> allListeners() {
        final ArrayList<NativeAdEventsListener> all = new ArrayList<>();
        for (Set<NativeAdEventsListener> set : listeners.values()) {
            all.addAll(set);
        }
        return all;
    }

    /**
     * A copy, so a listener may remove itself while the event is handed on.
     */
    private synchronized Iterable<NativeAdEventsListener> listenersOf(NativeAdSourceType sourceType) {
        Set<NativeAdEventsListener> set = listeners.get(sourceType);
        return set == null ? new ArrayList<NativeAdEventsListener>() : new ArrayList<>(set);
    }
}
