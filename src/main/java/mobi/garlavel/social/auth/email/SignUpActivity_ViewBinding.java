/*
 * Binds SignUpActivity's annotated fields to views found under the source view, and routes clicks
 * on the action view to onContinueClick through a debouncing listener. unbind sets the same fields
 * to null and removes the listener. It may run only once: a second call throws
 * IllegalStateException.
 */
package mobi.garlavel.social.auth.email;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.appcompat.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import mobi.garlavel.R;

public class SignUpActivity_ViewBinding implements Unbinder {
  private SignUpActivity target;

  /**
   * A separate reference to the clicked view, so unbind can still remove its listener after the
   * target's field is set to null.
   */
  private View actionView;

  public SignUpActivity_ViewBinding(final SignUpActivity target, View source) {
    this.target = target;

    View view;
    target.coordinator = Utils.findRequiredViewAsType(source, R.id.coordinator, "field 'coordinator'", CoordinatorLayout.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    // The description string is used only in the error message when the view is missing or has the
    // wrong type.
    view = Utils.findRequiredView(source, R.id.action_view, "field 'actionView' and method 'onContinueClick'");
    target.actionView = Utils.castView(view, R.id.action_view, "field 'actionView'", TextView.class);
    actionView = view;
    // The debouncing listener drops rapid repeat clicks, so onContinueClick isn't run several
    // times for one tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onContinueClick();
      }
    });
  }

  @Override
  public void unbind() {
    SignUpActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared first, so any later unbind hits the exception above.
    this.target = null;

    target.coordinator = null;
    target.toolbar = null;
    target.actionView = null;

    actionView.setOnClickListener(null);
    actionView = null;
  }
}
