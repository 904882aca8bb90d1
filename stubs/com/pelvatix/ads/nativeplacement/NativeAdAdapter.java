// Stand-in for the renamed Verizon Ads SDK's com.pelvatix.ads.nativeplacement.NativeAdAdapter (the
// SDK is not served; ad services are not rebuilt): the adapter that makes a native ad's components.
package com.pelvatix.ads.nativeplacement;

import android.content.Context;

import com.pelvatix.ads.AdAdapter;

import java.util.Set;

import org.json.JSONObject;

public interface NativeAdAdapter extends AdAdapter {
    Set<String> getComponentIds(NativeComponentBundle bundle);

    JSONObject getJSON(NativeComponentBundle bundle);

    JSONObject getJSON(NativeComponentBundle bundle, String componentId);

    VASTextView getText(NativeComponentBundle bundle, Context context, String componentId);

    VASDisplayMediaView getDisplayMedia(NativeComponentBundle bundle, Context context, String componentId);

    NativeComponentBundle getBundle(NativeComponentBundle bundle, String componentId);
}
