package mobi.garlavel.ads;

import androidx.annotation.Nullable;

/**
 * A screen under which the banner may show; it tells its listener when that changes.
 */
public interface BannerAdHost {

    interface OnHostStateUpdateListener {
        void onHostStateUpdate();
    }

    boolean isBannerAdAvailable();

    void setUpdateListener(@Nullable OnHostStateUpdateListener listener);
}
