package com.mopub.mobileads;

import androidx.annotation.NonNull;

/**
 * The fork's no-op banner listener, so that a MoPubView's listener overrides only the events it
 * needs: both MoPubView.BannerAdListener's and the extended ones.
 */
public class DefaultBannerAdListener implements ExtendedBannerAdListener {

    @Override
    public void onBannerLoaded(@NonNull MoPubView banner) {
        // Default empty implementation
    }

    @Override
    public void onBannerFailed(MoPubView banner, MoPubErrorCode errorCode) {
        // Default empty implementation
    }

    @Override
    public void onBannerClicked(MoPubView banner) {
        // Default empty implementation
    }

    @Override
    public void onBannerExpanded(MoPubView banner) {
        // Default empty implementation
    }

    @Override
    public void onBannerCollapsed(MoPubView banner) {
        // Default empty implementation
    }

    @Override
    public void onBannerCleared(@NonNull MoPubView banner) {
        // Default empty implementation
    }

    @Override
    public void onBannerNetworkFailed(@NonNull MoPubView banner, @NonNull MoPubErrorCode errorCode) {
        // Default empty implementation
    }

    @Override
    public void onBannerNetworkRequested(@NonNull MoPubView banner) {
        // Default empty implementation
    }

    @Override
    public void onBannerNetworkTimed(@NonNull MoPubView banner) {
        // Default empty implementation
    }

    @Override
    public void onBannerRequested(@NonNull MoPubView banner) {
        // Default empty implementation
    }

    @Override
    public void onBannerShown(@NonNull MoPubView banner) {
        // Default empty implementation
    }
}
