package co.milavia.bricks.ads;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import com.mopub.nativeads.CustomEventNative;

/**
 * Gives a pager's native ad pages their views, by the position of the ad in the feed.
 */
public interface NativeAdProvider {

    View renderAdView(int position, View convertView, ViewGroup parent);

    void clearView(View view, int offset);

    boolean isAdLoaded(int position);

    @Nullable
    CustomEventNative getCustomEventNative(int offset);

    NativeAdMeta getLoadedAdMeta(int position);
}
