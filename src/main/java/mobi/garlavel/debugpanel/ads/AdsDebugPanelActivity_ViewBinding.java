/*
 * Connects an AdsDebugPanelActivity to its layout. The constructor finds the debug view, toolbar
 * and action view in the given root, stores them on the activity, and routes clicks on the action
 * view to onSave. unbind reverses this, clearing the activity fields and the click listener so the
 * binding no longer holds the activity. It can run only once per binding.
 */
package mobi.garlavel.debugpanel.ads;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import io.palaima.debugdrawer.view.DebugView;

import mobi.garlavel.R;

public final class AdsDebugPanelActivity_ViewBinding implements Unbinder {
  private AdsDebugPanelActivity target;

  private View actionViewSource;

  @UiThread
  public AdsDebugPanelActivity_ViewBinding(AdsDebugPanelActivity target) {
    // With no root given, the search runs over the window's decor view, so the content view must
    // already be set. A missing required view makes the lookup throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AdsDebugPanelActivity_ViewBinding(final AdsDebugPanelActivity target, View source) {
    this.target = target;

    View view;
    target.debugView = Utils.findRequiredViewAsType(source, R.id.debug_view, "field 'debugView'", DebugView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, co.milavia.bricks.ads.R.id.toolbar, "field 'toolbar'", Toolbar.class);
    view = Utils.findRequiredView(source, R.id.debug_panel_action, "field 'actionView' and method 'onSave'");
    target.actionView = Utils.castView(view, R.id.debug_panel_action, "field 'actionView'", TextView.class);
    actionViewSource = view;
    // Clicks are debounced, so quick repeated taps do not start onSave again before the previous
    // click has been cleared.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onSave();
      }
    });
  }

  @Override
  public void unbind() {
    AdsDebugPanelActivity target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.debugView = null;
    target.toolbar = null;
    target.actionView = null;

    actionViewSource.setOnClickListener(null);
    actionViewSource = null;
  }
}
