/*
 * Loads a 300x250 MoPub banner for a native ad slot behind an Amazon bid, and only accepts a bid
 * that reaches a minimum price set by the server. onLoadNativeAd finds an Activity, reads the
 * server extras and registers the Amazon app key. It then creates an AmazonStaticNativeAd and
 * calls its loadAd. That inner ad either reuses an unexpired answer from the shared native MMB
 * cache or asks for a new bid. It keeps whichever of the old and new bids is higher in the cache
 * and applies that bid's keywords to a nested MoPubView. Results reach the native framework
 * through notify calls and an optional ForceNativeLoadListener.
 */
package com.mopub.nativeads;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import co.milavia.bricks.ads.mopub.AdUtils;
import co.milavia.bricks.ads.mopub.MopubViewFactory;

import com.amazon.device.ads.AdError;
import com.amazon.device.ads.AdRegistration;
import com.amazon.device.ads.DTBAdCallback;
import com.amazon.device.ads.DTBAdLoader;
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

public class AmazonNativeMRECAd extends CustomEventNative {
    
    /**
     * Static, so every instance shares it. Each AmazonStaticNativeAd uses its current value as the
     * MoPubView tag.
     */
    private static int requestCounter = 0;
    private boolean preloadBanner;
    private String appKey;
    private String slotId;
    private String mopubId;
    private int pricePoint;
    private AmazonStaticNativeAd staticNativeAd = null;
    private final MMBAnalyticManager analyticManager = new MMBAnalyticManager();
    
    /**
     * Pre-increment returns the new value, so a counter at 0 becomes 1 and 1 is returned.
     */
    static int nextRequestId() {
        return ++AmazonNativeMRECAd.requestCounter;
    }

    @Override
    protected void onLoadNativeAd(final Context context, final CustomEventNativeListener listener, final Map<String, Object> localExtras, final Map<String, String> serverExtras) {
        // The superclass gets the application context, but the Activity below is still resolved
        // from the original context.
        super.onLoadNativeAd(context.getApplicationContext(), listener, localExtras, serverExtras);
        setCustomEventNativeListener(listener);
        setNativeAdType(NativeAdType.AmazonMREC);
        
        // The nested MoPubView is created from an Activity, so only an Activity or a
        // TrackedContext that wraps one can load.
        Activity activity = null;
        if (context instanceof Activity) {
            activity = (Activity) context;
        }else if (context instanceof TrackedContext) {
            activity = ((TrackedContext) context).getActivityContext();
        }
        
        if (activity == null) {
            listener.onNativeAdFailed(NativeErrorCode.NATIVE_ADAPTER_CONFIGURATION_ERROR);
            return;
        }
        
        // readServerParams may have stored some fields before it failed. They are left as they
        // are, because no ad is created on this path.
        if (!readServerParams(serverExtras)) {
            notifyLoadFailed(NativeErrorCode.NATIVE_ADAPTER_CONFIGURATION_ERROR);
            return;
        }
        
        // Any exception from registering the app key becomes a configuration error instead of
        // propagating.
        try {
            AdRegistration.getInstance(appKey, context.getApplicationContext());
        }catch (Exception e) {
            notifyLoadFailed(NativeErrorCode.NATIVE_ADAPTER_CONFIGURATION_ERROR);
            return;
        }
        
        // The server price_point becomes the inner ad's minPrice.
        staticNativeAd = new AmazonStaticNativeAd(pricePoint, slotId, mopubId, this, analyticManager, activity, isNeedPreloadBanner());
        staticNativeAd.loadAd();
    }
    
    public boolean isNeedPreloadBanner() {
        return preloadBanner;
    }
    
    /**
     * True only after the nested banner has reported onBannerLoaded. A bid on its own is not
     * enough.
     */
    public boolean isLoaded() {
        return staticNativeAd != null && staticNativeAd.isLoaded();
    }
    
    public AmazonStaticNativeAd getStaticNativeAd() {
        return staticNativeAd;
    }
    
    /**
     * All five extras must be present and non-empty, and price_point must parse as an int. It
     * returns false at the first missing or bad value. Only the exact string "1" turns preload on,
     * so "0" or "true" are accepted but leave it off.
     */
    private boolean readServerParams(Map<String, String> serverExtras) {
        // Reading preload_banner status string
        String preloadStatus = serverExtras.get("preload_banner");
        if (TextUtils.isEmpty(preloadStatus)) {
            return false;
        }
        preloadBanner = TextUtils.equals(preloadStatus, "1");
        
        // Reading Amazon App Key
        appKey = serverExtras.get("app_key");
        if (TextUtils.isEmpty(appKey)) {
            return false;
        }
        
        // Reading Amazon Slot ID
        slotId = serverExtras.get("slot_id");
        if (TextUtils.isEmpty(slotId)) {
            return false;
        }
        
        // Reading Mopub ID
        mopubId = serverExtras.get("mopub_id");
        if (TextUtils.isEmpty(mopubId)) {
            return false;
        }
        
        // Getting expected price point
        String priceString = serverExtras.get("price_point");
        if (TextUtils.isEmpty(priceString)) {
            return false;
        }
        
        try {
            pricePoint = Integer.parseInt(priceString);
        }catch (NumberFormatException e) {
            return false;
        }
        
        return true;
    }
    
    /**
     * Does nothing until onLoadNativeAd has created the inner ad.
     */
    public void loadAdContent() {
        if (staticNativeAd != null) {
            staticNativeAd.loadBanner();
        }
    }
    
    /**
     * Listeners set before onLoadNativeAd are dropped, because there is no inner ad to hold them
     * yet.
     */
    public void setForceNativeLoadListener(ForceNativeLoadListener loadListener) {
        if (staticNativeAd != null) {
            staticNativeAd.setLoadListener(loadListener);
        }
    }
    
    public interface ForceNativeLoadListener {
        void onLoadStated();
        void onLoadFinished();
        void onLoadFailed();
    }
    
    public static class AmazonStaticNativeAd extends StaticNativeAd implements MoPubView.BannerAdListener {
        /**
         * find() takes the first "p" followed by digits, in any case, so "abcP12x" yields 12.
         */
        private static final Pattern PRICE_PATTERN = Pattern.compile("p(\\d+)", Pattern.CASE_INSENSITIVE);
        
        private int minPrice;
        private boolean preloadBanner;
        private String slotId;
        private String mopubId;
        private boolean loaded = false;
        private MoPubView moPubView;
        private DTBAdLoader adLoader;
        private DTBAdSize adSize;
        private ForceNativeLoadListener loadListener;
        private final MMBAnalyticManager analyticManager;
        
        private boolean bannerRequested = false;
        
        public AmazonStaticNativeAd(int minPrice, String slotId, String mopubId, CustomEventNative eventNative, MMBAnalyticManager analyticManager, Activity activity, boolean preloadBanner) {
            this.minPrice = minPrice;
            this.slotId = slotId;
            this.mopubId = mopubId;
            this.analyticManager = analyticManager;
            this.preloadBanner = preloadBanner;
            moPubView = MopubViewFactory.INSTANCE.createNestedMopub(activity);
            moPubView.setVisibility(View.VISIBLE);
            // The tag is the counter before it is advanced. The first instance is tagged "0" and
            // leaves the counter at 1.
            moPubView.setTag(Integer.toString(AmazonNativeMRECAd.requestCounter));
            AmazonNativeMRECAd.nextRequestId();
            moPubView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            setEventNative(eventNative);
        }
        
        protected void setLoadListener(ForceNativeLoadListener loadListener) {
            this.loadListener = loadListener;
        }
        
        /**
         * With an unexpired cached answer and preload on, the cache alone decides the result: no
         * bid or a bid below minPrice fails as no fill, and otherwise the banner loads from it. An
         * expired answer, or any answer when preload is off, is drained and a new bid is
         * requested.
         */
        @Override
        public void loadAd() {
            super.loadAd();

            AdUtils.setIABGDPRValues(moPubView.getContext());

            // Existing bid context
            MMBAnswer answerFromCache = MMBCache.MMB_CACHE_NATIVE.getMMBAnswer();
            if (answerFromCache != null) {
                if (!answerFromCache.isExpired() && preloadBanner) {
                    if (!answerFromCache.hasBid()) {
                        notifyAdFailed(NativeErrorCode.NETWORK_NO_FILL);
                        return;
                    }
                    
                    if (answerFromCache.getBid().getPrice() < minPrice) {
                        notifyAdFailed(NativeErrorCode.NETWORK_NO_FILL);
                        return;
                    }
                    
                    loadFromAnswer(answerFromCache);
                    return;
                }else {
                    drainAnswer(answerFromCache);
                }
            }
            
            // New request
            adSize = new DTBAdSize(300, 250, slotId);
            adLoader = DTBAdLoader.Factory.createAdLoader();
            adLoader.setSizes(adSize);
            // The callback holds this ad weakly, so the loader does not keep it alive. If the ad
            // has been collected, the bid result is dropped.
            adLoader.loadAd(new WeakAdCallback(this));
            if (loadListener != null) {
                loadListener.onLoadStated();
            }
        }
        
        /**
         * If the cache has no valid bid, it stores an answer that carries only the current time.
         */
        private void onBidFailed(AdError adError) {
            // Initializing empty bid if we don't have cached bid
            if (!MMBCache.MMB_CACHE_NATIVE.hasValidBid()) {
                MMBCache.MMB_CACHE_NATIVE.updateAnswer(new MMBAnswer(System.currentTimeMillis()));
            }
            
            // Informing native controller
            notifyAdFailed(NativeErrorCode.NETWORK_NO_FILL);
            
            // Sending fail status to listener
            if (loadListener != null && bannerRequested) {
                loadListener.onLoadFailed();
            }
        }
        
        /**
         * Higher price wins. With an unexpired cached bid of 200, a new bid of 150 leaves 200 in
         * place and a new bid of 250 replaces it. An expired or missing cached bid is always
         * replaced.
         */
        private void onBidResponse(DTBAdResponse bidResponse) {
            final String newPriceString = bidResponse.getPricePoints(adSize);
            final String newKeywords = bidResponse.getMoPubKeywords();
            final int newPrice = parsePricePoint(newPriceString);
            
            // Checking actual bids
            MMBAnswer oldAnswer = MMBCache.MMB_CACHE_NATIVE.getMMBAnswer();
            MMBBid oldBid = (oldAnswer != null) ? oldAnswer.getBid() : null;
            final long creationTime = System.currentTimeMillis();
            
            // Handle bad price
            if (newPrice < 0) {
                notifyAdFailed(NativeErrorCode.SERVER_ERROR_RESPONSE_CODE);
                return;
            }
            
            // If prev bid is null, expired or cheaper than the new one
            if (oldBid == null || oldAnswer.isExpired() || (oldBid.getPrice() < newPrice)) {
                MMBBid newBid = new MMBBid(newPrice, newKeywords);
                oldAnswer = new MMBAnswer(newBid, creationTime);
                MMBCache.MMB_CACHE_NATIVE.updateAnswer(oldAnswer);
            }
            
            // Check price
            boolean priceToLow = oldAnswer.getBid().getPrice() < minPrice;
            if (priceToLow) {
                notifyAdFailed(NativeErrorCode.NETWORK_NO_FILL);
                if (loadListener != null && bannerRequested) {
                    loadListener.onLoadFailed();
                }
                return;
            }
            
            // If preload allowed or waiting for position
            if (preloadBanner || bannerRequested) {
                loadFromAnswer(oldAnswer);
            }else {
                notifyAdLoaded();
            }
        }
        
        /**
         * Any cached answer that has a bid is used, without checking expiry or minPrice. Otherwise
         * bannerRequested is set before loadAd, so that onBidResponse loads the banner straight
         * away.
         */
        public void loadBanner() {
            MMBAnswer bidAnswer = MMBCache.MMB_CACHE_NATIVE.getMMBAnswer();
            if (bidAnswer != null && bidAnswer.hasBid()) {
                loadFromAnswer(bidAnswer);
            }else {
                bannerRequested = true;
                loadAd();
            }
        }
        
        @Override
        public void onBannerLoadStarted(MoPubView bannerMoPubView) {
            notifyNetworkRequested();
            if (loadListener != null && !bannerRequested) {
                loadListener.onLoadStated();
            }
        }
        
        @Override
        public void onBannerLoaded(MoPubView bannerAdView) {
            analyticManager.amazonMRECLoadSuccess();
            loaded = true;
            if (loadListener != null) {
                loadListener.onLoadFinished(); 
            }
            // In preload mode native readiness waits for the banner. Without preload,
            // onBidResponse has already called notifyAdLoaded.
            if (preloadBanner) {
                notifyAdLoaded();
            }
        }
        
        @Override
        public void onBannerFailed(MoPubView bannerMoPubView, MoPubErrorCode moPubErrorCode) {
            analyticManager.amazonMRECLoadFail();
            if (loadListener != null) {
                loadListener.onLoadFailed();
            }
            // Only in preload mode is the native framework told. Otherwise it was already told of
            // success at bid time.
            if (preloadBanner) {
                notifyAdFailed(NativeErrorCode.NETWORK_NO_FILL);
            }
        }

        /**
         * Network failures and timeouts reach analytics and the force-load listener, but not the
         * native framework.
         */
        @Override
        public void onBannerNetworkFailed(MoPubView bannerMoPubView, MoPubErrorCode errorCode) {
            analyticManager.amazonMRECLoadFail();
            if (loadListener != null) {
                loadListener.onLoadFailed();
            }
        }

        @Override
        public void onBannerNetworkTimed(MoPubView bannerMoPubView) {
            analyticManager.amazonMRECLoadFail();
            if (loadListener != null) {
                loadListener.onLoadFailed();
            }
        }
        
        @Override
        public void onBannerClicked(MoPubView bannerMoPubView) {
            notifyAdClicked();
        }
        
        /**
         * Collapse and expand events are ignored.
         */
        @Override
        public void onBannerCollapsed(MoPubView bannerMoPubView) {
        }
        
        @Override
        public void onBannerExpanded(MoPubView bannerMoPubView) {
        }
        
        private void drainAnswer(MMBAnswer answer) {
            MMBCache.MMB_CACHE_NATIVE.drain(answer);
        }
        
        /**
         * The answer is drained before its keywords are applied. A null answer or one without a
         * bid only fails the force-load listener.
         */
        private void loadFromAnswer(MMBAnswer answer) {
            if (answer == null || !answer.hasBid()) {
                if (loadListener != null) {
                    loadListener.onLoadFailed();
                }
                return;
            }
            drainAnswer(answer);
            applyKeywords(answer.getBid().getKeywords());
        }
        
        /**
         * This sets the unit id, keywords, creative id and listener, then resumes the view before
         * loadAd.
         */
        private void applyKeywords(final String keywords) {
            AmazonMMBAdCreativeId creativeId = AmazonMMBAdCreativeId.fromKeywords(keywords);
            moPubView.setAdUnitId(mopubId);
            moPubView.setKeywords(keywords);
            moPubView.setAdCreativeId(creativeId);
            moPubView.setBannerAdListener(this);
            moPubView.resume();
            moPubView.loadAd();
        }
        
        /**
         * Null or malformed input, or digits too large for an int, throw inside the try and return
         * -1.
         */
        private int parsePricePoint(String pricePoint) {
            try {
                Matcher matcher = PRICE_PATTERN.matcher(pricePoint);
                if (matcher.find()) {
                    String pricePointString = matcher.group(1);
                    if (!TextUtils.isEmpty(pricePointString)) {
                        return Integer.parseInt(pricePointString);
                    }
                }
            }catch (Exception e) {
                return -1;
            }
            return -1;
        }
        
        public boolean isLoaded() {
            return loaded;
        }
        
        public MoPubView getMoPubView() {
            return moPubView;
        }
        
        /**
         * Forwards Amazon bid results to the ad only while it is still reachable.
         */
        private static class WeakAdCallback implements DTBAdCallback {
            
            private final WeakReference<AmazonStaticNativeAd> adRef;
            
            public WeakAdCallback(AmazonStaticNativeAd ad) {
                this.adRef = new WeakReference<>(ad);
            }

            @Override
            public void onFailure(AdError adError) {
                AmazonStaticNativeAd ad = adRef.get();
                if (ad != null) {
                    ad.onBidFailed(adError);
                }
            }

            @Override
            public void onSuccess(DTBAdResponse bidResponse) {
                AmazonStaticNativeAd ad = adRef.get();
                if (ad != null) {
                    ad.onBidResponse(bidResponse);
                }
            }
        }
        
        /**
         * Stops any pending bid request and destroys the nested banner.
         */
        @Override
        public void destroy() {
            super.destroy();
            if (adLoader != null) {
                adLoader.stop();
            }
            if (moPubView != null) {
                moPubView.destroy();
            }
        }
    }
}
