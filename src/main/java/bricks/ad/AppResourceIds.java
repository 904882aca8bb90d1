package bricks.ad;

import mobi.garlavel.R;

/**
 * The app's resources that the ad bricks read by id: the ad width (in dp) that picks the
 * banner size.
 */
public final class AppResourceIds {

  private AppResourceIds() {
  }

  public static final class IntegerResourceIds {
    public static final int ad_width = R.integer.ad_width;

    private IntegerResourceIds() {
    }
  }
}
