// Stand-in for the GeoEdge ad-quality SDK's configuration (vendor-distributed, not served): the
// API key and the adapters to watch per network and format.
package com.geoedge.sdk.configuration;

import com.geoedge.sdk.engine.AdSdk;
import com.geoedge.sdk.engine.adformat.AdFormat;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public final class GESdkConfiguration {

    public final String apiKey;
    public final List<String> monitored;

    private GESdkConfiguration(String apiKey, List<String> monitored) {
        this.apiKey = apiKey;
        this.monitored = Collections.unmodifiableList(monitored);
    }

    public static final class Builder {
        private final String apiKey;
        private final List<String> monitored = new ArrayList<>();

        public Builder(String apiKey) {
            this.apiKey = apiKey;
        }

        public Builder withSpecificAdNetworkToMonitor(AdSdk sdk, AdFormat format, String[] adapters) {
            // Only records a text entry that nothing here reads, while the real SDK watches these
            // adapters' ads.
            monitored.add(sdk + "/" + format + "/" + Arrays.toString(adapters));
            return this;
        }

        public GESdkConfiguration build() {
            return new GESdkConfiguration(apiKey, monitored);
        }
    }
}
