/*
 * Loads a Facebook NativeAd from a bid payload, with this object as the ad's listener. When the
 * load succeeds, onAdLoaded copies the ad's texts into this static ad before reporting success.
 * onError maps Facebook's error codes to NativeErrorCodes. destroy releases both this ad and the
 * Facebook ad.
 */
package com.mopub.nativeads;

import android.content.Context;

import androidx.annotation.NonNull;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdListener;

/**
 * A Facebook Audience Network native ad loaded from a bid's payload (see
 * {@link FacebookNativeBiddingAd}). Its texts, icon url and social context are copied from the
 * loaded ad; the custom event that made it hears the load, clicks and impressions.
 */
public class FacebookStaticNativeAd extends StaticNativeAd implements NativeAdListener {

    static final String SOCIAL_CONTEXT_FOR_AD = "socialContextForAd";

    @NonNull
    private final NativeAd nativeAd;
    @NonNull
    private final String payload;

    public FacebookStaticNativeAd(@NonNull NativeAd nativeAd, CustomEventNative customEventNative,
                                  Context context, @NonNull String payload) {
        this.nativeAd = nativeAd;
        this.payload = payload;
        setEventNative(customEventNative);
    }

    @NonNull
    public NativeAd getNativeAd() {
        return nativeAd;
    }

    @Override
    public void loadAd() {
        super.loadAd();
        // The payload becomes the load config's bid and this object its listener, so Facebook's
        // callbacks land in the methods below.
        nativeAd.loadAd(nativeAd.buildLoadAdConfig().withAdListener(this).withBid(payload).build());
    }

    @Override
    public void destroy() {
        super.destroy();
        nativeAd.destroy();
    }

    @Override
    public void onAdLoaded(Ad ad) {
        setTitle(nativeAd.getAdHeadline());
        setText(nativeAd.getAdBodyText());
        setCallToAction(nativeAd.getAdCallToAction());
        // An ad without an icon leaves the icon url unset instead of failing the load.
        if (nativeAd.getAdIcon() != null) {
            setIconImageUrl(nativeAd.getAdIcon().getUrl());
        }
        // The social context goes into the extras under SOCIAL_CONTEXT_FOR_AD, where it can be
        // read by that key.
        addExtra(SOCIAL_CONTEXT_FOR_AD, nativeAd.getAdSocialContext());
        notifyAdLoaded();
    }

    @Override
    public void onError(Ad ad, AdError adError) {
        // A null error takes code -1, which matches none of the Facebook codes below and so
        // reports UNSPECIFIED.
        final int code = adError == null ? -1 : adError.getErrorCode();
        if (code == AdError.NO_FILL_ERROR_CODE) {
            notifyAdFailed(NativeErrorCode.NETWORK_NO_FILL);
        } else if (code == AdError.NETWORK_ERROR_CODE) {
            notifyAdFailed(NativeErrorCode.CONNECTION_ERROR);
        } else if (code == AdError.INTERNAL_ERROR_CODE) {
            notifyAdFailed(NativeErrorCode.NETWORK_INVALID_STATE);
        } else {
            notifyAdFailed(NativeErrorCode.UNSPECIFIED);
        }
    }

    @Override
    public void onAdClicked(Ad ad) {
        notifyAdClicked();
    }

    @Override
    public void onLoggingImpression(Ad ad) {
        notifyAdImpressed();
    }

    /**
     * Nothing to do here, because this static ad keeps only the texts and the icon url.
     */
    @Override
    public void onMediaDownloaded(Ad ad) {
    }
}
