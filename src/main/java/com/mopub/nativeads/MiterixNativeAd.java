/*
 * Native custom event that checks the context and a non-empty pub_id server extra, builds a
 * rectangle-sized Miterix view, and hands it, along with the listener, a title, a description and
 * a logo drawable, to a NativeAdAdapter. Loading then goes through that adapter. Each setup
 * failure reports NATIVE_ADAPTER_CONFIGURATION_ERROR to the listener and returns without creating
 * a view.
 */
package com.mopub.nativeads;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import androidx.core.content.res.ResourcesCompat;
import android.text.TextUtils;

import com.miterix.api.ads.sdk.MiterixAdView;

import java.util.Map;

import co.milavia.bricks.AdLog;
import mobi.garlavel.R;
import mobi.garlavel.ads.AdConstants;

/**
 * Native adapter whose title, description and icon come from the app's own resources; only the ad
 * view itself is from Miterix.
 */
public class MiterixNativeAd extends CustomEventNative {
    static final String LOG_TAG = AdConstants.LOG_TAG;

    @Override
    protected void loadNativeAd(final Context context,
                                final CustomEventNativeListener listener,
                                final Map<String, Object> localExtras,
                                Map<String, String> serverExtras) {
        AdLog.info(LOG_TAG, "Miterix custom event loadBanner");
        // Both view creation and the resource lookups below need the context, so a null one fails
        // early.
        if (context == null) {
            listener.onNativeAdFailed(NativeErrorCode.NATIVE_ADAPTER_CONFIGURATION_ERROR);
            return;
        }

        final String pubId = serverExtras.get("pub_id");
        // TextUtils.isEmpty rejects a missing key (null) and an empty string alike.
        if (TextUtils.isEmpty(pubId)) {
            AdLog.error("MoPub", "Miterix pub id is not set");
            listener.onNativeAdFailed(NativeErrorCode.NATIVE_ADAPTER_CONFIGURATION_ERROR);
            return;
        }
        AdLog.info("MoPub", "Miterix pub id " + pubId);

        MiterixAdView view = new MiterixAdView(context, pubId, MiterixAdView.AdType.Rectangle);

        Resources resources = context.getResources();

        String title = resources.getString(R.string.nativead_title);
        String subTitle = resources.getString(R.string.nativead_description_text);
        // Passing null as the theme resolves the drawable without theme attributes.
        Drawable icon = ResourcesCompat.getDrawable(resources, R.drawable.ad_garlavel_logo, null);

        NativeAdAdapter adAdapter = new NativeAdAdapter(title, subTitle, icon, view, listener);
        // The adapter already holds the view and listener from its constructor; loadAd itself is
        // given null.
        adAdapter.loadAd(null);
    }
}
