/*
 * Lets listener-style banner adapters run as base ads. load unpacks the ad data's extras and gives
 * loadBanner a fresh BannerListener, which turns each adapter callback into a CommonBannerBaseAd
 * notification. The listener keeps the creative id of a successful load for getAdCreativeIdBundle,
 * and it drops load results that arrive after invalidation.
 */
package com.mopub.mobileads;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.mopub.mobileads.events.AdCreativeIdBundle;

import java.util.Map;

/**
 * The fork's older banner custom event: a network adapter gets a listener with its load and
 * reports through it. It is one of the fork's banner base ads, so MoPub loads it by class name like
 * the others; the listener hands its reports on as {@link CommonBannerBaseAd}'s notifications.
 */
public abstract class CustomEventBanner extends CommonBannerBaseAd {

    public interface CustomEventBannerListener {
        void onBannerLoaded(View bannerView);

        void onBannerLoaded(View bannerView, @Nullable AdCreativeIdBundle creativeId);

        void onBannerFailed(MoPubErrorCode errorCode);

        void onBannerClicked();

        void onBannerExpanded();

        void onBannerCollapsed();
    }

    @Nullable
    private AdCreativeIdBundle mCreativeId;

    protected abstract void loadBanner(Context context, CustomEventBannerListener listener,
                                       Map<String, Object> localExtras, Map<String, String> serverExtras);

    @Override
    protected void load(@NonNull final Context context, @NonNull final AdData adData) {
        // Each load gets a new listener, but every listener writes into this same ad, so the
        // isInvalidated checks below drop load results that come after invalidation.
        loadBanner(context, new BannerListener(), adData.getLocalExtras(), adData.getServerExtras());
    }

    @Nullable
    @Override
    public AdCreativeIdBundle getAdCreativeIdBundle() {
        return mCreativeId;
    }

    private final class BannerListener implements CustomEventBannerListener {
        @Override
        public void onBannerLoaded(View bannerView) {
            // A load without a creative id stores null, which also clears any creative id an
            // earlier load left.
            onBannerLoaded(bannerView, null);
        }

        @Override
        public void onBannerLoaded(View bannerView, @Nullable AdCreativeIdBundle creativeId) {
            if (isInvalidated()) {
                return;
            }
            // A null view counts as a failed load with an invalid state, so the ad never reports
            // loaded while getAdView would return null.
            if (bannerView == null) {
                notifyLoadFailed(MoPubErrorCode.NETWORK_INVALID_STATE);
                return;
            }
            // The creative id is stored before notifying, so a load listener that reads
            // getAdCreativeIdBundle in onAdLoaded already sees it.
            mCreativeId = creativeId;
            notifyLoadSucceeded(bannerView);
        }

        @Override
        public void onBannerFailed(MoPubErrorCode errorCode) {
            if (!isInvalidated()) {
                // A null code from the adapter becomes UNSPECIFIED, because notifyLoadFailed takes
                // a non-null code.
                notifyLoadFailed(errorCode == null ? MoPubErrorCode.UNSPECIFIED : errorCode);
            }
        }

        @Override
        public void onBannerClicked() {
            // Clicks, expands and collapses skip the invalidation check; only the base ad's null
            // check on its interaction listener filters them.
            notifyAdClicked();
        }

        @Override
        public void onBannerExpanded() {
            notifyAdExpanded();
        }

        @Override
        public void onBannerCollapsed() {
            notifyAdCollapsed();
        }
    }
}
