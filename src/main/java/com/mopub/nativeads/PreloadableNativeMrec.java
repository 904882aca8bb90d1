package com.mopub.nativeads;

/**
 * A native custom event whose MREC banner can load at once (preload) or only when its slot asks
 * for it with {@link #loadAdContent()}; the slot follows that banner load through a
 * {@link ForceNativeLoadListener}.
 */
public interface PreloadableNativeMrec {

    interface ForceNativeLoadListener {
        void onLoadStarted();

        void onLoadFinished();

        void onLoadFailed();
    }

    boolean isNeedPreloadBanner();

    boolean isLoaded();

    void loadAdContent();

    void setForceNativeLoadListener(ForceNativeLoadListener forceNativeLoadListener);
}
