/*
 * Butterknife binding for a region chooser row. The constructor looks up the icon and text views
 * and routes clicks on the row view to the holder's onClick through a debouncing listener. unbind
 * clears those fields and the click listener.
 */
package mobi.garlavel.international.chooser;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import mobi.garlavel.R;

public class RegionChooserItemHolder_ViewBinding implements Unbinder {
  private RegionChooserItemHolder target;

  private View view_regionChooserItem;

  @UiThread
  public RegionChooserItemHolder_ViewBinding(final RegionChooserItemHolder target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws when the view is missing or of another type, naming the field
    // in its message.
    target.regionChooserItemIcon = Utils.findRequiredViewAsType(source, R.id.regionChooserItemIcon, "field 'regionChooserItemIcon'", ImageView.class);
    target.regionChooserItemText = Utils.findRequiredViewAsType(source, R.id.regionChooserItemText, "field 'regionChooserItemText'", TextView.class);
    view = Utils.findRequiredView(source, R.id.regionChooserItem, "method 'onClick'");
    view_regionChooserItem = view;
    // The debouncing listener drops clicks that come right after one it has already passed on.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    RegionChooserItemHolder target = this.target;
    // A second unbind throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.regionChooserItemIcon = null;
    target.regionChooserItemText = null;

    view_regionChooserItem.setOnClickListener(null);
    view_regionChooserItem = null;
  }
}
