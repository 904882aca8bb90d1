/*
 * Turns one MoPubNative into a source of ads loaded one request at a time and maps those ads into
 * a stream's positions. loadAds resets the request state, asks the positioning source for fixed
 * and repeating positions and calls requestAd. requestAd may first wait for the keywords loader,
 * then makeRequest sends the request and onAdLoad queues the result in loadedAds. placeAd,
 * stackPlace and invalidateAd move queued ads into placements, whose keys are original positions,
 * and every position conversion counts the entries of that map. placeAd succeeds only after
 * loadAds has loaded positions, and destroy, which also runs on the followed lifecycle's
 * ON_DESTROY, releases queued, placed and bound ads.
 */
package com.mopub.nativeads;

import android.content.Context;
import android.location.Location;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import com.mopub.nativeads.MoPubNativeAdPositioning.MoPubClientPositioning;
import com.mopub.nativeads.MoPubNativeAdPositioning.MoPubServerPositioning;
import com.mopub.nativeads.events.NativeAdEventsObserver;
import com.mopub.nativeads.garlavel.NativeAdSourceType;
import com.mopub.nativeads.garlavel.NativeErrorInfo;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.WeakHashMap;

/**
 * The fork's ad placer of a paged stream (the gallery). Ads load one at a time through MoPubNative
 * with the header-bidding keywords of the keywords loader and the user's data in the local
 * extras; every load and failure is reported to NativeAdEventsObserver under the request's source
 * type. The stream asks for an ad at a position (placeAd); the placer puts a loaded ad there when
 * the ad unit's positioning allows it.
 *
 * Positions: an original position counts the stream's items without ads; a placed position counts
 * them with ads. An ad stands at the original position of the item it was placed before, which is
 * also its "original ad position".
 */
public class MoPubStreamAdPlacerWithLifecycle {

    /**
     * Keys under which loadAds puts the user's targeting into userExtras; makeRequest copies them
     * into the local extras of every request.
     */
    private static final String USER_SEX = "USER_SEX";
    private static final String USER_BIRTHDAY_TIMESTAMP = "USER_BIRTHDAY_TIMESTAMP";
    private static final String LOCATION_KEY = "LOCATION_KEY";

    /**
     * Stands in whenever no listener is set, so callbacks can be made without null checks; only
     * the two removal and load callbacks are overridden here.
     */
    private static final MoPubNativeAdLoadedListener EMPTY_LISTENER = new MoPubNativeAdLoadedListener() {
        @Override
        public void onAdLoaded(int position) {
        }

        @Override
        public void onAdRemoved(int position) {
        }
    };

    @NonNull private final Context context;
    @NonNull private final PositioningSource positioningSource;
    @NonNull private final AdRendererRegistry rendererRegistry = new AdRendererRegistry();
    /**
     * Ads by original position; a null ad is a place kept for an ad that is not loaded yet.
     */
    @NonNull private final TreeMap<Integer, NativeAd> placements = new TreeMap<>();
    /**
     * Ads loaded but not yet placed; takeLoadedAd takes them in arrival order, and requestAd only
     * asks for more while this queue is empty.
     */
    @NonNull private final ArrayDeque<NativeAd> loadedAds = new ArrayDeque<>();
    /**
     * Class names of custom event natives whose ads are destroyed instead of placed; isBanned
     * checks them both when an ad loads and when it is taken.
     */
    @NonNull private final Set<String> bannedAdapters = new HashSet<>();
    /**
     * Which ad each view was last rendered with, so a recycled view can be cleared from its old
     * ad; weak keys let views be collected without clearNativeAd.
     */
    @NonNull private final Map<View, NativeAd> boundViews = new WeakHashMap<>();
    @NonNull private final LifecycleEventObserver lifecycleObserver = new LifecycleEventObserver() {
        @Override
        public void onStateChanged(@NonNull LifecycleOwner source, @NonNull Lifecycle.Event event) {
            if (event == Lifecycle.Event.ON_DESTROY) {
                destroy();
            }
        }
    };

    @NonNull private MoPubNativeAdLoadedListener adLoadedListener = EMPTY_LISTENER;
    @Nullable private KeywordsLoader keywordsLoader;
    @Nullable private Map<String, Boolean> testModeExtras;
    @Nullable private Lifecycle lifecycle;
    @Nullable private MoPubNative moPubNative;
    @Nullable private String adUnitId;
    @Nullable private RequestParameters requestParameters;
    @Nullable private NativeAdSourceType sourceType;
    @NonNull private Map<String, Object> userExtras = Collections.emptyMap();
    @NonNull private List<Integer> fixedPositions = Collections.emptyList();
    /**
     * Stays NO_REPEAT until positions load; together with empty fixedPositions this makes
     * isPlaceAllowed refuse every position.
     */
    private int repeatingInterval = MoPubClientPositioning.NO_REPEAT;
    private boolean positionsLoaded;
    /**
     * True from requestAd until onAdLoad or onNativeFail; it keeps one request out at a time and
     * lets the keywords callback tell whether its request was dropped by clearLoaded.
     */
    private boolean requestInFlight;
    /**
     * Lets onInitialAdLoaded fire once per loadAds call.
     */
    private boolean initialAdLoaded;
    private boolean destroyed;
    /**
     * Number of original items; isPlaceAllowed accepts 0 up to itemCount inclusive, so an ad may
     * stand after the last item.
     */
    private int itemCount;

    public MoPubStreamAdPlacerWithLifecycle(@NonNull Context context, @NonNull MoPubClientPositioning positioning) {
        this(context, new ClientPositioningSource(positioning));
    }

    /**
     * Positions are fetched by ServerPositioningSource for the ad unit id later given to loadAds.
     */
    public MoPubStreamAdPlacerWithLifecycle(@NonNull Context context, @NonNull MoPubServerPositioning positioning) {
        this(context, new ServerPositioningSource(context));
    }

    private MoPubStreamAdPlacerWithLifecycle(@NonNull Context context, @NonNull PositioningSource positioningSource) {
        this.context = context;
        this.positioningSource = positioningSource;
    }

    /**
     * The registry keeps each renderer so that every MoPubNative makeRequest creates later gets it
     * too, since clearLoaded drops the current one on each loadAds.
     */
    public void registerAdRenderer(@NonNull MoPubAdRenderer adRenderer) {
        rendererRegistry.registerAdRenderer(adRenderer);
        if (moPubNative != null) {
            moPubNative.registerAdRenderer(adRenderer);
        }
    }

    public void setAdLoadedListener(@Nullable MoPubNativeAdLoadedListener listener) {
        adLoadedListener = listener == null ? EMPTY_LISTENER : listener;
    }

    public void setKeywordsLoader(@Nullable KeywordsLoader keywordsLoader) {
        this.keywordsLoader = keywordsLoader;
    }

    public void setTestModeExtras(@Nullable Map<String, Boolean> testModeExtras) {
        this.testModeExtras = testModeExtras;
    }

    /**
     * The placer is destroyed with the lifecycle it follows.
     */
    public void setLifecycle(@Nullable Lifecycle lifecycle) {
        // Removing from the old lifecycle first keeps one registration, so an earlier owner's
        // ON_DESTROY no longer destroys the placer.
        if (this.lifecycle != null) {
            this.lifecycle.removeObserver(lifecycleObserver);
        }
        this.lifecycle = lifecycle;
        if (lifecycle != null) {
            lifecycle.addObserver(lifecycleObserver);
        }
    }

    public void setItemCount(int itemCount) {
        this.itemCount = itemCount;
    }

    /**
     * Starts a new load: the ads loaded so far are dropped, the positioning is asked for, and the
     * first ad is requested. User data goes with the requests only when targeting is allowed.
     */
    public void loadAds(@NonNull String adUnitId,
                        @Nullable RequestParameters requestParameters,
                        @Nullable String userSex,
                        long userBirthdayTimestamp,
                        @Nullable Location location,
                        boolean isTargetingAllowed,
                        @NonNull NativeAdSourceType sourceType) {
        if (destroyed) {
            return;
        }
        // Resets only queued ads and the request machinery; ads already in placements stay where
        // they are.
        clearLoaded();
        this.adUnitId = adUnitId;
        this.requestParameters = requestParameters;
        this.sourceType = sourceType;
        Map<String, Object> extras = new HashMap<>();
        // With targeting off the map stays empty, though makeRequest still adds the test-mode
        // extras.
        if (isTargetingAllowed) {
            extras.put(USER_SEX, userSex);
            extras.put(USER_BIRTHDAY_TIMESTAMP, userBirthdayTimestamp);
            if (location != null) {
                extras.put(LOCATION_KEY, location);
            }
        }
        userExtras = extras;
        initialAdLoaded = false;

        // The positions may arrive after requestAd below has started; loading and positioning run
        // side by side, and placeAd waits on positionsLoaded.
        positioningSource.loadPositions(adUnitId, new PositioningSource.PositioningListener() {
            @Override
            public void onLoad(@NonNull MoPubClientPositioning positioning) {
                if (destroyed) {
                    return;
                }
                fixedPositions = new ArrayList<>(positioning.getFixedPositions());
                repeatingInterval = positioning.getRepeatingInterval();
                positionsLoaded = true;
                adLoadedListener.onPositionsLoaded(fixedPositions, repeatingInterval);
            }

            @Override
            public void onFailed() {
                positionsLoaded = false;
            }
        });
        requestAd();
    }

    private void requestAd() {
        // Refills only an empty queue: placeAd on an empty queue calls this, and a second call
        // while a request is out returns here.
        if (destroyed || requestInFlight || adUnitId == null || !loadedAds.isEmpty()) {
            return;
        }
        requestInFlight = true;
        // Captured so later callbacks can compare it with adUnitId and drop results that belong to
        // an earlier load.
        final String requestedAdUnit = adUnitId;
        if (keywordsLoader == null) {
            makeRequest(requestedAdUnit, null);
            return;
        }
        keywordsLoader.loadKeywords(new KeywordsLoader.Listener() {
            @Override
            public void onKeywordsLoaded(@Nullable String keywords) {
                // A new load or destroy since the keywords were asked for drops this request.
                if (!destroyed && TextUtils.equals(requestedAdUnit, adUnitId) && requestInFlight) {
                    makeRequest(requestedAdUnit, keywords);
                }
            }
        });
    }

    private void makeRequest(@NonNull final String requestedAdUnit, @Nullable String headerBiddingKeywords) {
        // One MoPubNative is built lazily with the ad unit of the first request after clearLoaded,
        // and it gets every registered renderer.
        if (moPubNative == null) {
            moPubNative = new MoPubNative(context, requestedAdUnit, new MoPubNative.MoPubNativeNetworkListener() {
                @Override
                public void onNativeLoad(NativeAd nativeAd) {
                    onAdLoad(requestedAdUnit, nativeAd);
                }

                @Override
                public void onNativeFail(NativeErrorCode errorCode) {
                    // No retry follows a failure; the next request comes from placeAd,
                    // takeLoadedAd or invalidateAd calling requestAd.
                    requestInFlight = false;
                    if (sourceType != null && !destroyed) {
                        NativeAdEventsObserver.instance().onNativeAdFailed(sourceType, new NativeErrorInfo(errorCode));
                    }
                }
            });
            for (MoPubAdRenderer renderer : rendererRegistry.getRendererIterable()) {
                moPubNative.registerAdRenderer(renderer);
            }
        }
        // Test-mode entries are added last, so they override user entries with the same key.
        Map<String, Object> localExtras = new HashMap<>(userExtras);
        if (testModeExtras != null) {
            localExtras.putAll(testModeExtras);
        }
        moPubNative.setLocalExtras(localExtras);

        // With parameter keywords "a" and loaded keywords "b" the request carries "a,b"; with no
        // parameters a new one carries only "b"; with null loaded keywords the parameters go
        // unchanged.
        RequestParameters parameters = requestParameters;
        if (headerBiddingKeywords != null) {
            String base = parameters == null ? null : parameters.getKeywords();
            parameters = parameters == null
                    ? new RequestParameters.Builder().keywords(headerBiddingKeywords).build()
                    : parameters.withKeywords(KeywordsLoader.join(base, headerBiddingKeywords));
        }
        moPubNative.makeRequest(parameters);
    }

    private void onAdLoad(@NonNull String requestedAdUnit, @NonNull NativeAd nativeAd) {
        requestInFlight = false;
        // A result for an earlier ad unit, or one arriving after destroy, is destroyed rather than
        // queued.
        if (destroyed || !TextUtils.equals(requestedAdUnit, adUnitId)) {
            nativeAd.destroy();
            return;
        }
        // The load is reported before the ban check, so banned ads are reported too.
        CustomEventNative customEventNative = nativeAd.getBaseNativeAd().getEventNative();
        if (customEventNative != null && sourceType != null) {
            NativeAdEventsObserver.instance().onNativeAdLoaded(sourceType, customEventNative, requestedAdUnit);
        }
        // A banned ad is dropped and another is requested at once; requestInFlight is already
        // false, so requestAd can proceed.
        if (isBanned(nativeAd)) {
            nativeAd.destroy();
            requestAd();
            return;
        }
        loadedAds.add(nativeAd);
        fillKeptPlaces();
        // If fillKeptPlaces used the new ad up, the queue is empty again and the initial event
        // waits for a later load that stays queued.
        if (!initialAdLoaded && !loadedAds.isEmpty()) {
            initialAdLoaded = true;
            adLoadedListener.onInitialAdLoaded();
        }
    }

    private boolean isBanned(@NonNull NativeAd nativeAd) {
        CustomEventNative customEventNative = nativeAd.getBaseNativeAd().getEventNative();
        return customEventNative != null
                && bannedAdapters.contains(customEventNative.getRealCustomEventNativeClassName());
    }

    @Nullable
    private NativeAd takeLoadedAd() {
        NativeAd ad;
        // Destroys and skips ads destroyed elsewhere or whose adapter was banned after they were
        // queued; ends with null when none is left.
        while ((ad = loadedAds.poll()) != null) {
            if (!ad.isDestroyed() && !isBanned(ad)) {
                break;
            }
            ad.destroy();
        }
        // Runs whether or not an ad was found; with the queue now usually empty this starts the
        // next load.
        requestAd();
        return ad;
    }

    /**
     * Places kept by stackPlace or invalidateAd get the loaded ads, first place first.
     */
    private void fillKeptPlaces() {
        // The TreeMap iterates in ascending original position, so the earliest kept place is
        // filled first; setValue changes no structure, so iteration goes on.
        for (Map.Entry<Integer, NativeAd> entry : placements.entrySet()) {
            if (entry.getValue() != null) {
                continue;
            }
            if (loadedAds.isEmpty()) {
                return;
            }
            NativeAd ad = takeLoadedAd();
            if (ad == null) {
                return;
            }
            entry.setValue(ad);
            // Reports the placed position, which counts every place before this one, filled or
            // kept.
            adLoadedListener.onAdLoaded(placedPositionOfAd(entry.getKey()));
        }
    }

    private int placedPositionOfAd(int originalAdPosition) {
        // With places at 2 and 5, place 2 is placed at 2 and place 5, having one place before it,
        // at 6.
        return originalAdPosition + placements.headMap(originalAdPosition, false).size();
    }

    private boolean isPlaceAllowed(int originalPosition) {
        if (originalPosition < 0 || originalPosition > itemCount || placements.containsKey(originalPosition)) {
            return false;
        }
        if (fixedPositions.contains(originalPosition)) {
            return true;
        }
        int lastFixed = fixedPositions.isEmpty() ? -1 : Collections.max(fixedPositions);
        // Beyond the fixed positions only the repeat can add ads, and only after the last fixed
        // one.
        if (repeatingInterval == MoPubClientPositioning.NO_REPEAT || originalPosition <= lastFixed) {
            return false;
        }
        // An ad every repeatingInterval places: repeatingInterval - 1 items between two ads.
        int gap = repeatingInterval - 1;
        // With repeatingInterval 3 (gap 2), no fixed positions and no places, 1 fails and 2
        // passes; with a place at 2, 3 fails (3 - 2 = 1) and 4 passes. With fixed [0], 2 passes
        // since 2 - 0 >= 2.
        Integer before = placements.lowerKey(originalPosition);
        Integer after = placements.higherKey(originalPosition);
        int previous = before != null ? before : (lastFixed >= 0 ? lastFixed : 0);
        boolean farFromPrevious = before == null && lastFixed < 0
                ? originalPosition >= gap
                : originalPosition - previous >= gap;
        return farFromPrevious && (after == null || after - originalPosition >= gap);
    }

    /**
     * Puts a loaded ad at the placed position if the positioning allows an ad there.
     */
    public boolean placeAd(int placedPosition) {
        if (destroyed || !positionsLoaded || isAd(placedPosition)) {
            return false;
        }
        int originalPosition = getOriginalPosition(placedPosition);
        if (!isPlaceAllowed(originalPosition)) {
            return false;
        }
        // An allowed place is not kept when nothing is queued; the caller must ask again once an
        // ad has loaded.
        if (loadedAds.isEmpty()) {
            requestAd();
            return false;
        }
        NativeAd ad = takeLoadedAd();
        if (ad == null) {
            return false;
        }
        placements.put(originalPosition, ad);
        return true;
    }

    /**
     * Keeps a place for an ad at the original position (a restored stream shows one there); a
     * loaded ad fills it.
     */
    public void stackPlace(int originalPosition) {
        if (destroyed || placements.containsKey(originalPosition)) {
            return;
        }
        // The null value reserves the place, and getAdCount and every position conversion count it
        // at once, so the stream shifts before the ad arrives.
        placements.put(originalPosition, null);
        fillKeptPlaces();
    }

    public boolean isAd(int placedPosition) {
        // Placed positions grow with the keys, so the scan can stop at the first one past the
        // target.
        for (Integer original : placements.keySet()) {
            int placed = placedPositionOfAd(original);
            if (placed == placedPosition) {
                return true;
            }
            if (placed > placedPosition) {
                return false;
            }
        }
        return false;
    }

    /**
     * Includes kept places still waiting for an ad.
     */
    public int getAdCount() {
        return placements.size();
    }

    @Nullable
    public NativeAd getAdDataByOriginalPosition(int originalAdPosition) {
        return placements.get(originalAdPosition);
    }

    public boolean isAdLoadedByOriginalPosition(int originalAdPosition) {
        return placements.get(originalAdPosition) != null;
    }

    /**
     * The original position of the item (or ad) at the placed position.
     */
    public int getOriginalPosition(int placedPosition) {
        // With places at 2 and 5 (placed 2 and 6), placed 4 has one ad before it and maps to 3;
        // placed 6 is the ad itself, counts one ad before it and maps to 5.
        int adsBefore = 0;
        for (Integer original : placements.keySet()) {
            if (placedPositionOfAd(original) >= placedPosition) {
                break;
            }
            adsBefore++;
        }
        return placedPosition - adsBefore;
    }

    public int getOriginalAdPosition(int placedAdPosition) {
        return getOriginalPosition(placedAdPosition);
    }

    /**
     * The placed position of the item at the original position: ads stand before the items of
     * their original positions.
     */
    public int getPlacedPosition(int originalPosition) {
        // The inclusive head map counts the ad at this original position too: with places at 2 and
        // 5, item 5 is placed at 7, after its ad at 6.
        return originalPosition + placements.headMap(originalPosition, true).size();
    }

    /**
     * The original position an ad placed at the placed position would take.
     */
    public int getInsertPosition(int placedPosition) {
        return getOriginalPosition(placedPosition);
    }

    /**
     * Drops the ad at the placed position and keeps its place for the next loaded ad.
     */
    public void invalidateAd(int placedPosition) {
        int originalPosition = getOriginalPosition(placedPosition);
        if (!placements.containsKey(originalPosition)) {
            return;
        }
        // The key stays with a null value, so positions do not shift while the place waits for its
        // next ad.
        NativeAd ad = placements.put(originalPosition, null);
        if (ad != null) {
            ad.destroy();
        }
        // fillKeptPlaces may refill the place from the queue at once; requestAd then refills the
        // queue.
        fillKeptPlaces();
        requestAd();
    }

    /**
     * Removes the ads at original positions start (inclusive) to end (exclusive).
     *
     * @return how many were removed.
     */
    public int removeAds(int start, int end) {
        // Keys are copied before removal; going from the highest place down keeps each reported
        // placed position exact, since removing a later place never shifts an earlier one.
        List<Integer> removed = new ArrayList<>(placements.subMap(start, true, end, false).keySet());
        Collections.reverse(removed);
        for (Integer original : removed) {
            int placed = placedPositionOfAd(original);
            NativeAd ad = placements.remove(original);
            if (ad != null) {
                ad.destroy();
            }
            adLoadedListener.onAdRemoved(placed);
        }
        return removed.size();
    }

    /**
     * The stream lost the item at the original position: the ads after it move back by one.
     */
    public void removeItem(int originalPosition) {
        TreeMap<Integer, NativeAd> moved = new TreeMap<>();
        for (Map.Entry<Integer, NativeAd> entry : placements.entrySet()) {
            int key = entry.getKey();
            // With places at 3 and 4 and item 3 removed, 3 stays and 4 becomes 3; that collision
            // destroys the later ad and drops it without onAdRemoved.
            int newKey = key > originalPosition ? key - 1 : key;
            if (moved.containsKey(newKey)) {
                if (entry.getValue() != null) {
                    entry.getValue().destroy();
                }
                continue;
            }
            moved.put(newKey, entry.getValue());
        }
        placements.clear();
        placements.putAll(moved);
        // Guards against going below zero when more items are removed than were counted.
        if (itemCount > 0) {
            itemCount--;
        }
    }

    /**
     * The view of the ad at the original ad position, rendered and prepared for its impression;
     * null while no ad is loaded there.
     */
    @Nullable
    public View getAdWithLifecycle(int originalAdPosition, @Nullable View convertView, @Nullable ViewGroup parent) {
        NativeAd ad = placements.get(originalAdPosition);
        if (ad == null || destroyed) {
            return null;
        }
        // A given convertView is reused; otherwise the ad creates a fresh view.
        View view = convertView != null ? convertView : ad.createAdView(context, parent);
        // A recycled view bound to another ad is cleared from that ad before this one renders into
        // it.
        NativeAd previous = boundViews.get(view);
        if (previous != null && previous != ad) {
            previous.clear(view);
        }
        ad.renderAdView(view);
        ad.prepare(view);
        boundViews.put(view, ad);
        return view;
    }

    public void clearNativeAd(@NonNull View view) {
        NativeAd ad = boundViews.remove(view);
        if (ad != null) {
            ad.clear(view);
        }
    }

    /**
     * Takes effect on ads loaded or taken afterwards; ads already in placements stay.
     */
    public void banAdapter(@NonNull String networkClassName) {
        bannedAdapters.add(networkClassName);
    }

    public void permitAdapter(@NonNull String networkClassName) {
        bannedAdapters.remove(networkClassName);
    }

    private void clearLoaded() {
        for (NativeAd ad : loadedAds) {
            ad.destroy();
        }
        loadedAds.clear();
        if (moPubNative != null) {
            moPubNative.destroy();
            moPubNative = null;
        }
        requestInFlight = false;
    }

    public void destroy() {
        if (destroyed) {
            return;
        }
        destroyed = true;
        clearLoaded();
        // Each bound view is cleared from its ad before the placed ads are destroyed below.
        for (Map.Entry<View, NativeAd> entry : new HashMap<>(boundViews).entrySet()) {
            entry.getValue().clear(entry.getKey());
        }
        boundViews.clear();
        for (NativeAd ad : placements.values()) {
            if (ad != null) {
                ad.destroy();
            }
        }
        placements.clear();
        // Unregisters the observer; when destroy runs from ON_DESTROY this removes it from the
        // lifecycle that is calling it.
        setLifecycle(null);
    }
}
