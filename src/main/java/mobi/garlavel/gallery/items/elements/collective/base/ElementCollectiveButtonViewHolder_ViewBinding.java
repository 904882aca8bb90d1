/*
 * Fills ElementCollectiveButtonViewHolder.elementCollectiveButton from the given view by id,
 * failing at construction if the view is missing or is not a Button. unbind clears the field once.
 */
package mobi.garlavel.gallery.items.elements.collective.base;

import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import mobi.garlavel.R;

public final class ElementCollectiveButtonViewHolder_ViewBinding implements Unbinder {
	private ElementCollectiveButtonViewHolder target;

	public ElementCollectiveButtonViewHolder_ViewBinding(ElementCollectiveButtonViewHolder target,
			View view) {
		this.target = target;
		target.elementCollectiveButton = Utils
				.findRequiredViewAsType(view, R.id.elementCollectiveButton, "field 'elementCollectiveButton'",
						Button.class);
	}

	@Override
	public void unbind() {
		ElementCollectiveButtonViewHolder target = this.target;
		// A repeated unbind throws, because the first call set target to null.
		if (target == null) {
			throw new IllegalStateException("Bindings already cleared.");
		}
		this.target = null;
		target.elementCollectiveButton = null;
	}
}
