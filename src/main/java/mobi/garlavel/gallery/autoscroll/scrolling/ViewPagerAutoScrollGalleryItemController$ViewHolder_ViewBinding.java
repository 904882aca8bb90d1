/*
 * Binds the progress bar and icon of the auto-scroll control into the controller's ViewHolder by
 * ID and nulls both fields on unbind. Construction fails if either view is missing from the
 * layout.
 */
package mobi.garlavel.gallery.autoscroll.scrolling;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import mobi.garlavel.R;

public final class ViewPagerAutoScrollGalleryItemController$ViewHolder_ViewBinding implements Unbinder {
  public ViewPagerAutoScrollGalleryItemController$ViewHolder_ViewBinding(ViewPagerAutoScrollGalleryItemController.ViewHolder target,
      View source) {
    this.target = target;

    target.progressWheel = Utils.findRequiredViewAsType(source, R.id.autoScrollProgress, "field 'progressWheel'", ProgressBar.class);
    target.autoScrollProgressIcon = Utils.findRequiredViewAsType(source, R.id.autoScrollProgressIcon, "field 'autoScrollProgressIcon'", ImageView.class);
  }

  @Override
  public void unbind() {
    ViewPagerAutoScrollGalleryItemController.ViewHolder target = this.target;
    // The target reference is cleared on the first unbind, so a second call throws instead of
    // touching stale fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.progressWheel = null;
    target.autoScrollProgressIcon = null;
  }
  private ViewPagerAutoScrollGalleryItemController.ViewHolder target;
}
