/*
 * Looks up the activity's views by id and routes clicks on the send view to onContinueClick.
 * unbind clears those same fields and detaches the listener, and it may run only once per binding.
 */
package mobi.garlavel.profile;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import mobi.garlavel.R;
import mobi.garlavel.view.MultifunctionalEditText;

public class EmailActionActivity_ViewBinding implements Unbinder {
  private EmailActionActivity target;

  private View actionViewSource;

  @UiThread
  public EmailActionActivity_ViewBinding(EmailActionActivity target) {
    // Uses the window's decor view as the lookup root, so the activity's content must already be
    // in place.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EmailActionActivity_ViewBinding(final EmailActionActivity target, View source) {
    this.target = target;

    View view;
    // A required lookup throws if the id is absent or the view has another type; the quoted text
    // names the field in that error.
    target.coordinator = Utils.findRequiredViewAsType(source, R.id.coordinator, "field 'coordinator'", CoordinatorLayout.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.mEmailEdit = Utils.findRequiredViewAsType(source, R.id.email, "field 'mEmailEdit'", MultifunctionalEditText.class);
    view = Utils.findRequiredView(source, R.id.send, "field 'actionView' and method 'onContinueClick'");
    target.actionView = Utils.castView(view, R.id.send, "field 'actionView'", TextView.class);
    // Kept apart from target.actionView because unbind clears that field but still needs the view
    // to remove the listener.
    actionViewSource = view;
    // The debouncing listener drops a click that arrives before a posted re-enable has run, so a
    // quick double tap calls onContinueClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onContinueClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    EmailActionActivity target = this.target;
    // The first unbind nulls target, so a second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.coordinator = null;
    target.toolbar = null;
    target.mEmailEdit = null;
    target.actionView = null;

    // Removing the listener drops the anonymous listener's hold on the activity.
    actionViewSource.setOnClickListener(null);
    actionViewSource = null;
  }
}
