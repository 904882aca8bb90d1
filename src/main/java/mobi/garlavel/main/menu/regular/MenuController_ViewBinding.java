/*
 * Binds the controller's root view, of id root, to its mRootView field and clears it on unbind. A
 * second unbind throws, since the target is dropped on the first.
 */
package mobi.garlavel.main.menu.regular;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import mobi.garlavel.R;

public class MenuController_ViewBinding implements Unbinder {
  private MenuController target;

  @UiThread
  public MenuController_ViewBinding(MenuController target, View source) {
    this.target = target;

    target.mRootView = Utils.findRequiredViewAsType(source, R.id.root, "field 'mRootView'", ViewGroup.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MenuController target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRootView = null;
  }
}
