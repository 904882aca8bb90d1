/*
 * Fills OverlayController's bound fields from a view tree: four views looked up by id, which throw
 * when absent, and three values read from resources. unbind clears only the view fields and may be
 * called once.
 */
package mobi.garlavel.gallery;

import android.content.res.Resources;
import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import co.milavia.bricks.extras.glider.Glider;

import mobi.garlavel.R;

public class OverlayController_ViewBinding implements Unbinder {
	private OverlayController target;

	@UiThread
	public OverlayController_ViewBinding(OverlayController target, View source) {
		this.target = target;

		target.mBottomPanel = Utils.findRequiredView(source, R.id.gallery_bottom_panel, "field 'mBottomPanel'");
		target.mBottomPanelBackground = Utils.findRequiredView(source, R.id.gallery_bottom_panel_background, "field 'mBottomPanelBackground'");
		target.mBottomPanelLayout = Utils.findRequiredView(source, R.id.gallery_bottom_panel_layout, "field 'mBottomPanelLayout'");
		// This lookup also checks the found view's type against Glider.
		target.mGlider = Utils.findRequiredViewAsType(source, R.id.glider, "field 'mGlider'", Glider.class);
		Resources resources = source.getContext().getResources();
		// Dimensions are converted to whole pixels here, so the controller's sizes are pixel
		// counts.
		target.mActionBarSize = resources.getDimensionPixelSize(R.dimen.actionBarHeight);
		target.mBottomPanelSize = resources.getDimensionPixelSize(R.dimen.gallery_bottom_panel_height);
		target.mAnimationDuration = resources.getInteger(R.integer.animation_duration_300);
	}

	@Override
	@CallSuper
	public void unbind() {
		OverlayController target = this.target;
		// A second unbind throws because target is cleared on the first call; the int fields keep
		// their values.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.mBottomPanel = null;
		target.mBottomPanelBackground = null;
		target.mBottomPanelLayout = null;
		target.mGlider = null;
	}
}
