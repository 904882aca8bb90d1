package com.mopub.nativeads;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.miterix.api.ads.sdk.MiterixAdView;

/**
 * A native ad made of a network's ad view and the app's own title, text and icon (see
 * MiterixNativeAd): loadAd loads the view and tells the custom event's listener whether it came,
 * a view that got no ad is no fill.
 */
public class NativeAdAdapter extends StaticNativeAd {

    @Nullable
    private final Drawable icon;
    @NonNull
    private final MiterixAdView adView;
    @NonNull
    private final CustomEventNative.CustomEventNativeListener listener;

    public NativeAdAdapter(@Nullable final String title,
                           @Nullable final String text,
                           @Nullable final Drawable icon,
                           @NonNull final MiterixAdView adView,
                           @NonNull final CustomEventNative.CustomEventNativeListener listener) {
        this.icon = icon;
        this.adView = adView;
        this.listener = listener;
        setTitle(title);
        setText(text);
    }

    /**
     * The request parameters, when given, are not used: the view's publisher id names its ads.
     */
    public void loadAd(@Nullable final RequestParameters requestParameters) {
        adView.setListener(new MiterixAdView.Listener() {
            @Override
            public void onAdReceived(MiterixAdView view) {
                listener.onNativeAdLoaded(NativeAdAdapter.this);
            }

            @Override
            public void onFailedToReceiveAd(MiterixAdView view) {
                listener.onNativeAdFailed(NativeErrorCode.NETWORK_NO_FILL);
            }
        });
        adView.loadAd();
    }

    @Nullable
    public Drawable getIcon() {
        return icon;
    }

    @NonNull
    public View getAdView() {
        return adView;
    }
}
