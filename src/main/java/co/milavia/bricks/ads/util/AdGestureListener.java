package co.milavia.bricks.ads.util;

import android.view.GestureDetector;
import android.view.MotionEvent;

// Reports every scroll and fling as handled
public final class AdGestureListener extends GestureDetector.SimpleOnGestureListener {
  /**
   * Package-private, so only classes in this package, such as MiterixAdWrapper, can create it.
   */
  AdGestureListener() {
  }

  /**
   * onDown keeps the default false, so a plain press is never reported as handled.
   */
  @Override
  public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
    return true;
  }

  @Override
  public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
    return true;
  }
}
