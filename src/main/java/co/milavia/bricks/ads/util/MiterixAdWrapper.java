/*
 * FrameLayout that hosts an ad and claims gestures that turn into a scroll or fling. A
 * GestureDetectorCompat driven by AdGestureListener sees every event given to
 * onInterceptTouchEvent. The listener answers true for scroll and fling, so the frame intercepts
 * the rest of those gestures, and other events go on to the children. getAdView walks the child
 * tree to set up each WebView.
 */
package co.milavia.bricks.ads.util;

import android.content.Context;
import androidx.core.view.GestureDetectorCompat;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.FrameLayout;

public final class MiterixAdWrapper extends FrameLayout {
  /**
   * Field initializers run after the FrameLayout constructor, so getContext() already returns the
   * context passed to any of the three constructors.
   */
  private final GestureDetectorCompat gestureDetector =
      new GestureDetectorCompat(getContext(), new AdGestureListener());

  public MiterixAdWrapper(Context context) {
    super(context);
  }

  public MiterixAdWrapper(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public MiterixAdWrapper(Context context, AttributeSet attrs, int defStyle) {
    super(context, attrs, defStyle);
  }

  // Takes over scroll and fling gestures from the children
  @Override
  public boolean onInterceptTouchEvent(MotionEvent ev) {
    return gestureDetector.onTouchEvent(ev);
  }

  // Makes every nested WebView fit its content and returns this view
  public final View getAdView() {
    View view = (View) this;
    configureWebViews(view);
    return view;
  }

  /**
   * Recurses depth first. The WebView branch is tested before ViewGroup, so a WebView's own
   * children are never visited.
   */
  private final void configureWebViews(View view) {
    if (view instanceof WebView) {
      WebSettings settings = ((WebView) view).getSettings();
      // Wide viewport and overview mode let the page lay out at its declared width and fit the
      // view. The initial scale is then set to 100 percent.
      settings.setUseWideViewPort(true);
      settings = ((WebView) view).getSettings();
      settings.setLoadWithOverviewMode(true);
      ((WebView) view).setInitialScale(100);
    } else if (view instanceof ViewGroup) {
      for (int i = 0, count = ((ViewGroup) view).getChildCount(); i < count; i++) {
        View child = ((ViewGroup) view).getChildAt(i);
        configureWebViews(child);
      }
    }
  }
}
