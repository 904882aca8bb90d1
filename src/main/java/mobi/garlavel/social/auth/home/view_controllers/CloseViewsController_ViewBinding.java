/*
 * Binds the close image to CloseViewsController.close() through a debouncing click listener, which
 * suppresses rapid repeat clicks. unbind() removes that listener, after which the binding holds no
 * reference to the controller or the view.
 */
package mobi.garlavel.social.auth.home.view_controllers;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import mobi.garlavel.R;

public final class CloseViewsController_ViewBinding implements Unbinder {
  private CloseViewsController target;

  private View closeView;

  public CloseViewsController_ViewBinding(final CloseViewsController target, View source) {
    this.target = target;

    View view;
    // Required lookup: binding fails if the layout has no closeEntryImage view.
    view = Utils.findRequiredView(source, R.id.closeEntryImage, "method 'close'");
    closeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.close();
      }
    });
  }

  @Override
  public void unbind() {
    // Calling unbind twice throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    closeView.setOnClickListener(null);
    closeView = null;
  }
}
