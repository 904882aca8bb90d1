package co.milavia.bricks.ads;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.mopub.nativeads.events.NativeAdType;

/**
 * What the analytics need to know of the native ad at a position.
 */
public class NativeAdMeta {

    @NonNull
    public final NativeAdType adType;
    @Nullable
    public final String tierName;
    public final boolean recordedImpression;

    public NativeAdMeta(@NonNull NativeAdType adType, @Nullable String tierName, boolean recordedImpression) {
        this.adType = adType;
        this.tierName = tierName;
        this.recordedImpression = recordedImpression;
    }
}
