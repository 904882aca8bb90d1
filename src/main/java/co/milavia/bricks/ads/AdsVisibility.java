package co.milavia.bricks.ads;

/**
 * How a screen's ads stand.
 */
public final class AdsVisibility {

    private AdsVisibility() {
    }

    public enum State {
        /** Shown. */
        VISIBLE,
        /** Hidden (something covers their place), still loading the next. */
        HIDDEN_LOAD_AD
    }
}
