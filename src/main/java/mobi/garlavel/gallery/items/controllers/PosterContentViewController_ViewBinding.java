/*
 * Binds a poster page's content container and image view from its inflated layout. The constructor
 * calls the parent binding first and then sets these two fields; unbind clears them before calling
 * the parent's unbind.
 */
package mobi.garlavel.gallery.items.controllers;

import android.view.View;
import android.widget.ImageView;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import butterknife.internal.Utils;
import mobi.garlavel.R;

public class PosterContentViewController_ViewBinding extends GarlaVelLoaderViewController_ViewBinding {
  private PosterContentViewController target;

  @UiThread
  public PosterContentViewController_ViewBinding(PosterContentViewController target, View source) {
    super(target, source);

    this.target = target;

    View view;
    target.contentContainer = Utils.findRequiredView(source, R.id.contentContainer, "field 'contentContainer'");
    target.imageView = Utils.findRequiredViewAsType(source, R.id.image, "field 'imageView'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PosterContentViewController target = this.target;
    // The target is nulled on the first unbind, so a second call throws here instead of clearing
    // the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.contentContainer = null;
    target.imageView = null;

    super.unbind();
  }
}
