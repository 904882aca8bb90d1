/*
 * Wires the menu's views into its holder: the close button, its container and the menu's layout
 * each hide the menu on tap, the add button's container calls addMeme, and the list is bound as a
 * field only. The binding keeps each tapped view so that unbind can remove its listener; unbind
 * also clears the holder's fields and may run only once.
 */
package mobi.garlavel.main.menu;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import mobi.garlavel.R;

public class MenuHolder_ViewBinding implements Unbinder {
  private MenuHolder target;

  private View view_closeMenuButton;

  private View view_addMemeButtonContainer;

  private View view_mainMenuLayout;

  private View view_closeMenuButtonContainer;

  @UiThread
  public MenuHolder_ViewBinding(final MenuHolder target, View source) {
    this.target = target;

    View view;
    // The close button is both a field of the holder and a tap target.
    view = Utils.findRequiredView(source, R.id.closeMenuButton, "field 'closeMenuButton' and method 'hideMenu'");
    target.closeMenuButton = Utils.castView(view, R.id.closeMenuButton, "field 'closeMenuButton'", ImageView.class);
    view_closeMenuButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.hideMenu();
      }
    });
    view = Utils.findRequiredView(source, R.id.addMemeButtonContainer, "field 'addMemeButtonContainer' and method 'addMeme'");
    target.addMemeButtonContainer = view;
    view_addMemeButtonContainer = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.addMeme();
      }
    });
    // A tap on the menu's layout itself hides the menu, just as the close buttons do.
    view = Utils.findRequiredView(source, R.id.mainMenuLayout, "field 'mainMenuLayout' and method 'hideMenu'");
    target.mainMenuLayout = view;
    view_mainMenuLayout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.hideMenu();
      }
    });
    // The list gets no listener, so unbind only clears its field.
    target.mainMenuList = Utils.findRequiredViewAsType(source, R.id.mainMenuList, "field 'mainMenuList'", RecyclerView.class);
    // Kept only for its listener; the holder has no field for this container.
    view = Utils.findRequiredView(source, R.id.closeMenuButtonContainer, "method 'hideMenu'");
    view_closeMenuButtonContainer = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.hideMenu();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MenuHolder target = this.target;
    // A second unbind fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.closeMenuButton = null;
    target.addMemeButtonContainer = null;
    target.mainMenuLayout = null;
    target.mainMenuList = null;

    // Each of the four tapped views loses its listener, so none of them reaches the holder after
    // unbinding.
    view_closeMenuButton.setOnClickListener(null);
    view_closeMenuButton = null;
    view_addMemeButtonContainer.setOnClickListener(null);
    view_addMemeButtonContainer = null;
    view_mainMenuLayout.setOnClickListener(null);
    view_mainMenuLayout = null;
    view_closeMenuButtonContainer.setOnClickListener(null);
    view_closeMenuButtonContainer = null;
  }
}
