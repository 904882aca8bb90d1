package mobi.garlavel.fragment;

import android.view.View;

import androidx.annotation.UiThread;

import mobi.garlavel.common.CommonFeedAdapterComponent_ViewBinding;

/**
 * Binds a grid feed's views: those of the feed component it is (its toolbar and progress).
 */
public class GridFeedFragment_ViewBinding extends CommonFeedAdapterComponent_ViewBinding {

  @UiThread
  public GridFeedFragment_ViewBinding(GridFeedFragment target, View source) {
    super(target, source);
  }
}
