// Stand-in for the Plus1 banner SDK (renamed ru.melterel.plus1.sdk, not served): the load listener.
package ru.melterel.plus1.sdk;

public interface Plus1BannerDownloadListener {

    enum LoadError {
        NO_BANNER, DOWNLOAD_FAILED
    }

    void onBannerLoaded();

    void onBannerLoadFailed(LoadError error);
}
