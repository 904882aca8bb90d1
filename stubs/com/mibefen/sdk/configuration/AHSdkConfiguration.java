// Stand-in for the ad-quality SDK com.mibefen (renamed, not served; ad services are not rebuilt):
// its configuration, the API key and the ad networks to watch.
package com.mibefen.sdk.configuration;

import com.mibefen.sdk.engine.AdSdk;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public final class AHSdkConfiguration {

    public final String apiKey;
    public final List<AdSdk> monitored;

    private AHSdkConfiguration(String apiKey, List<AdSdk> monitored) {
        this.apiKey = apiKey;
        this.monitored = monitored;
    }

    public static final class Builder {
        private final String apiKey;
        private List<AdSdk> monitored = Collections.emptyList();

        public Builder(String apiKey) {
            this.apiKey = apiKey;
        }

        public Builder withAdNetworksToMonitor(AdSdk[] adNetworks) {
            monitored = Collections.unmodifiableList(Arrays.asList(adNetworks));
            return this;
        }

        public AHSdkConfiguration build() {
            return new AHSdkConfiguration(apiKey, monitored);
        }
    }
}
