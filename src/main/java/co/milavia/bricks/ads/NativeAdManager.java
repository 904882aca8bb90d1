/*
 * Wraps a stream ad placer that inserts native ads into a list of content items and exposes it
 * through the NativeAdManagerBase contract. The constructor picks the placer from the positioning
 * kind, builds request parameters once and subscribes to a load state machine. loadAd only moves
 * that machine to LOAD_AD, and the LiveData observer then issues the real request. Position
 * queries, rendering and removal go straight to the placer. Event listeners are kept in the base
 * class set and in the shared events observer, an inner listener added on attach reports
 * header-bidding losses, and detach undoes these registrations.
 */
package co.milavia.bricks.ads;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.CallSuper;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.Observer;

import co.milavia.bricks.Assert;
import co.milavia.bricks.ads.headerbidding.cache.BidResponseController;
import co.milavia.bricks.ads.headerbidding.cache.BidResponseManager;
import co.milavia.bricks.ads.headerbidding.controllers.INativeHeaderBiddingController;
import co.milavia.bricks.ads.mopub.AdUtils;
import co.milavia.bricks.ads.util.init.InitializationAwareStateMachine;
import co.milavia.bricks.rx.Initializer;

import com.mopub.nativeads.BaseNativeAd;
import com.mopub.nativeads.CustomEventNative;
import com.mopub.nativeads.KeywordsLoader;
import com.mopub.nativeads.MoPubAdRenderer;
import com.mopub.nativeads.MoPubNativeAdLoadedListener;
import com.mopub.nativeads.MoPubNativeAdPositioning;
import com.mopub.nativeads.MoPubStreamAdPlacerWithLifecycle;
import com.mopub.nativeads.NativeAd;
import com.mopub.nativeads.RequestParameters;
import com.mopub.nativeads.events.NativeAdEventsListener;
import com.mopub.nativeads.events.NativeAdEventsObserver;
import com.mopub.nativeads.events.NativeAdType;
import com.mopub.nativeads.garlavel.NativeAdGallerySourceType;
import com.mopub.nativeads.garlavel.NativeErrorInfo;

import java.util.EnumSet;
import java.util.List;
import java.util.Map;

public class NativeAdManager extends NativeAdManagerBase {

    /**
     * Two states: INITIAL does nothing, and LOAD_AD triggers requestAds when the state machine
     * reports it.
     */
    private enum LoadState {
        INITIAL,
        LOAD_AD
    }

    /**
     * Registered with observeForever in the constructor, so it is not bound to any lifecycle and
     * must be removed in detach; until then the LiveData keeps this manager reachable and keeps
     * forwarding state changes.
     */
    private final Observer<LoadState> stateObserver = new Observer<LoadState>() {

        @Override
        public void onChanged(LoadState state) {
            NativeAdManager.this.onStateChanged(state);
        }
    };

    /**
     * Answers every ad position query below, so all position mapping in this class follows the
     * placer.
     */
    private final MoPubStreamAdPlacerWithLifecycle adPlacer;
    private final RequestParameters requestParameters;
    /**
     * Starts in INITIAL with an empty bundle; its current-state LiveData drives onStateChanged.
     */
    private final InitializationAwareStateMachine<LoadState> stateMachine;
    private final IUserDataProvider userDataProvider;
    private final BidResponseController bidResponseController;

    public NativeAdManager(Context context,
                           String slotId,
                           AdExtraData adExtraData,
                           Initializer initializer,
                           INativeHeaderBiddingController headerBidding,
                           IUserDataProvider userDataProvider,
                           MoPubNativeAdPositioning.MoPubPositioning moPubPositioning,
                           BidResponseController bidResponseController) {
        super(slotId, headerBidding);

        // Only client or server positioning is accepted, and the value is cast so the matching
        // placer constructor is used; any other subtype, or null, fails with
        // IllegalArgumentException.
        if (moPubPositioning instanceof MoPubNativeAdPositioning.MoPubClientPositioning) {
            adPlacer = new MoPubStreamAdPlacerWithLifecycle(
                    context, (MoPubNativeAdPositioning.MoPubClientPositioning) moPubPositioning);
        } else if (moPubPositioning instanceof MoPubNativeAdPositioning.MoPubServerPositioning) {
            adPlacer = new MoPubStreamAdPlacerWithLifecycle(
                    context, (MoPubNativeAdPositioning.MoPubServerPositioning) moPubPositioning);
        } else {
            throw new IllegalArgumentException("moPubPositioning incorrect type");
        }

        // Built once here, so the keyword strings from the extra data and user data are fixed for
        // the manager's life, while requestAds rereads sex, birthday, location and the targeting
        // flag on each load.
        requestParameters = buildRequestParameters(adExtraData, userDataProvider);

        stateMachine = new InitializationAwareStateMachine<>(initializer, LoadState.INITIAL, Bundle.EMPTY);
        // Any INITIAL value delivered through this subscription is ignored by onStateChanged; only
        // a later move to LOAD_AD causes a request.
        stateMachine.getCurrentStateLiveData().observeForever(stateObserver);

        // Must run after adPlacer is assigned, since it configures the placer; headerBidding is
        // dereferenced here, so this constructor needs a non-null controller even though the base
        // class allows null.
        applyKeywordsLoader(headerBidding.getKeywordsLoader());
        this.userDataProvider = userDataProvider;
        this.bidResponseController = bidResponseController;
    }

    private void applyKeywordsLoader(KeywordsLoader keywordsLoader) {
        adPlacer.setKeywordsLoader(keywordsLoader);
    }

    /**
     * Asks for title, text, icon, main image, call-to-action text and star rating assets, plus
     * base keywords from the extra data and keywords derived from the user data.
     */
    private RequestParameters buildRequestParameters(AdExtraData adExtraData, IUserDataProvider userDataProvider) {
        EnumSet<RequestParameters.NativeAdAsset> desiredAssets =
                EnumSet.of(RequestParameters.NativeAdAsset.TITLE,
                        RequestParameters.NativeAdAsset.TEXT,
                        RequestParameters.NativeAdAsset.ICON_IMAGE,
                        RequestParameters.NativeAdAsset.MAIN_IMAGE,
                        RequestParameters.NativeAdAsset.CALL_TO_ACTION_TEXT,
                        RequestParameters.NativeAdAsset.STAR_RATING);

        String defaultKeywords = AdUtils.getMopubDefaultKeywords(adExtraData);
        String userDataKeywords = AdUtils.getMopubUserDataKeywords(userDataProvider);

        return new RequestParameters.Builder()
                .desiredAssets(desiredAssets)
                .baseKeywords(defaultKeywords)
                .userDataKeywords(userDataKeywords)
                .build();
    }

    private void onStateChanged(LoadState state) {
        // A null state is reported through Assert.fail and then ignored, so the switch never
        // receives null.
        if (state == null) {
            Assert.fail("new state is null");
            return;
        }

        switch (state) {
            case INITIAL:
                // do nothing
                break;

            case LOAD_AD:
                requestAds();
                break;

            default:
                Assert.fail("unknown state=" + state);
        }
    }

    /**
     * Passes the slot id as the placer's ad unit argument, together with the current user
     * targeting values and the gallery source type that also keys the events observer
     * registrations.
     */
    private void requestAds() {
        adPlacer.loadAds(slotId, requestParameters, userDataProvider.getSex(), userDataProvider.getBirthdayTimestamp(),
                userDataProvider.getLocation(), userDataProvider.isTargetingAllowed(), NativeAdGallerySourceType.INSTANCE);
    }

    @Override
    protected boolean placeAdAt(int position) {
        return adPlacer.placeAd(position);
    }

    /**
     * Registers in the base set, which detach iterates, and in the shared observer under the
     * gallery source type so the listener receives ad events; removeEventsListener undoes both.
     */
    @Override
    public void addEventsListener(NativeAdEventsListener listener) {
        super.addEventsListener(listener);
        NativeAdEventsObserver.instance().addListener(NativeAdGallerySourceType.INSTANCE, listener);
    }

    @Override
    public void attach(NativeAdEventsListener listener, String adUnitId) {
        super.attach(listener, adUnitId);

        // Added after super.attach has stored adUnitId, which this listener's loss reports read.
        addEventsListener(new BiddingEventsListener());
    }

    @Override
    public void banAdapter(String networkClassName) {
        adPlacer.banAdapter(networkClassName);
    }

    @Override
    public boolean clearAdsInRange(int start, int end) {
        // A non-zero count means at least one ad left the range: removeAds returning 2 gives true,
        // returning 0 gives false.
        int cleared = adPlacer.removeAds(start, end);
        return cleared != 0;
    }

    @Override
    public void clearView(View view, int position) {
        adPlacer.clearNativeAd(view);
    }

    @Override
    public void detach() {
        super.detach();

        // The state observer and the ad-loaded listener are cut before destroy, so state changes
        // and placer callbacks stop being forwarded before the placer is torn down.
        stateMachine.getCurrentStateLiveData().removeObserver(stateObserver);
        adPlacer.setAdLoadedListener(null);
        adPlacer.destroy();

        // Each listener gets onNativeAdCleared, which also resets the bidding listener's flag, and
        // is then dropped from the shared observer.
        for (NativeAdEventsListener listener : getEventsListeners()) {
            listener.onNativeAdCleared();
            NativeAdEventsObserver.instance().removeListener(NativeAdGallerySourceType.INSTANCE, listener);
        }
    }

    @Override
    public int getAdCount() {
        return adPlacer.getAdCount();
    }

    @Nullable
    @Override
    public NativeAdMeta getAdMeta(int position) {
        // Stays null when no custom event backs the position; otherwise the meta is built, with
        // the impression flag false if the placer holds no NativeAd there.
        NativeAdMeta meta = null;
        CustomEventNative customEvent = getCustomEventNative(position);
        if (customEvent != null) {
            NativeAd mopubNative = adPlacer.getAdDataByOriginalPosition(position);
            boolean isImpressionRecorded = mopubNative != null && mopubNative.isRecordedImpressionOrDestroyed();
            meta = new NativeAdMeta(customEvent.getNativeAdType(), customEvent.getTierName(), isImpressionRecorded);
        }
        return meta;
    }

    @Nullable
    @Override
    public CustomEventNative getCustomEventNative(int adPosition) {
        // Walks from NativeAd to its base ad to its custom event, returning null as soon as a link
        // is missing.
        NativeAd currentNativeAd = adPlacer.getAdDataByOriginalPosition(adPosition);
        if (currentNativeAd == null) {
            return null;
        }
        BaseNativeAd baseNativeAd = currentNativeAd.getBaseNativeAd();
        if (baseNativeAd == null) {
            return null;
        }

        return baseNativeAd.getEventNative();
    }

    @Override
    public int getInsertPosition(int adPosition) {
        return adPlacer.getInsertPosition(adPosition);
    }

    @Override
    public int getOriginalAdPosition(int shiftedAdPosition) {
        return adPlacer.getOriginalAdPosition(shiftedAdPosition);
    }

    @Override
    public int getOriginalPosition(int placedPosition) {
        return adPlacer.getOriginalPosition(placedPosition);
    }

    @Override
    public int getPlacedPosition(int originalPosition) {
        return adPlacer.getPlacedPosition(originalPosition);
    }

    @Override
    public void invalidateAd(int position) {
        // Only positions the placer reports as ads are invalidated; a content position is left
        // alone.
        if (isAdPosition(position)) {
            adPlacer.invalidateAd(position);
        }
    }

    @Override
    public boolean isAdLoaded(int position) {
        return adPlacer.isAdLoadedByOriginalPosition(position);
    }

    @Override
    public boolean isAdPosition(int position) {
        return adPlacer.isAd(position);
    }

    @Override
    public void loadAd() {
        // Does not load directly: stateObserver sees the change and calls requestAds.
        stateMachine.moveToState(LoadState.LOAD_AD);
    }

    @Override
    public void permitAdapter(String networkClassName) {
        adPlacer.permitAdapter(networkClassName);
    }

    public void registerAdRenderer(MoPubAdRenderer adRenderer) {
        adPlacer.registerAdRenderer(adRenderer);
    }

    @Override
    public void removeEventsListener(NativeAdEventsListener listener) {
        super.removeEventsListener(listener);
        NativeAdEventsObserver.instance().removeListener(NativeAdGallerySourceType.INSTANCE, listener);
    }

    @Override
    public void removeItemAt(int position) {
        adPlacer.removeItem(position);
    }

    @Override
    public View renderAd(int position, View convertView, ViewGroup parent) {
        return adPlacer.getAdWithLifecycle(position, convertView, parent);
    }

    @Override
    public void setLifecycle(Lifecycle lifecycle) {
        super.setLifecycle(lifecycle);

        adPlacer.setLifecycle(lifecycle);
    }

    @CallSuper
    @Override
    public void setLoadedListener(NativeAdLoadedListener listener) {
        super.setLoadedListener(listener);

        // Adapts the placer's callbacks to NativeAdLoadedListener: loaded and removed positions
        // pass through, and the initial load maps to onNativeAdInited. Replaces any earlier
        // adapter; detach sets it back to null.
        com.mopub.nativeads.MoPubNativeAdLoadedListener l = new com.mopub.nativeads.MoPubNativeAdLoadedListener() {

            @Override
            public void onAdLoaded(int position) {
                listener.onNativeAdLoaded(position);
            }

            @Override
            public void onAdRemoved(int position) {
                listener.onNativeAdRemoved(position);
            }

            @Override
            public void onInitialAdLoaded() {
                listener.onNativeAdInited();
            }

            @Override
            public void onPositionsLoaded(List<Integer> originalPositions, int defaultStep) {
            }
        };

        adPlacer.setAdLoadedListener(l);
    }

    @Override
    public void setStreamSize(int streamSize) {
        super.setStreamSize(streamSize);

        // The base keeps the size, and the placer's item count is updated so placement covers the
        // new stream length.
        adPlacer.setItemCount(streamSize);
    }

    public void setTestModeExtras(Map<String, Boolean> customEventsExtras) {
        adPlacer.setTestModeExtras(customEventsExtras);
    }

    @Override
    public void stackPlace(int itemCount) {
        adPlacer.stackPlace(itemCount);
    }

    /**
     * Turns ad results into header-bidding loss reports. fcBidLost records that the custom event
     * named by FC_EVENT_NATIVE_CLASS failed or timed out in the current round. Example: that
     * network times out, setting the flag; the whole load then fails, so notifyBidLoss runs,
     * bidLose is skipped and the flag goes back to false.
     */
    private class BiddingEventsListener implements NativeAdEventsListener {

        private static final String FC_EVENT_NATIVE_CLASS = "com.mopub.nativeads.FCBiddingNativeCustomEvent";

        private boolean fcBidLost = false;

        private boolean isFcBidding(@NonNull CustomEventNative customEventNative) {
            // Compares the real class name through TextUtils.equals, which also accepts a null
            // name.
            return TextUtils.equals(customEventNative.getRealCustomEventNativeClassName(), FC_EVENT_NATIVE_CLASS);
        }

        private void notifyBidLoss() {
            // Loss reports go out for both the MREC and NATIVE types under the current adUnitId,
            // each with a null first argument.
            BidResponseManager.AdInfo mrecInfo = new BidResponseManager.AdInfo(null, adUnitId, BidResponseManager.AdType.MREC);
            bidResponseController.responseLoss(mrecInfo);
            BidResponseManager.AdInfo nativeInfo = new BidResponseManager.AdInfo(null, adUnitId, BidResponseManager.AdType.NATIVE);
            bidResponseController.responseLoss(nativeInfo);
        }

        @Override
        public void onNativeAdCleared() {
            fcBidLost = false;
        }

        @Override
        public void onNativeAdFailed(@NonNull NativeErrorInfo errorInfo) {
            notifyBidLoss();
            // bidLose is skipped when the bidding custom event already failed or timed out this
            // round.
            if (headerBidding != null && !fcBidLost) {
                headerBidding.bidLose();
            }
            fcBidLost = false;
        }

        @Override
        public void onNativeAdLoaded(@NonNull CustomEventNative customEventNative, @NonNull NativeAdType customEventNativeAdType, @NonNull String adUnitId) {
            notifyBidLoss();
            // A load won by any other network reports bidLose; a load won by the bidding custom
            // event does not.
            if (headerBidding != null && !isFcBidding(customEventNative)) {
                headerBidding.bidLose();
            }
            fcBidLost = false;
        }

        @Override
        public void onNativeAdNetworkFailed(@NonNull CustomEventNative customEventNative, @NonNull NativeAdType customEventNativeAdType, @NonNull String adUnitId, @NonNull NativeErrorInfo errorInfo) {
            if (isFcBidding(customEventNative)) {
                fcBidLost = true;
            }
        }

        @Override
        public void onNativeAdNetworkTimed(@NonNull CustomEventNative customEventNative, @NonNull NativeAdType customEventNativeAdType, @NonNull String adUnitId) {
            if (isFcBidding(customEventNative)) {
                fcBidLost = true;
            }
        }
    }
}
