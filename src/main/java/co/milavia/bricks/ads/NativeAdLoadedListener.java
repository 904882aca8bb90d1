package co.milavia.bricks.ads;

import java.util.List;

/**
 * Told by a native ad manager when its ads can be placed, are loaded into or removed from a
 * position.
 */
public interface NativeAdLoadedListener {

    void onNativeAdInited();

    void onPositionsLoaded(List<Integer> positions, int adsCount);

    void onNativeAdRemoved(int position);

    void onNativeAdLoaded(int position);
}
