/*
 * Looks up the poster page's container, image and coordinator layout by id in the page view and
 * stores them in the controller's fields after the parent binding runs; unbind clears them and
 * then lets the parent clear its own.
 */
package mobi.garlavel.gallery_new.items.controllers;

import android.view.View;
import android.widget.ImageView;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import butterknife.internal.Utils;
import mobi.garlavel.R;

public class NewPosterContentViewController_ViewBinding extends NewGarlaVelLoaderViewController_ViewBinding {
  private NewPosterContentViewController target;

  @UiThread
  public NewPosterContentViewController_ViewBinding(NewPosterContentViewController target, View source) {
    super(target, source);

    this.target = target;

    View view;
    target.contentContainer = Utils.findRequiredView(source, R.id.contentContainer, "field 'contentContainer'");
    target.imageView = Utils.findRequiredViewAsType(source, R.id.image, "field 'imageView'", ImageView.class);
    // Kept as a plain View; like the lookups above it, this throws when the id is absent from the
    // page layout.
    target.coordinatorPosterLayout = Utils.findRequiredView(source, R.id.coordinator_poster_layout, "field 'coordinatorPosterLayout'");
  }

  @Override
  @CallSuper
  public void unbind() {
    NewPosterContentViewController target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.contentContainer = null;
    target.imageView = null;
    target.coordinatorPosterLayout = null;

    super.unbind();
  }
}
