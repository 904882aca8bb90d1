// Stand-in for the AppsFlyer attribution SDK (not rebuilt: an attribution service that can't be
// had here). The listener of the install's conversion data and of deeplink attribution.
package com.appsflyer;

import java.util.Map;

public interface AppsFlyerConversionListener {
    void onConversionDataSuccess(Map<String, Object> conversionData);

    void onConversionDataFail(String errorMessage);

    void onAppOpenAttribution(Map<String, String> attributionData);

    void onAttributionFailure(String errorMessage);
}
