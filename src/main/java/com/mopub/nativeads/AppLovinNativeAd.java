/*
 * Adapts AppLovin native ads to the MoPub CustomEventNative flow. loadNativeAd checks that the
 * context is an Activity and that serverExtras has an sdk_key. It then stores an AppLovinSdk and a
 * main-looper handler on the outer object and starts an inner AppLovinMopubNativeAd. That inner ad
 * requests one ad, copies its fields into itself, fetches the main and icon images, and maps SDK
 * failures to NativeErrorCode values. The inner ad reads the outer sdk and handler fields, and its
 * destroy clears the outer listener and sdk.
 */
package com.mopub.nativeads;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Looper;
import android.view.View;

import com.applovin.nativeAds.AppLovinNativeAdLoadListener;
import com.applovin.sdk.AppLovinPostbackListener;
import com.applovin.sdk.AppLovinSdk;
import com.applovin.sdk.AppLovinSdkUtils;
import com.bumptech.glide.i_2;
import com.mopub.nativeads.events.NativeAdType;

import java.io.File;
import java.util.List;
import java.util.Map;

import bricks.extras.os.LooperHandler;

public class AppLovinNativeAd extends CustomEventNative {
    /**
     * Created in loadNativeAd only after both checks pass. The inner ad reads it to load ads and
     * send impression postbacks, and the inner ad's destroy sets it to null.
     */
    private AppLovinSdk sdk;
    /**
     * Built on the main looper; onNativeAdsFailedToLoad posts its error mapping through it.
     */
    private LooperHandler handler;

    @Override
    protected void loadNativeAd(final Context context, final CustomEventNativeListener customEventNativeListener, final Map<String, Object> localExtras, final Map<String, String> serverExtras) {
        super.loadNativeAd(context, customEventNativeListener, localExtras, serverExtras);
        setCustomEventNativeListener(customEventNativeListener);
        setNativeAdType(NativeAdType.AppLovin);
        // startAd casts the context to Activity, so a non-Activity context is rejected here before
        // anything is created.
        if (!(context instanceof Activity)) {
            a(NativeErrorCode.UNSPECIFIED);
        } else if (!hasSdkKey(serverExtras)) {
            // Only the presence of the sdk_key entry is checked; its value goes straight to
            // AppLovinSdk.getInstance.
            a(NativeErrorCode.NATIVE_ADAPTER_CONFIGURATION_ERROR);
        } else {
            // The handler has to exist before startAd, because a load failure reported by the SDK
            // is posted through it.
            this.handler = new LooperHandler(Looper.getMainLooper());
            this.sdk = AppLovinSdk.getInstance(serverExtras.get("sdk_key"), AppLovinSdkUtils.retrieveUserSettings(context), context);
            startAd(context, this);
        }
    }

    private boolean hasSdkKey(Map<String, String> serverExtras) {
        return serverExtras.containsKey("sdk_key");
    }

    private void startAd(Context context, CustomEventNative customEventNative) {
        new AppLovinMopubNativeAd((Activity) context, customEventNative).a();
    }

    public class AppLovinMopubNativeAd extends TrackedStaticNativeAd implements AppLovinNativeAdLoadListener {
        private Activity activity;
        private com.applovin.nativeAds.AppLovinNativeAd nativeAd;

        public AppLovinMopubNativeAd(Activity activity, CustomEventNative customEventNative) {
            super(activity);
            setEventNative(customEventNative);
            this.activity = activity;
        }

        @Override
        protected void a() {
            // Asks the SDK for exactly one ad with this object as the listener, before super.a()
            // runs.
            AppLovinNativeAd.this.sdk.getNativeAdService().loadNativeAds(1, this);
            super.a();
        }

        private void trackImpression(com.applovin.nativeAds.AppLovinNativeAd appLovinNativeAd) {
            // Sends the ad's impression tracking URL as an asynchronous postback; both listener
            // callbacks are empty, so success and failure are ignored.
            AppLovinNativeAd.this.sdk.getPostbackService().dispatchPostbackAsync(appLovinNativeAd.getImpressionTrackingUrl(), new AppLovinPostbackListener() {
                @Override
                public void onPostbackSuccess(String str) {
                }

                @Override
                public void onPostbackFailure(String str, int i) {
                }
            });
        }

        @Override
        public void handleClick(View view) {
            super.handleClick(view);
            // Uses the ad stored by onNativeAdsLoaded, after the base class handling has run.
            this.nativeAd.launchClickTarget(this.activity);
        }

        @Override
        public void recordImpression(View view) {
            super.recordImpression(view);
            trackImpression(this.nativeAd);
        }

        @Override
        public void destroy() {
            super.destroy();
            // Drops the listener and SDK on the outer object, which this inner ad shares with it.
            AppLovinNativeAd.this.setCustomEventNativeListener(null);
            AppLovinNativeAd.this.sdk = null;
        }

        @Override
        public void onNativeAdsLoaded(List list) {
            // Only the first entry is used, matching the single ad requested in a().
            this.nativeAd = (com.applovin.nativeAds.AppLovinNativeAd) list.get(0);
            setTitle(this.nativeAd.getTitle());
            setText(this.nativeAd.getDescriptionText());
            setIconImageUrl(this.nativeAd.getIconUrl());
            setMainImageUrl(this.nativeAd.getImageUrl());
            setCallToAction(this.nativeAd.getCtaText());
            setStarRating((double) this.nativeAd.getStarRating());
            setClickDestinationUrl(this.nativeAd.getClickUrl());
            // Reads back the URL just set from getImageUrl(). Its success callback calls b(), and
            // a failed load passes IMAGE_DOWNLOAD_FAILURE to a(). A missing main image URL also
            // passes IMAGE_DOWNLOAD_FAILURE to a().
            String mainImageUrl = getMainImageUrl();
            if (mainImageUrl != null) {
                i_2.a(this.activity).a(mainImageUrl).a(new com.bumptech.glide.g.b.g<File>() {
                    @Override
                    public void onResourceReady(File file, com.bumptech.glide.g.a.c_2<? super File> animation) {
                        AppLovinMopubNativeAd.this.b();
                    }

                    @Override
                    public void onLoadFailed(Exception exception, Drawable drawable) {
                        AppLovinMopubNativeAd.this.a(NativeErrorCode.IMAGE_DOWNLOAD_FAILURE);
                    }
                });
            } else {
                a(NativeErrorCode.IMAGE_DOWNLOAD_FAILURE);
            }
            // The icon goes through the same i_2 chain, but its callback is empty and has no
            // failure override, so nothing here reacts to the icon result.
            String iconImageUrl = getIconImageUrl();
            if (iconImageUrl != null) {
                i_2.a(this.activity).a(iconImageUrl).a(new com.bumptech.glide.g.b.g<File>() {
                    @Override
                    public void onResourceReady(File file, com.bumptech.glide.g.a.c_2<? super File> animation) {
                    }
                });
            }
        }

        @Override
        public void onNativeAdsFailedToLoad(int i) {
            // The mapping runs in a Runnable posted through the main-looper handler, not directly
            // inside the SDK callback.
            AppLovinNativeAd.this.handler.post(new Runnable() {
                @Override
                public void run() {
                    // 204 is checked before the range tests. Codes of 500 and up give
                    // SERVER_ERROR_RESPONSE_CODE, negative codes give NETWORK_INVALID_REQUEST, and
                    // anything else, for example 404, gives UNSPECIFIED.
                    if (i == 204) {
                        AppLovinMopubNativeAd.this.a(NativeErrorCode.NETWORK_NO_FILL);
                    } else if (i >= 500) {
                        AppLovinMopubNativeAd.this.a(NativeErrorCode.SERVER_ERROR_RESPONSE_CODE);
                    } else if (i < 0) {
                        AppLovinMopubNativeAd.this.a(NativeErrorCode.NETWORK_INVALID_REQUEST);
                    } else {
                        AppLovinMopubNativeAd.this.a(NativeErrorCode.UNSPECIFIED);
                    }
                }
            });
        }
    }
}
