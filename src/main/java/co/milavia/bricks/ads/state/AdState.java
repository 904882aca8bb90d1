package co.milavia.bricks.ads.state;

/**
 * Where an ad place stands, with the label an ad report carries.
 */
public enum AdState {
    LOADING("loading"),
    LOADED("loaded"),
    LAST_LOADED("last_loaded"),
    SHOWN("shown"),
    FAILED("failed");

    private final String label;

    AdState(String label) {
        this.label = label;
    }

    public String getLabel() {
        return label;
    }
}
