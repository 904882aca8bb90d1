/*
 * Binds the stub fragment's glider view after the toolbar fragment's bindings. On unbind it clears
 * that view before the parent clears its own.
 */
package mobi.garlavel.profile;

import android.view.View;

import butterknife.internal.Utils;

import mobi.garlavel.R;
import mobi.garlavel.main.toolbar.ToolbarFragment_ViewBinding;

public class ProfileStubFragment_ViewBinding extends ToolbarFragment_ViewBinding {
	private ProfileStubFragment target;

	public ProfileStubFragment_ViewBinding(ProfileStubFragment target, View source) {
		super(target, source);

		this.target = target;

		target.glider = Utils.findRequiredView(source, R.id.glider, "field 'glider'");
	}

	@Override
	public void unbind() {
		ProfileStubFragment target = this.target;
		// target is nulled on the first call, so unbinding twice throws.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.glider = null;

		super.unbind();
	}
}
