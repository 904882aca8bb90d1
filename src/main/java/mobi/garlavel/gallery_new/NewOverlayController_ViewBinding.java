/*
 * ButterKnife binding for NewOverlayController that fills its two panel view fields and its panel
 * height dimension from a given view tree. unbind clears the view fields and refuses a second
 * call.
 */
package mobi.garlavel.gallery_new;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import mobi.garlavel.R;

public class NewOverlayController_ViewBinding implements Unbinder {
  private NewOverlayController target;

  @UiThread
  public NewOverlayController_ViewBinding(NewOverlayController target, View source) {
    this.target = target;

    // Required lookups: both ids must be found under the source view.
    target.mBottomPanel = Utils.findRequiredView(source, R.id.bottomPanel, "field 'mBottomPanel'");
    target.mBottomPanelLayout = Utils.findRequiredView(source, R.id.bottomPanelLayout, "field 'mBottomPanelLayout'");
    Context context = source.getContext();
    Resources res = context.getResources();
    // The height is read in pixels from the source view's resources.
    target.mBottomPanelSize = res.getDimensionPixelSize(R.dimen.gallery_bottom_panel_height);
  }

  @Override
  @CallSuper
  public void unbind() {
    NewOverlayController target = this.target;
    // A second unbind throws because the target was set to null on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The int dimension is left as is; only the view references are dropped.
    target.mBottomPanel = null;
    target.mBottomPanelLayout = null;
  }
}
