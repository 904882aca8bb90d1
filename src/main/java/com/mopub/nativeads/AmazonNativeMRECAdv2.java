/*
 * Loads an MREC by first getting a bid through the Amazon SDK and then showing it in a nested
 * MoPubView. Bids are shared through the MMBCache.MMB_CACHE_NATIVE slot. onLoadNativeAd resolves
 * an Activity, reads the server extras, registers with AdRegistration, then builds an
 * AmazonStaticNativeAd and calls loadAd. loadAd reuses an unexpired cached answer or requests a
 * new bid. A bid at or above the price floor either loads the banner at once (preloading) or is
 * kept as pendingAnswer after reporting loaded. In the second case loadAdContent later loads the
 * banner. Banner callbacks feed analytics and the optional force-load listener. Invalidation
 * destroys the wrapper, which stops the bid loader and the banner.
 */
package com.mopub.nativeads;

import android.app.Activity;
import android.content.Context;
import android.support.annotation.CallSuper;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import co.milavia.bricks.AdLog;
import co.milavia.bricks.ads.util.AdsConfig;
import co.milavia.bricks.ads.mopub.AdUtils;
import co.milavia.bricks.ads.mopub.MopubViewFactory;

import com.amazon.device.ads.AdError;
import com.amazon.device.ads.AdRegistration;
import com.amazon.device.ads.DTBAdCallback;
import com.amazon.device.ads.DTBAdLoader;
import com.amazon.device.ads.DTBAdRequest;
import com.amazon.device.ads.DTBAdResponse;
import com.amazon.device.ads.DTBAdSize;
import com.mopub.common.util.TrackedContext;
import com.mopub.mobileads.AmazonMMBAdCreativeId;
import com.mopub.mobileads.MoPubErrorCode;
import com.mopub.mobileads.MoPubView;
import com.mopub.mobileads.mmb.MMBAnalyticManager;
import com.mopub.mobileads.mmb.MMBAnswer;
import com.mopub.mobileads.mmb.MMBBid;
import com.mopub.mobileads.mmb.MMBCache;
import com.mopub.nativeads.events.NativeAdType;

import java.lang.ref.WeakReference;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class AmazonNativeMRECAdv2
        extends CustomEventNative
        implements PreloadableNativeMrec {
    /**
     * appKey, slotId, mopubId, pricePoint and preloadBanner are filled by hasRequiredParams and
     * are only meaningful after it returns true.
     */
    private String appKey;
    private String slotId;
    private String mopubId;
    /**
     * Used as the price floor: a bid whose parsed price is below it is treated as no fill.
     */
    private int pricePoint;
    private boolean preloadBanner;
    private AmazonStaticNativeAd staticNativeAd = null;
    private final MMBAnalyticManager analyticManager = new MMBAnalyticManager();

    @CallSuper
    @Override
    protected void onLoadNativeAd(@NonNull final Context context,
                     @NonNull final CustomEventNativeListener customEventNativeListener,
                     @NonNull final Map<String, Object> localExtras,
                     @NonNull final Map<String, String> serverExtras) {
        // A destroyed adapter returns here without notifying any listener.
        if (isDestroyed()) {
            AdLog.log("Tried to load native ad after invalidation");
            return;
        }

        super.onLoadNativeAd(context.getApplicationContext(), customEventNativeListener, localExtras, serverExtras);

        setNativeAdType(NativeAdType.AmazonMREC);

        // The banner needs an Activity: either the context itself or the one a TrackedContext
        // holds. Without one, the failure goes straight to the passed listener.
        Activity activity;
        if (context instanceof Activity) {
            activity = (Activity) context;
        } else if (context instanceof TrackedContext) {
            activity = ((TrackedContext) context).getActivityContext();
        } else {
            activity = null;
        }
        if (activity == null) {
            customEventNativeListener.onNativeAdFailed(NativeErrorCode.NATIVE_ADAPTER_CONFIGURATION_ERROR);
            return;
        }
        // Must run before AdRegistration, because it is what sets appKey.
        if (!hasRequiredParams(serverExtras)) {
            notifyLoadFailed(NativeErrorCode.NATIVE_ADAPTER_CONFIGURATION_ERROR);
            return;
        }

        // Any exception from registration is reported as a configuration error.
        try {
            AdRegistration.getInstance(appKey, context.getApplicationContext());
        } catch (Exception ex) {
            notifyLoadFailed(NativeErrorCode.NATIVE_ADAPTER_CONFIGURATION_ERROR);
            return;
        }

        // Test mode is set on every load: the local extra's value when present, otherwise false,
        // so a previous load's setting does not carry over.
        if (localExtras.get("ad_test_mode") != null) {
            AdsConfig.setTestMode((boolean) localExtras.get("ad_test_mode"));
        } else {
            AdsConfig.setTestMode(false);
        }

        // pricePoint becomes the wrapper's price floor.
        staticNativeAd = new AmazonStaticNativeAd(pricePoint, slotId, mopubId, this, analyticManager, activity, isNeedPreloadBanner());
        staticNativeAd.loadAd();
    }

    @CallSuper
    @Override
    protected void onInvalidated() {
        super.onInvalidated();
        if (staticNativeAd != null) {
            staticNativeAd.destroy();
            staticNativeAd = null;
        }
    }

    @Override
    public boolean isNeedPreloadBanner() {
        return preloadBanner;
    }

    @Override
    public boolean isLoaded() {
        // True only after the wrapper's banner has loaded; bid success alone does not count.
        return staticNativeAd != null && staticNativeAd.isLoaded();
    }

    @Nullable
    public AmazonStaticNativeAd getStaticNativeAd() {
        return staticNativeAd;
    }

    /**
     * Checks keys in order and stops at the first missing or empty one; fields set before that
     * point keep their values. For example preload_banner "0" is valid and sets preloadBanner
     * false. A price_point of "abc" fails the parse and returns false.
     */
    private boolean hasRequiredParams(@NonNull final Map<String, String> serverExtras) {
        final String preloadBanner = serverExtras.get("preload_banner");
        if (TextUtils.isEmpty(preloadBanner)) return false;
        this.preloadBanner = TextUtils.equals(preloadBanner, "1");

        this.appKey = serverExtras.get("app_key");
        if (TextUtils.isEmpty(this.appKey)) return false;

        this.slotId = serverExtras.get("slot_id");
        if (TextUtils.isEmpty(this.slotId)) return false;

        this.mopubId = serverExtras.get("mopub_id");
        if (TextUtils.isEmpty(this.mopubId)) return false;

        final String pricePoint = serverExtras.get("price_point");
        if (TextUtils.isEmpty(pricePoint)) return false;

        try {
            this.pricePoint = Integer.parseInt(pricePoint);
        } catch (NumberFormatException e) {
            return false;
        }

        return true;
    }

    @Override
    public void loadAdContent() {
        // Loads the banner from the pending answer; does nothing before onLoadNativeAd has created
        // the wrapper.
        if (staticNativeAd != null) {
            staticNativeAd.loadBanner();
        }
    }

    @Override
    public void setForceNativeLoadListener(ForceNativeLoadListener forceNativeLoadListener) {
        // Does nothing before the wrapper exists. The listener must be set before the bid request
        // for requestBids to mark preloadRequested.
        if (staticNativeAd != null) {
            staticNativeAd.setForceLoadListener(forceNativeLoadListener);
        }
    }

    /**
     * Ad model that fetches a bid, caches it, and loads the matching banner into its own
     * MoPubView. It relays banner events to analytics, the adapter and the force-load listener.
     */
    public static class AmazonStaticNativeAd extends AmazonMrecStaticAd implements MoPubView.BannerAdListener {
        /**
         * Takes the first "p" followed by digits, ignoring case; for example "p15" gives 15.
         */
        private static final Pattern PRICE_POINT_PATTERN = Pattern.compile("p(\\d+)", Pattern.CASE_INSENSITIVE);

        private DTBAdLoader dtbAdLoader;
        private DTBAdSize dtbAdSize;

        /**
         * Answer kept for a deferred banner load when not preloading; loadBanner uses it.
         */
        private MMBAnswer pendingAnswer;
        private ForceNativeLoadListener forceNativeLoadListener;
        /**
         * Set only when the force-load listener was told of the start in requestBids. This makes a
         * good bid load the banner at once and keeps onBannerLoadStarted from repeating
         * onLoadStarted.
         */
        private boolean preloadRequested = false;
        private boolean loaded = false;

        /**
         * One enum slot shared by every AmazonStaticNativeAd, so a bid fetched by one instance can
         * serve another within its lifetime.
         */
        private final MMBCache mmbCache = MMBCache.MMB_CACHE_NATIVE;
        private int priceFloor;
        private String slotId;
        private String mopubId;
        private final MMBAnalyticManager analyticManager;
        private boolean preloadBanner;
        private MoPubView mopubView;

        private final ImpressionTracker impressionTracker;

        public AmazonStaticNativeAd(int priceFloor, String slotId, String mopubId, @NonNull final CustomEventNative customEventNative,
                                    MMBAnalyticManager analyticManager, Activity activity, boolean preloadBanner) {
            super();

            this.priceFloor = priceFloor;
            this.slotId = slotId;
            this.mopubId = mopubId;
            this.analyticManager = analyticManager;
            this.preloadBanner = preloadBanner;

            // The banner view is created up front and sized to fill its parent;
            // loadBannerWithKeywords configures and loads it later.
            mopubView = MopubViewFactory.INSTANCE.createNestedMopub(activity);
            mopubView.setVisibility(View.VISIBLE);
            mopubView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

            setEventNative(customEventNative);

            impressionTracker = new ImpressionTracker(activity);
        }

        protected void setForceLoadListener(ForceNativeLoadListener forceNativeLoadListener) {
            this.forceNativeLoadListener = forceNativeLoadListener;
        }

        @Override
        public void loadAd() {
            super.loadAd();

            // An absent or expired cached answer is drained and a fresh bid requested. With floor
            // 15, a cached bid at 20 is either loaded now (preloading) or becomes pendingAnswer
            // with loaded reported. A cached bid at 10, or an unexpired answer with no bid, gives
            // NETWORK_NO_FILL without a new request.
            MMBAnswer mmbAnswer = mmbCache.getMMBAnswer();
            if (mmbAnswer == null || mmbAnswer.isExpired()) {
                drainAnswer(mmbAnswer);
                this.requestBids();
            } else {
                if (mmbAnswer.hasBid() && mmbAnswer.getBid().getPrice() >= this.priceFloor) {
                    if (preloadBanner) {
                        loadFromAnswer(mmbAnswer);
                    } else {
                        if (isDestroyed()) {
                            AdLog.log("Tried to load native ad after invalidation");
                            return;
                        }

                        // The answer is not drained here, so it stays in the shared cache until
                        // loadBanner drains it.
                        this.pendingAnswer = mmbAnswer;
                        notifyAdLoaded();
                    }
                } else {
                    notifyAdFailed(NativeErrorCode.NETWORK_NO_FILL);
                }
            }
        }

        private void requestBids() {
            // Requests a single MREC-sized slot; dtbAdSize is kept because handleBidResponse needs
            // it to read the price.
            this.dtbAdSize = new DTBAdSize(AdUtils.AdSize.AD_MREC.getWidth(), AdUtils.AdSize.AD_MREC.getHeight(), this.slotId);
            this.dtbAdLoader = new DTBAdRequest();
            this.dtbAdLoader.setSizes(this.dtbAdSize);
            // Results come back through a weakly held handler, so a pending request does not keep
            // this ad alive.
            this.dtbAdLoader.loadAd(new AdCallbackHandler(this));
            // The force-load listener hears about the start only if attached before the request is
            // made. It then also hears a failed bid, and a good bid loads the banner at once.
            if (forceNativeLoadListener != null) {
                preloadRequested = true;
                forceNativeLoadListener.onLoadStarted();
            }
        }

        /**
         * Called by the Amazon SDK when a request failure occurs.
         *
         * @param adError the error
         */
        private void handleBidFailure(@NonNull AdError adError) {
            if (isDestroyed()) {
                AdLog.log("Tried to load native ad after invalidation");
                return;
            }

            // An empty answer stamped now is cached only if no valid bid is held. loadAd then
            // answers NETWORK_NO_FILL without re-requesting until that answer is older than 15
            // seconds.
            if (!this.mmbCache.hasValidBid()) {
                MMBAnswer newAnswer = new MMBAnswer(System.currentTimeMillis());
                this.mmbCache.updateAnswer(newAnswer);
            }

            notifyAdFailed(NativeErrorCode.NETWORK_NO_FILL);
            // The listener hears of the failure only if it was told of the start.
            if (forceNativeLoadListener != null && preloadRequested) {
                forceNativeLoadListener.onLoadFailed();
            }
        }

        /**
         * Called by the Amazon SDK when a request succeeds.
         *
         * @param dtbAdResponse the response
         */
        private void handleBidResponse(@NonNull DTBAdResponse dtbAdResponse) {
            if (isDestroyed()) {
                AdLog.log("Tried to load native ad after invalidation");
                return;
            }

            final String price = dtbAdResponse.getPricePoints(this.dtbAdSize);
            final String keywords = dtbAdResponse.getMoPubKeywords();
            // An unparsable price gives -1, which fails with SERVER_ERROR_RESPONSE_CODE and is
            // handled in the else branch below.
            final int pricePoint = parsePricePoint(price);
            final long timestamp = System.currentTimeMillis();

            if (pricePoint < 0)
                notifyAdFailed(NativeErrorCode.SERVER_ERROR_RESPONSE_CODE);

            if (pricePoint >= 0) {
                // The bid is cached even when it is below this floor, so another instance with a
                // lower floor can still use it.
                final MMBAnswer answer = new MMBAnswer(new MMBBid(pricePoint, keywords), timestamp);
                this.mmbCache.updateAnswer(answer);

                // For example, a price of 12 against a floor of 10 proceeds to load; 8 against 10
                // gives NETWORK_NO_FILL.
                if (answer.getBid().getPrice() >= this.priceFloor) {
                    // Without preloading (or a force-load listener told of the start), the keywords
                    // go to applyKeywords(keywords) and notifyAdLoaded() runs at once. The answer
                    // stays cached until loadBanner drains it.
                    if (preloadBanner || preloadRequested) {
                        loadFromAnswer(answer);
                    } else {
                        this.pendingAnswer = answer;
                        applyKeywords(keywords);
                        notifyAdLoaded();
                    }
                } else {
                    notifyAdFailed(NativeErrorCode.NETWORK_NO_FILL);
                }
            } else {
                // pricePoint < 0
                final MMBAnswer answer = this.mmbCache.getMMBAnswer();
                // An unexpired cached answer is kept; only an absent or expired one is replaced by
                // an empty answer.
                if (answer == null || answer.isExpired()) {
                    this.mmbCache.updateAnswer(new MMBAnswer(null, timestamp));
                }
            }
        }

        /**
         * With no pending answer or one without a bid, loadFromAnswer reports failure instead of
         * loading.
         */
        public void loadBanner() {
            loadFromAnswer(pendingAnswer);
        }

        @Override
        public void onBannerLoadStarted(MoPubView view) {
            notifyNetworkRequested();
            // Avoids a second onLoadStarted when requestBids already sent one.
            if (forceNativeLoadListener != null && !preloadRequested) {
                forceNativeLoadListener.onLoadStarted();
            }
        }

        @Override
        public void onBannerLoaded(MoPubView view) {
            analyticManager.amazonMRECLoadSuccess();
            // Set once and never reset; isLoaded reads it.
            loaded = true;
            if (forceNativeLoadListener != null) {
                forceNativeLoadListener.onLoadFinished();
            }
            // With preloading, notifyAdLoaded() runs only once the banner has loaded. Without it,
            // notifyAdLoaded() already ran when the bid arrived, unless a force-load listener was
            // told of the start.
            if (preloadBanner) {
                notifyAdLoaded();
            }
        }

        @Override
        public void onBannerFailed(MoPubView view, MoPubErrorCode errorCode) {
            analyticManager.amazonMRECLoadFail();
            if (forceNativeLoadListener != null) {
                forceNativeLoadListener.onLoadFailed();
            }
            // Only with preloading is the adapter told of the failure, because otherwise a load
            // was already reported when the bid arrived.
            if (preloadBanner) {
                notifyAdFailed(NativeErrorCode.NETWORK_NO_FILL);
            }
        }

        @Override
        public void onBannerNetworkFailed(MoPubView view, MoPubErrorCode errorCode) {
            // Network failures and timeouts reach only the force-load listener; no analytics event
            // or adapter failure is sent.
            if (forceNativeLoadListener != null) {
                forceNativeLoadListener.onLoadFailed();
            }
        }

        @Override
        public void onBannerNetworkTimed(MoPubView view) {
            if (forceNativeLoadListener != null) {
                forceNativeLoadListener.onLoadFailed();
            }
        }

        @Override
        public void onBannerClicked(MoPubView banner) {
            notifyAdClicked();
        }

        @Override
        public void onBannerExpanded(MoPubView banner) {
        }

        @Override
        public void onBannerCollapsed(MoPubView banner) {
        }

        private void drainAnswer(MMBAnswer answer) {
            // Clears the cache only if it still holds this same answer object; a newer answer
            // stored meanwhile is left alone.
            mmbCache.drain(answer);
        }

        private void loadFromAnswer(@Nullable final MMBAnswer answer) {
            // The answer is drained before use, so one bid feeds at most one banner load from this
            // cache. Without a bid, a force-load listener gets onLoadFailed; otherwise the adapter
            // gets NETWORK_NO_FILL.
            if (answer != null && answer.hasBid()) {
                drainAnswer(answer);

                final String keywords = answer.getBid().getKeywords();

                applyKeywords(keywords);
                loadBannerWithKeywords(keywords);
            } else {
                if (forceNativeLoadListener != null) {
                    forceNativeLoadListener.onLoadFailed();
                }
                else {
                    notifyAdFailed(NativeErrorCode.NETWORK_NO_FILL);
                }
            }
        }

        private void loadBannerWithKeywords(final String keywords) {
            // The creative id is derived from the same keywords the banner is requested with.
            final AmazonMMBAdCreativeId creativeId = AmazonMMBAdCreativeId.fromKeywords(keywords);

            // The unit id, keywords, creative id and listener are all set on the view before
            // resume and loadAd, so the request carries the bid keywords.
            mopubView.setAdUnitId(mopubId);
            mopubView.setKeywords(keywords);
            mopubView.setAdCreativeId(creativeId);
            mopubView.setBannerAdListener(this);
            mopubView.resume();
            mopubView.loadAd();
        }

        /**
         * Parses the price point in the string returned by a DTBAdResponse
         * @param pricePoint the ad price point
         * @return the parsed price point, or -1 if not found or could not parse.
         */
        private int parsePricePoint(@NonNull final String pricePoint) {
            // No match gives -1. A digit run too large for an int makes parseInt throw, which is
            // caught and also gives -1.
            try {
                final Matcher matcher = PRICE_POINT_PATTERN.matcher(pricePoint);
                if (matcher.find()) {
                    final String found = matcher.group(1);
                    if (!TextUtils.isEmpty(found)) {
                        return Integer.parseInt(found);
                    } else {
                        return -1;
                    }
                } else {
                    return -1;
                }
            } catch (Exception ex) {
                return -1;
            }
        }

        public boolean isLoaded() {
            return loaded;
        }

        @Nullable
        @Override
        public MoPubView getMopubView() {
            return mopubView;
        }

        @Override
        public void prepare(@NonNull final View view) {
            super.prepare(view);

            impressionTracker.addView(view, this);
        }

        @Override
        public void recordImpression(@NonNull final View view) {
            notifyAdImpressed();
        }

        @Override
        public void clear(@NonNull final View view) {
            super.clear(view);

            impressionTracker.removeView(view);
        }

        @CallSuper
        @Override
        public void destroy() {
            // Stops any pending bid request and destroys the banner, nulling both. Bid callbacks
            // that arrive afterwards are dropped by their isDestroyed checks.
            super.destroy();

            if (dtbAdLoader != null) {
                dtbAdLoader.stop();
                dtbAdLoader = null;
            }

            if (mopubView != null) {
                mopubView.destroy();
                mopubView = null;
            }

            impressionTracker.destroy();
        }

        /**
         * If the ad has been garbage-collected, the bid result is silently dropped.
         */
        private static class AdCallbackHandler implements DTBAdCallback {
            private final WeakReference<AmazonStaticNativeAd> adReference;

            AdCallbackHandler(final AmazonStaticNativeAd adReference) {
                this.adReference = new WeakReference<>(adReference);
            }

            @Override
            public void onFailure(@NonNull AdError e) {
                final AmazonStaticNativeAd ad = adReference.get();
                if (ad != null) {
                    ad.handleBidFailure(e);
                }
            }

            @Override
            public void onSuccess(@NonNull DTBAdResponse dtbAdResponse) {
                final AmazonStaticNativeAd ad = adReference.get();
                if (ad != null) {
                    ad.handleBidResponse(dtbAdResponse);
                }
            }
        }
    }

}
