/*
 * Binds a CommonFeedAdapterComponent's progress view and two strings from its root view with
 * Butter Knife after the superclass binding has run, and unbind undoes the view binding.
 */
package mobi.garlavel.common;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import mobi.garlavel.R;
import mobi.garlavel.main.toolbar.ToolbarFragment_ViewBinding;
import mobi.garlavel.view.progress.DelayedProgressBar;

public class CommonFeedAdapterComponent_ViewBinding extends ToolbarFragment_ViewBinding {
  private CommonFeedAdapterComponent target;

  @UiThread
  public CommonFeedAdapterComponent_ViewBinding(CommonFeedAdapterComponent target, View source) {
    super(target, source);

    this.target = target;

    // Throws if the layout has no view with this id or if the view is not a DelayedProgressBar,
    // and the quoted field name appears in that error.
    target.progressView = Utils.findRequiredViewAsType(source, R.id.progress, "field 'progressView'", DelayedProgressBar.class);
    Context context = source.getContext();
    Resources res = context.getResources();
    target.noInternetString = res.getString(R.string.feed_no_internet_error);
    target.stopWordString = res.getString(R.string.feed_tag_stop_word);
  }

  @Override
  public void unbind() {
    CommonFeedAdapterComponent target = this.target;
    // Clearing target first makes a second unbind throw. Only the view is set to null and the two
    // strings stay set, before the superclass clears its own bindings.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.progressView = null;

    super.unbind();
  }
}
