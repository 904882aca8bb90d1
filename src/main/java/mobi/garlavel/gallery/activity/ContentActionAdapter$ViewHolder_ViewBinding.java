/*
 * Binds the two views of a content-action row into its ViewHolder by ID at construction and clears
 * them on unbind. Both lookups are required, so a layout missing either ID fails at bind time.
 */
package mobi.garlavel.gallery.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import mobi.garlavel.R;

public class ContentActionAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ContentActionAdapter.ViewHolder target;

  public ContentActionAdapter$ViewHolder_ViewBinding(ContentActionAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.imageView = Utils.findRequiredViewAsType(source, R.id.imageView, "field 'imageView'", ImageView.class);
    target.contentActionTitle = Utils.findRequiredViewAsType(source, R.id.contentActionTitle, "field 'contentActionTitle'", TextView.class);
  }

  @Override
  public void unbind() {
    ContentActionAdapter.ViewHolder target = this.target;
    // The target reference is nulled on the first unbind(), so a second call throws instead of
    // clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imageView = null;
    target.contentActionTitle = null;
  }
}
