/*
 * Binds the activity's coordinator field to the CoordinatorLayout with id fragment_frame under a
 * source view, and clears it again on unbind.
 */
package mobi.garlavel.main;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import mobi.garlavel.R;

public class MenuActivityMain_ViewBinding implements Unbinder {
	private MenuActivityMain target;

	public MenuActivityMain_ViewBinding(MenuActivityMain target, View source) {
		this.target = target;

		target.coordinator = Utils.findRequiredViewAsType(source, R.id.fragment_frame, "field 'coordinator'", CoordinatorLayout.class);
	}

	@Override
	public void unbind() {
		MenuActivityMain target = this.target;
		// Unbinding is allowed once: target is nulled here, so a second call throws.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.coordinator = null;
	}
}
