/*
 * Chooses one of two fixed banner sizes from an integer resource and converts it for callers: to
 * pixels for the current screen density, to the matching AdMob size, or to layout params. Every
 * public method goes through getAdSize, so the ad_width resource alone decides the result. The
 * KEY_ string constants are not read here.
 */
package bricks.ad.mopub;

import android.content.Context;
import android.graphics.Point;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.ViewGroup;

import bricks.ad.AppResourceIds;

import com.mopub.common.MoPub;

import java.util.HashMap;
import java.util.Map;

public class AdUtils {


  public static final String KEY_DEFAULT_ICON_ID = "KEY_DEFAULT_ICON_ID";
  public static final String KEY_DEFAULT_TITLE = "KEY_DEFAULT_TITLE";
  public static final String KEY_DEFAULT_TEXT = "KEY_DEFAULT_TEXT";
  public static final String KEY_PSEUDO_CONTAINER_ID = "KEY_PSEUDO_CONTAINER_ID";
  public static final String KEY_STAR_RATING_ID = "KEY_STAR_RATING_ID";
  public static final String KEY_LAYOUT_ID = "KEY_LAYOUT_ID";
  public static final String KEY_BOTTOM_BLOCK_ID = "KEY_BOTTOM_BLOCK_ID";

  public static final String TAG = MoPub.class.getSimpleName();

  /**
   * Banner sizes are in density-independent pixels (dp), not screen pixels.
   */
  public enum AdSize {
    AD_320x50(320, 50), AD_728x90(728, 90);

    private int width;
    private int height;

    AdSize(int width, int height) {
      this.width = width;
      this.height = height;
    }

    public int getWidth() {
      return width;
    }

    public int getHeight() {
      return height;
    }
  }

  /**
   * Holds one entry for each of the two AdSize values, so adSizeAdMob never returns null.
   */
  private static final Map<AdSize, com.google.android.gms.ads.AdSize> adMobAdSizeMap = new HashMap<>();

  static {
    adMobAdSizeMap.put(AdSize.AD_320x50, com.google.android.gms.ads.AdSize.BANNER);
    adMobAdSizeMap.put(AdSize.AD_728x90, com.google.android.gms.ads.AdSize.LEADERBOARD);
  }

  /**
   * A width of 728 or more picks the leaderboard, and every smaller width, including one below
   * 320, falls back to 320x50. For example, 600 gives AD_320x50 and 800 gives AD_728x90.
   */
  public static AdSize getAdSize(final Context context) {
    int width = context.getResources().getInteger(AppResourceIds.IntegerResourceIds.ad_width);
    return width >= AdSize.AD_728x90.getWidth() ? AdSize.AD_728x90 : AdSize.AD_320x50;
  }

  /**
   * Converts the dp size with the screen density, and the int cast truncates. At density 2.0,
   * 320x50 becomes 640x100; at 1.5, 728x90 becomes 1092x135.
   */
  public static Point getAdSizeInPixels(final Context context) {
    final DisplayMetrics metrics = context.getResources().getDisplayMetrics();
    final AdSize adSize=getAdSize(context);
    final int height = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
        adSize.getHeight(), metrics);
    final int width = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
        adSize.getWidth(), metrics);

    return new Point(width,height);
  }

  public static com.google.android.gms.ads.AdSize adSizeAdMob(Context context) {
    return adMobAdSizeMap.get(getAdSize(context));
  }

  /**
   * Only the pixel height is used; the width always fills the parent.
   */
  public static ViewGroup.LayoutParams getAdLayoutParams(Context context){
    final Point adSize = getAdSizeInPixels(context);
    return new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, adSize.y);
  }

}
