/*
 * Binds the GIF page controller's container and GIF image views from an inflated page view onto
 * the controller's fields, after the parent binding has bound its own, and nulls them again on
 * unbind so the controller keeps no views afterwards.
 */
package mobi.garlavel.gallery_new.items.controllers;

import android.view.View;
import android.widget.ImageView;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import butterknife.internal.Utils;
import mobi.garlavel.R;

public class NewGifContentViewController_ViewBinding extends NewGarlaVelLoaderViewController_ViewBinding {
  private NewGifContentViewController target;

  @UiThread
  public NewGifContentViewController_ViewBinding(NewGifContentViewController target, View source) {
    super(target, source);

    this.target = target;

    View view;
    target.contentContainer = Utils.findRequiredView(source, R.id.contentContainer, "field 'contentContainer'");
    target.gifView = Utils.findRequiredViewAsType(source, R.id.gif, "field 'gifView'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NewGifContentViewController target = this.target;
    // A second unbind finds the target already cleared and throws instead of clearing the fields
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.contentContainer = null;
    target.gifView = null;

    super.unbind();
  }
}
