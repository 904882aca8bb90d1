// Stand-in for Prebid Mobile's org.prebid.mobile.BannerBaseAdUnit (Prebid Mobile is not served): a
// banner-type ad unit with its OpenRTB parameters. Like every stand-in ad unit it sends no bid
// request (see AdUnit).
package org.prebid.mobile;

import java.util.List;

public abstract class BannerBaseAdUnit extends AdUnit {

    private Parameters parameters;

    protected BannerBaseAdUnit(String configId) {
        super(configId);
    }

    public Parameters getParameters() {
        return parameters;
    }

    public void setParameters(Parameters parameters) {
        this.parameters = parameters;
    }

    public static class Parameters {
        private List<Signals.Api> api;

        public List<Signals.Api> getApi() {
            return api;
        }

        public void setApi(List<Signals.Api> api) {
            this.api = api;
        }
    }
}
