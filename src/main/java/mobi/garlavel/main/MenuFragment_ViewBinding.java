/*
 * Binds the fragment's toolbar field to the Toolbar with id toolbar found under a source view, and
 * clears it on unbind.
 */
package mobi.garlavel.main;

import androidx.appcompat.widget.Toolbar;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import mobi.garlavel.R;

public class MenuFragment_ViewBinding implements Unbinder {
	private MenuFragment target;

	public MenuFragment_ViewBinding(MenuFragment target, View source) {
		this.target = target;

		target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
	}

	@Override
	public void unbind() {
		MenuFragment target = this.target;
		// Only the first unbind succeeds; later calls throw because target is already null.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.toolbar = null;
	}
}
