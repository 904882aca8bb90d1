package mobi.garlavel.main.toolbar;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import co.milavia.bricks.ads.R;

public class ToolbarFragment_ViewBinding implements Unbinder {
  private ToolbarFragment target;

  @UiThread
  public ToolbarFragment_ViewBinding(ToolbarFragment target, View source) {
    this.target = target;

    // Optional lookup: if the layout has no view with this id, toolbar stays null instead of
    // throwing. The id comes from the co.milavia.bricks.ads R class.
    target.toolbar = Utils.findOptionalViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ToolbarFragment target = this.target;
    // Unbinding twice throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
  }
}
