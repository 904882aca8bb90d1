/*
 * Reads the "offset" value of the android_recycler_gallery_offset_limit feature, using 1 when that
 * value is not set.
 */
package mobi.garlavel.app.features.params;

import kotlin.jvm.internal.DefaultConstructorMarker;

import mobi.garlavel.params.FeatureParams;

public final class GalleryOffsetLimitParams extends FeatureParams {

  public static final Companion Companion = new Companion(null);

  private static final String key = "android_recycler_gallery_offset_limit";

  /**
   * Used only by getOffset, when the "offset" lookup yields null.
   */
  private static final int defaultOffset = 1;

  public GalleryOffsetLimitParams() {
    super(key);
  }

  public final int getOffset() {
    Integer integer = getInt("offset");
    // getInt(String) returns an Integer here, so null means the key was not set; for example, no
    // "offset" gives 1 and an "offset" of 5 gives 5.
    return integer != null ? integer.intValue() : defaultOffset;
  }

  /**
   * Holds no members; the constructor taking a DefaultConstructorMarker only delegates to the
   * private one.
   */
  public static final class Companion {

    private Companion() {
    }

    public Companion(DefaultConstructorMarker defaultConstructorMarker) {
      this();
    }
  }
}
