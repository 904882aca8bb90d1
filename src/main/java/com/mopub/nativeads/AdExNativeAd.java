/*
 * Loads a Google unified native ad through the Mobile Ads SDK and exposes it as a StaticNativeAd.
 * loadNativeAd checks the "code" server extra, initializes the SDK and builds an AdLoader. On
 * success the loader hands the ad to AdXUnifiedStaticNativeAd; on failure or open it calls
 * AdEventListener. It then sends the request with optional targeting. The wrapper copies the text
 * and image assets, pre-caches the image URLs, and only then reports loaded or failed.
 * Invalidation destroys the wrapper, which releases its impression tracker and the Google ad. The
 * content and install wrappers only hold an already loaded older-format ad and release it on
 * destroy.
 */
package com.mopub.nativeads;

import android.content.Context;
import android.content.res.Configuration;
import android.support.annotation.CallSuper;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;

import co.milavia.bricks.AdLog;
import co.milavia.bricks.ads.util.AdRequestConfigurator;
import co.milavia.bricks.ads.util.GenderMapper;
import co.milavia.bricks.ads.util.TargetingExtras;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.formats.NativeAdOptions;
import com.google.android.gms.ads.formats.NativeAppInstallAd;
import com.google.android.gms.ads.formats.NativeContentAd;
import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.mopub.nativeads.events.NativeAdEventsObserver;
import com.mopub.nativeads.events.NativeAdType;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;

public class AdExNativeAd extends CustomEventNative {

    /**
     * Wrapper created by each loadNativeAd call; onInvalidate destroys it and clears the field.
     */
    private AdXUnifiedStaticNativeAd nativeAd;

    @CallSuper
    @Override
    protected void loadNativeAd(@NonNull final Context context,
                              @NonNull final CustomEventNativeListener customEventNativeListener,
                              @NonNull final Map<String, Object> localExtras,
                              @NonNull final Map<String, String> serverExtras) {
        // An invalidated adapter refuses to load and returns without notifying any listener.
        if (isInvalidated()) {
            AdLog.log("Tried to load native ad after invalidation");
            return;
        }

        // The application context goes to the superclass, the SDK and the loader. The caller's
        // context is still used for the orientation lookup and the wrapper's impression tracker.
        final Context app = context.getApplicationContext();

        super.loadNativeAd(app, customEventNativeListener, localExtras, serverExtras);

        setNativeAdType(NativeAdType.Google);

        // A missing or empty "code" fails with a configuration error before any SDK call is made.
        if (!hasValidCode(serverExtras)) {
            notifyLoadFailed(NativeErrorCode.NATIVE_ADAPTER_CONFIGURATION_ERROR);
            return;
        }

        final String code = serverExtras.get("code");

        // The same "code" value serves as the SDK initialization id here and as the ad unit id for
        // the AdLoader below.
        MobileAds.initialize(app, code);
        MobileAds.setAppMuted(true);

        nativeAd = new AdXUnifiedStaticNativeAd(context, this);

        // The loader returns image URLs so they can be pre-cached, and requests only one image.
        // Image orientation follows the device: ORIENTATION_LANDSCAPE gives landscape, and any
        // other value, portrait or undefined, gives portrait.
        AdLoader adLoader = new AdLoader.Builder(app, code)
                .withAdListener(new AdEventListener(this))
                .withNativeAdOptions(new NativeAdOptions.Builder()
                                             .setReturnUrlsForImageAssets(true)
                                             .setAdChoicesPlacement(NativeAdOptions.ADCHOICES_TOP_RIGHT)
                                             .setRequestMultipleImages(false)
                                             .setImageOrientation(context.getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE ?
                                                                          NativeAdOptions.ORIENTATION_LANDSCAPE :
                                                                          NativeAdOptions.ORIENTATION_PORTRAIT)
                                             .build())
                .forUnifiedNativeAd(nativeAd)
                .build();

        AdRequest.Builder requestBuilder = new AdRequest.Builder().setRequestAgent("MoPub");

        // Gender and birthday are added only when the local extras contain them; gender goes
        // through GenderMapper first.
        String gender = TargetingExtras.getGender(localExtras);
        if (gender != null) {
            requestBuilder.setGender(GenderMapper.toAdMobGender(gender));
        }

        Date birthday = TargetingExtras.getBirthday(localExtras);
        if (birthday != null) {
            requestBuilder.setBirthday(birthday);
        }

        // The request is asynchronous: success arrives in nativeAd.onUnifiedNativeAdLoaded and
        // failure in AdEventListener.onAdFailedToLoad.
        adLoader.loadAd(AdRequestConfigurator.INSTANCE.configure(requestBuilder).build());

        // Runs as soon as the request is issued, before any result.
        notifyNetworkRequested();
    }

    @CallSuper
    @Override
    protected void onInvalidate() {
        super.onInvalidate();

        // The field is nulled after destroy so that a second invalidation does nothing.
        if (nativeAd != null) {
            nativeAd.destroy();
            nativeAd = null;
        }
    }

    private boolean hasValidCode(@NonNull final Map<String, String> serverExtras) {
        final String code = serverExtras.get("code");
        // TextUtils.isEmpty treats null and "" alike, so an absent key and an empty value are both
        // rejected.
        return !TextUtils.isEmpty(code);
    }

    /**
     * Static native ad model of a Google unified ad. It is filled from the loader callback and
     * reports load and impressions back through its event native.
     */
    public static class AdXUnifiedStaticNativeAd extends StaticNativeAd implements UnifiedNativeAd.OnUnifiedNativeAdLoadedListener {
        private Context context;
        private UnifiedNativeAd unifiedNativeAd;

        private final ImpressionTracker impressionTracker;

        public AdXUnifiedStaticNativeAd(@NonNull final Context context,
                                        @NonNull final CustomEventNative customEventNative) {
            // Only the application context is kept, for image pre-caching; the impression tracker
            // is built from the caller's context.
            this.context = context.getApplicationContext();

            impressionTracker = new ImpressionTracker(context);

            setEventNative(customEventNative);
        }

        @Override
        public void onUnifiedNativeAdLoaded(@NonNull UnifiedNativeAd unifiedNativeAd) {
            // A callback that arrives after invalidation is dropped, so no assets are set and no
            // load is reported.
            if (isInvalidated()) {
                return;
            }

            this.unifiedNativeAd = unifiedNativeAd;

            setCallToAction(this.unifiedNativeAd.getCallToAction());

            // Only the first image is used, matching setRequestMultipleImages(false); a null entry
            // leaves the main image URL unset.
            if (this.unifiedNativeAd.getImages().size() > 0) {
                final com.google.android.gms.ads.formats.NativeAd.Image image = this.unifiedNativeAd.getImages().get(0);
                if (image != null) {
                    setMainImageUrl(image.getUri().toString());
                }
            }

            // The icon is optional; without one the icon URL stays unset and is not pre-cached.
            if (this.unifiedNativeAd.getIcon() != null) {
                setIconImageUrl(this.unifiedNativeAd.getIcon().getUri().toString());
            }

            setTitle(this.unifiedNativeAd.getHeadline());
            setText(this.unifiedNativeAd.getBody());
            setStarRating(this.unifiedNativeAd.getStarRating());

            // Collects the main image and icon URLs that were actually set, so 0, 1 or 2 URLs go
            // to pre-caching.
            List<String> imageUrls = new ArrayList<>();

            if (this.getMainImageUrl() != null) {
                imageUrls.add(this.getMainImageUrl());
            }

            if (this.getIconImageUrl() != null) {
                imageUrls.add(this.getIconImageUrl());
            }

            // Completion is reported only after caching: success calls notifyAdLoaded(), and failure
            // passes the caching error code to notifyAdFailed(errorCode).
            NativeImageHelper.preCacheImages(this.context, imageUrls, new NativeImageHelper.ImageListener() {
                @Override
                public void onImagesCached() {
                    notifyAdLoaded();
                }

                @Override
                public void onImagesFailedToCache(final NativeErrorCode errorCode) {
                    notifyAdFailed(errorCode);
                }
            });
        }

        @Override
        public void prepare(@NonNull View view) {
            super.prepare(view);

            // Registers the view with the impression tracker; clear() removes it again.
            impressionTracker.addView(view, this);
        }

        @Override
        public void recordImpression(@NonNull View view) {
            // Each call forwards one impression to the adapter.
            notifyAdImpressed();
        }

        @Override
        public void clear(@NonNull View view) {
            super.clear(view);

            impressionTracker.removeView(view);
        }

        @Override
        public void destroy() {
            // Releases the tracker and the context first, then destroys the Google ad once;
            // nulling it makes a repeated destroy skip that step.
            super.destroy();

            impressionTracker.destroy();

            this.context = null;

            if (unifiedNativeAd != null) {
                unifiedNativeAd.destroy();
                unifiedNativeAd = null;
            }
        }

        @Nullable
        public UnifiedNativeAd getNativeAd() {
            // Null before the ad loads and after destroy.
            return unifiedNativeAd;
        }
    }

    /**
     * Static ad model of a Google content ad (the SDK 19 content format) that the AdX content
     * renderer registers on its NativeContentAdView.
     */
    public static class AdXContentStaticNativeAd extends StaticNativeAd {
        private NativeContentAd contentAd;

        /**
         * Takes an ad that is already loaded; nothing in this class loads or fills it.
         */
        public AdXContentStaticNativeAd(@NonNull final CustomEventNative customEventNative,
                                        @NonNull final NativeContentAd contentAd) {
            setEventNative(customEventNative);
            this.contentAd = contentAd;
        }

        @Override
        public void destroy() {
            super.destroy();
            // Null-guarded and cleared, so destroy can run more than once.
            if (contentAd != null) {
                contentAd.destroy();
                contentAd = null;
            }
        }

        @Nullable
        public NativeContentAd getNativeAd() {
            return contentAd;
        }
    }

    /**
     * Static ad model of a Google app-install ad (the SDK 19 install format) that the AdX install
     * renderer registers on its NativeAppInstallAdView.
     */
    public static class AdXInstallStaticNativeAd extends StaticNativeAd {
        private NativeAppInstallAd installAd;

        public AdXInstallStaticNativeAd(@NonNull final CustomEventNative customEventNative,
                                        @NonNull final NativeAppInstallAd installAd) {
            setEventNative(customEventNative);
            this.installAd = installAd;
        }

        @Override
        public void destroy() {
            super.destroy();
            // Null-guarded and cleared, so destroy can run more than once.
            if (installAd != null) {
                installAd.destroy();
                installAd = null;
            }
        }

        @Nullable
        public NativeAppInstallAd getNativeAd() {
            return installAd;
        }
    }

    /**
     * Turns AdLoader callbacks into adapter events for the owning CustomEventNative.
     */
    private static class AdEventListener extends AdListener {
        private CustomEventNative owner;

        public AdEventListener(@NonNull final CustomEventNative owner) {
            this.owner = owner;
        }

        @Override
        public void onAdOpened() {
            // An opened ad is reported as a click, together with the owner's ad type and tier
            // name.
            NativeAdEventsObserver.instance().onAdClicked(owner, owner.getNativeAdType(), owner.getTierName());
        }

        @Override
        public void onAdFailedToLoad(int errorCode) {
            // Failures after invalidation are ignored, so an invalidated adapter reports nothing.
            if (owner.isInvalidated()) {
                return;
            }
            // Maps SDK error codes to NativeErrorCode: for example ERROR_CODE_NO_FILL becomes
            // NETWORK_NO_FILL. Any unlisted code becomes UNSPECIFIED.
            switch (errorCode) {
                case AdRequest.ERROR_CODE_INTERNAL_ERROR:
                    owner.notifyLoadFailed(NativeErrorCode.SERVER_ERROR_RESPONSE_CODE);
                    break;
                case AdRequest.ERROR_CODE_INVALID_REQUEST:
                    owner.notifyLoadFailed(NativeErrorCode.NETWORK_INVALID_REQUEST);
                    break;
                case AdRequest.ERROR_CODE_NETWORK_ERROR:
                    owner.notifyLoadFailed(NativeErrorCode.CONNECTION_ERROR);
                    break;
                case AdRequest.ERROR_CODE_NO_FILL:
                    owner.notifyLoadFailed(NativeErrorCode.NETWORK_NO_FILL);
                    break;
                default:
                    owner.notifyLoadFailed(NativeErrorCode.UNSPECIFIED);
                    break;
            }
        }
    }
}
