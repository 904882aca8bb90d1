/*
 * Mediates Miterix native ads for MoPub. loadNativeAd needs a non-empty pub_id, uses it to
 * initialize MiterixAdManager and to build an image-only in-feed request, and creates a
 * MiterixNativeAd tagged with the MoPub mediation name. It hands the ad and the request to a new
 * MiterixStaticNativeAd, which registers itself as the SDK ad's listener and sends the request in
 * loadAd. The wrapper turns ready, failure, impression and click callbacks into notify calls.
 * clear unbinds any view binder, and destroy passes destruction on to the SDK ad.
 */
package com.mopub.nativeads;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import com.miterix.api.ads.sdk.IAnativeAdListener;
import com.miterix.api.ads.sdk.MiterixAdManager;
import com.miterix.api.ads.sdk.MiterixErrorCode;
import com.miterix.api.ads.sdk.MiterixGlobalConfig;
import com.miterix.api.ads.sdk.MiterixMediationName;
import com.miterix.api.ads.sdk.MiterixNativeAd;
import com.miterix.api.ads.sdk.MiterixNativeAdFactory;
import com.miterix.api.ads.sdk.MiterixNativeAdRequest;
import com.miterix.api.ads.sdk.MiterixNativeAdViewBinder;
import com.mopub.nativeads.events.NativeAdType;

import java.util.Map;

public class MiterixEventNative extends CustomEventNative {

    /**
     * Static nested ad that wraps one MiterixNativeAd and its request, and turns SDK callbacks
     * into this ad's events.
     */
    public static class MiterixStaticNativeAd extends StaticNativeAd implements IAnativeAdListener {
        /**
         * Set once in the constructor; destroy() passes the call on to it.
         */
        private MiterixNativeAd nativeAd;
        /**
         * Kept from construction until loadAd() sends it.
         */
        private MiterixNativeAdRequest request;
        /**
         * Null until setViewBinder() is called, and set back to null by clear().
         */
        private MiterixNativeAdViewBinder viewBinder;

        public MiterixStaticNativeAd(MiterixNativeAd miterixNativeAd, MiterixNativeAdRequest miterixNativeAdRequest, CustomEventNative customEventNative) {
            setEventNative(customEventNative);
            this.nativeAd = miterixNativeAd;
            this.request = miterixNativeAdRequest;
            // The listener is attached in the constructor, so it is in place before loadAd() sends the
            // request.
            miterixNativeAd.addListener(this);
        }

        @Override
        public void loadAd() {
            super.loadAd();
            // The request goes out only after super.loadAd() has returned.
            this.nativeAd.requestAd(this.request);
        }

        @Override
        public void onAdReady(MiterixNativeAd miterixNativeAd) {
            notifyAdLoaded();
        }

        @Override
        public void onAdFailed(MiterixErrorCode miterixErrorCode) {
            NativeErrorCode nativeErrorCode;
            // Every SDK code is mapped before the single notifyAdFailed call. NO_FILL becomes
            // NETWORK_NO_FILL, and server, SDK and connection errors become NETWORK_INVALID_STATE.
            // CONNECTION_TIMEOUT becomes NETWORK_TIMEOUT, app-id and input errors become
            // NATIVE_ADAPTER_CONFIGURATION_ERROR, and any other code becomes UNSPECIFIED.
            switch (miterixErrorCode) {
                case NO_FILL:
                    nativeErrorCode = NativeErrorCode.NETWORK_NO_FILL;
                    break;
                case SERVER_INTERNAL_ERROR:
                case SERVER_INVALID_RESPONSE:
                case SDK_INTERNAL_ERROR:
                case CONNECTION_ERROR:
                    nativeErrorCode = NativeErrorCode.NETWORK_INVALID_STATE;
                    break;
                case CONNECTION_TIMEOUT:
                    nativeErrorCode = NativeErrorCode.NETWORK_TIMEOUT;
                    break;
                case UNKNOWN_APP_ID:
                case INVALID_INPUT:
                    nativeErrorCode = NativeErrorCode.NATIVE_ADAPTER_CONFIGURATION_ERROR;
                    break;
                default:
                    nativeErrorCode = NativeErrorCode.UNSPECIFIED;
                    break;
            }
            notifyAdFailed(nativeErrorCode);
        }

        public void setViewBinder(MiterixNativeAdViewBinder miterixNativeAdViewBinder) {
            this.viewBinder = miterixNativeAdViewBinder;
        }

        /**
         * Video callbacks are accepted but do nothing.
         */
        @Override
        public void onVideoAdCompleted(MiterixNativeAd miterixNativeAd) {
        }

        @Override
        public void onImpression(MiterixNativeAd miterixNativeAd) {
            notifyAdImpressed();
        }

        @Override
        public void onClicked(MiterixNativeAd miterixNativeAd) {
            notifyAdClicked();
        }

        @Override
        public void onVideoAdPlayingStateChanged(boolean z) {
        }

        public MiterixNativeAd getNativeAd() {
            return this.nativeAd;
        }

        @Override
        public void clear(View view) {
            super.clear(view);
            // The null check plus the reset make a second clear() leave the binder alone.
            if (this.viewBinder != null) {
                this.viewBinder.unbind();
                this.viewBinder = null;
            }
        }

        @Override
        public void destroy() {
            super.destroy();
            // The base class is destroyed first, then the SDK ad if one was given.
            if (this.nativeAd != null) {
                this.nativeAd.destroy();
            }
        }
    }

    private boolean hasPubId(Map<String, String> map) {
        // TextUtils.isEmpty is true for a missing key, which reads as null, and for an empty
        // value, so either case fails the check.
        return !TextUtils.isEmpty((CharSequence) map.get("pub_id"));
    }

    @Override
    protected void loadNativeAd(Context context, CustomEventNativeListener customEventNativeListener, Map<String, Object> map, Map<String, String> map2) {
        super.loadNativeAd(context, customEventNativeListener, map, map2);
        setCustomEventNativeListener(customEventNativeListener);
        setNativeAdType(NativeAdType.Miterix);
        if (hasPubId(map2)) {
            String str = map2.get("pub_id");
            // The same pub_id is used as the global app id and as the argument to the ad request
            // below.
            MiterixAdManager.initialize(context, new MiterixGlobalConfig().setAppId(str));
            MiterixNativeAd createNativeAd = MiterixNativeAdFactory.createNativeAd(context);
            createNativeAd.setMediationName(MiterixMediationName.MOPUB);
            // Title, call-to-action, description and icon assets are optional. The main asset must
            // be at least 300 by 250 and the icon at least 30 by 30, and the request is in-feed
            // and image-only.
            MiterixNativeAdRequest mode = new MiterixNativeAdRequest(str).setIsInFeed(true).setTitleAssetMode(MiterixNativeAdRequest.NativeAssetMode.OPTIONAL).setActionAssetMode(MiterixNativeAdRequest.NativeAssetMode.OPTIONAL).setDescriptionAssetMode(MiterixNativeAdRequest.NativeAssetMode.OPTIONAL).setIconAssetMode(MiterixNativeAdRequest.NativeAssetMode.OPTIONAL).setMainAssetMinSize(300, 250).setIconMinSize(30, 30).setMode(MiterixNativeAdRequest.Mode.NATIVE_AD_IMAGE_ONLY);
            // The wrapper is not kept in a field here; its constructor added it as a listener on
            // createNativeAd. The return stops the configuration failure below from also firing.
            new MiterixStaticNativeAd(createNativeAd, mode, this).loadAd();
            return;
        }
        // Reached only when pub_id is missing or empty.
        notifyLoadFailed(NativeErrorCode.NATIVE_ADAPTER_CONFIGURATION_ERROR);
    }
}
