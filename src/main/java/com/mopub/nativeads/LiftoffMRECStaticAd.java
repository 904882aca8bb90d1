package com.mopub.nativeads;

import android.app.Activity;

import androidx.annotation.Nullable;

import io.liftoff.liftoffads.banners.LOBanner;

/**
 * The Liftoff MREC of {@link LiftoffNativeMREC}: a loaded Liftoff banner shown in a native slot.
 * The custom event that made it reports its clicks and its load.
 */
public class LiftoffMRECStaticAd extends StaticNativeAd {

    @Nullable
    private LOBanner ad;

    public LiftoffMRECStaticAd(CustomEventNative customEventNative, Activity activity) {
        setEventNative(customEventNative);
    }

    @Nullable
    public LOBanner getAd() {
        return ad;
    }

    public void setAd(@Nullable LOBanner ad) {
        this.ad = ad;
    }

    @Override
    public void destroy() {
        super.destroy();
        if (ad != null) {
            ad.destroy();
        }
        ad = null;
    }
}
