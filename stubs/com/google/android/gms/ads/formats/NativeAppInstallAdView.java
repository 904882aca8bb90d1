// Stand-in for the Google Mobile Ads SDK (play-services-ads 20 API), which no registry serves in
// the version the app calls; ad services are not rebuilt. The frame an app-install ad's asset views are registered on (SDK 19 API).
package com.google.android.gms.ads.formats;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

public class NativeAppInstallAdView extends FrameLayout {

    private View bodyView;
    private View callToActionView;
    private View headlineView;
    private View iconView;
    private View imageView;
    private View starRatingView;
    private NativeAppInstallAd nativeAd;

    public NativeAppInstallAdView(Context context) {
        super(context);
    }

    public NativeAppInstallAdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setBodyView(View view) { bodyView = view; }
    public View getBodyView() { return bodyView; }
    public void setCallToActionView(View view) { callToActionView = view; }
    public View getCallToActionView() { return callToActionView; }
    public void setHeadlineView(View view) { headlineView = view; }
    public View getHeadlineView() { return headlineView; }
    public void setIconView(View view) { iconView = view; }
    public View getIconView() { return iconView; }
    public void setImageView(View view) { imageView = view; }
    public View getImageView() { return imageView; }
    public void setStarRatingView(View view) { starRatingView = view; }
    public View getStarRatingView() { return starRatingView; }
    public void setNativeAd(NativeAppInstallAd ad) { nativeAd = ad; }
    public NativeAppInstallAd getNativeAd() { return nativeAd; }
}
