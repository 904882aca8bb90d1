/*
 * Looks up the fragment_frame CoordinatorLayout in the source view and stores it on the
 * GalleryActivity. Because target is nulled on the first call, unbind clears that field once and
 * throws IllegalStateException if called again.
 */
package mobi.garlavel.gallery;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import mobi.garlavel.R;

public class GalleryActivity_ViewBinding implements Unbinder {
  private GalleryActivity target;

  public GalleryActivity_ViewBinding(GalleryActivity target, View source) {
    this.target = target;

    target.fragmentLayout = Utils.findRequiredViewAsType(source, R.id.fragment_frame, "field 'fragmentLayout'", CoordinatorLayout.class);
  }

  @Override
  public void unbind() {
    GalleryActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.fragmentLayout = null;
  }
}
