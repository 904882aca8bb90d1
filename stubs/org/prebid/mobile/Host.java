// Stand-in for Prebid Mobile's org.prebid.mobile.Host (Prebid Mobile is not served): the Prebid
// Server the SDK would ask for bids; CUSTOM takes the URL the app sets.
package org.prebid.mobile;

public enum Host {
    APPNEXUS("https://prebid.adnxs.com/pbs/v1/openrtb2/auction"),
    RUBICON("https://prebid-server.rubiconproject.com/openrtb2/auction"),
    CUSTOM("");

    private String url;

    Host(String url) {
        this.url = url;
    }

    public String getHostUrl() {
        return url;
    }

    public void setHostUrl(String url) {
        this.url = url;
    }
}
