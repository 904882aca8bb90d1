// Stand-in for the renamed Verizon Ads SDK's com.pelvatix.ads.nativeplacement.NativeComponentBundle
// (the SDK is not served): a group of a native ad's components (texts, media, nested bundles) by id.
package com.pelvatix.ads.nativeplacement;

import android.content.Context;

import java.util.Set;

import org.json.JSONObject;

public interface NativeComponentBundle extends NativeComponent {
    Set<String> getComponentIds();

    VASDisplayMediaView getDisplayMedia(Context context, String componentId);

    VASTextView getText(Context context, String componentId);

    NativeAd getAd();

    NativeComponentBundle getBundle(String componentId);

    NativeComponentBundle getParentBundle();

    JSONObject getJSON();

    JSONObject getJSON(String componentId);
}
