/*
 * ButterKnife view binding for the grid fragment: it binds the toolbar fragment's views through
 * the superclass and then finds the RecyclerView. Unbind clears that field before it hands over to
 * the superclass.
 */
package mobi.garlavel.gallery.fragment.meanwhile;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.internal.Utils;

import mobi.garlavel.R;
import mobi.garlavel.main.toolbar.ToolbarFragment_ViewBinding;

public class MeanwhileMicFragment_ViewBinding extends ToolbarFragment_ViewBinding {
	private MeanwhileMicFragment target;

	public MeanwhileMicFragment_ViewBinding(MeanwhileMicFragment target, View source) {
		// The superclass binds its own fields first, using the same source view.
		super(target, source);
		this.target = target;

		target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
	}

	@Override
	public void unbind() {
		MeanwhileMicFragment target = this.target;
		// Throws if unbind is called twice.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.recycler = null;

		// This class's own field is cleared before the superclass clears its fields.
		super.unbind();
	}
}
