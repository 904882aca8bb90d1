/*
 * Wires a main-menu item row's views into its holder: the title and counter as fields, the item
 * container as both field and tap target, and the root layout as tap target only. The constructor
 * looks each view up by id and sets the listeners; unbind reverses both and may run only once.
 */
package mobi.garlavel.main.menu;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import mobi.garlavel.R;
import mobi.garlavel.view.LowerCaseTextView;

public class MainMenuItemHolder_ViewBinding implements Unbinder {
  private MainMenuItemHolder target;

  private View view_itemContainer;

  private View view_rootLayout;

  @UiThread
  public MainMenuItemHolder_ViewBinding(final MainMenuItemHolder target, View source) {
    this.target = target;

    View view;
    // The title's id comes from another package's R class, unlike the other ids here.
    target.title = Utils.findRequiredViewAsType(source, com.miteza.R.id.title, "field 'title'", LowerCaseTextView.class);
    target.notificationCount = Utils.findRequiredViewAsType(source, R.id.notificationCount, "field 'notificationCount'", TextView.class);
    view = Utils.findRequiredView(source, R.id.itemContainer, "field 'itemContainer' and method 'onItemContainerClicked'");
    target.itemContainer = Utils.castView(view, R.id.itemContainer, "field 'itemContainer'", ViewGroup.class);
    view_itemContainer = view;
    // A debounced listener drops quick repeated taps, so a double tap does not call the holder's
    // handler twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onItemContainerClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.rootLayout, "method 'onRootLayoutClicked'");
    view_rootLayout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onRootLayoutClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MainMenuItemHolder target = this.target;
    // A second unbind fails here instead of touching views that are already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.notificationCount = null;
    target.itemContainer = null;

    // The listeners are removed from the views themselves, so the views no longer reach the holder
    // after unbinding.
    view_itemContainer.setOnClickListener(null);
    view_itemContainer = null;
    view_rootLayout.setOnClickListener(null);
    view_rootLayout = null;
  }
}
