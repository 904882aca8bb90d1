/*
 * Butter Knife binding that fills FragmentToolbarActivity's mToolbar from the view with id toolbar
 * and clears it again on unbind.
 */
package mobi.garlavel.app;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import co.milavia.bricks.ads.R;

public class FragmentToolbarActivity_ViewBinding implements Unbinder {
  private FragmentToolbarActivity target;

  @UiThread
  public FragmentToolbarActivity_ViewBinding(FragmentToolbarActivity target) {
    // With no source view given, lookups start from the window's decor view, so the activity's
    // content must already contain the toolbar.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FragmentToolbarActivity_ViewBinding(FragmentToolbarActivity target, View source) {
    this.target = target;

    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FragmentToolbarActivity target = this.target;
    // A second unbind throws, because the first one nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolbar = null;
  }
}
