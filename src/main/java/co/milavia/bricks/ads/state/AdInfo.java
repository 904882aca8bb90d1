package co.milavia.bricks.ads.state;

/**
 * One ad place's state for an ad report: its state, and the ad id and network of its last ad.
 */
public class AdInfo {

    private final AdState state;
    private final String adId;
    private final String networkName;

    public AdInfo(AdState state, String adId, String networkName) {
        this.state = state;
        this.adId = adId;
        this.networkName = networkName;
    }

    public AdState getState() {
        return state;
    }

    public String getAdId() {
        return adId;
    }

    public String getNetworkName() {
        return networkName;
    }
}
