package co.milavia.bricks.ads.views;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Ad state
 * Can be used to track current state of ad such as <strong>LOADING</strong>, <strong>FAILED</strong>, <strong>SHOWN</strong><br>
 * For more information:
 *
 * @see co.milavia.bricks.ads.BaseViewController#getState()
 */
@Retention(RetentionPolicy.SOURCE)
public @interface AdState {
    /** Is loading */
    String LOADING = "LOADING";
    /** Was loaded */
    String LOADED = "LOADED";
    /** Was failed */
    String FAILED = "FAILED";
    /** Was shown */
    String SHOWN = "SHOW";
    /** Default state */
    String IDLE = "IDLE";
}
