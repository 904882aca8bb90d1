/*
 * Binds OverlayHelper's four views from the root view and reads three resources through the source
 * view's context: two dimensions as pixel sizes and one integer duration. unbind clears only the
 * view fields and throws IllegalStateException on a second call.
 */
package mobi.garlavel.gallery;

import android.content.res.Resources;
import android.view.View;

import bricks.extras.glider.Glider;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import mobi.garlavel.R;

public class OverlayHelper_ViewBinding implements Unbinder {
  private OverlayHelper target;

  public OverlayHelper_ViewBinding(OverlayHelper target, View source) {
    this.target = target;

    target.bottomPanel = Utils.findRequiredView(source, R.id.bottomPanel, "field 'bottomPanel'");
    target.bottomPanelBackground = Utils.findRequiredView(source, R.id.bottomPanelBackground, "field 'bottomPanelBackground'");
    target.bottomPanelLayout = Utils.findRequiredView(source, R.id.bottomPanelLayout, "field 'bottomPanelLayout'");
    target.glider = Utils.findRequiredViewAsType(source, R.id.glider, "field 'glider'", Glider.class);
    // Resource values are read at bind time, so OverlayHelper.init can compute bottomOffset and
    // the glide duration right after ButterKnife.bind returns.
    Resources res = source.getContext().getResources();
    target.actionBarSize = res.getDimensionPixelSize(R.dimen.actionBarHeight);
    target.bottomPanelSize = res.getDimensionPixelSize(R.dimen.gallery_bottom_panel_height);
    target.animationDuration = res.getInteger(R.integer.animation_duration_300);
  }

  @Override
  public void unbind() {
    OverlayHelper target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The int resource fields are left as they are; only view references are cleared.
    target.bottomPanel = null;
    target.bottomPanelBackground = null;
    target.bottomPanelLayout = null;
    target.glider = null;
  }
}
