/*
 * Finds the holder's views in the item view and later clears them. The image view is required. The
 * title view is optional and stays null when the layout lacks it. The constructor fills the fields
 * and unbind releases them.
 */
package mobi.garlavel.social.share.actions;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import mobi.garlavel.R;

public class ContentActionAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ContentActionAdapter.ViewHolder holder;

  public ContentActionAdapter$ViewHolder_ViewBinding(ContentActionAdapter.ViewHolder holder,
      View source) {
    this.holder = holder;

    holder.imageView = Utils.findRequiredViewAsType(source, R.id.imageView, "field 'imageView'", ImageView.class);
    // Optional lookup, so a layout without this id leaves the title null instead of failing.
    holder.contentActionTitle = Utils.findOptionalViewAsType(source, R.id.contentActionTitle, "field 'contentActionTitle'", TextView.class);
  }

  @Override
  public void unbind() {
    ContentActionAdapter.ViewHolder holder = this.holder;
    // Calling unbind a second time fails here, because the first call cleared the stored holder.
    if (holder == null) throw new IllegalStateException("Bindings already cleared.");
    this.holder = null;

    holder.imageView = null;
    holder.contentActionTitle = null;
  }
}
