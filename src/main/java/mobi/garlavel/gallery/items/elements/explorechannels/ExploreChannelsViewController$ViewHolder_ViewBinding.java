/*
 * Binds an ExploreChannelsViewController.ViewHolder to its layout. Four views are looked up by id
 * and cast, and two resource values, the channel spacing in pixels and the column count, are read
 * through the view's context. unbind clears the four view fields once and throws on a second call.
 */
package mobi.garlavel.gallery.items.elements.explorechannels;

import android.content.res.Resources;
import android.view.View;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import mobi.garlavel.R;

public final class ExploreChannelsViewController$ViewHolder_ViewBinding implements Unbinder {
	private ExploreChannelsViewController.ViewHolder target;

	public ExploreChannelsViewController$ViewHolder_ViewBinding(ExploreChannelsViewController.ViewHolder target,
			View view) {
		this.target = target;
		target.headeredCoordinator = Utils
				.findRequiredViewAsType(view, R.id.headeredCoordinator, "field 'headeredCoordinator'",
						CoordinatorLayout.class);
		target.recyclerView = Utils
				.findRequiredViewAsType(view, R.id.headeredList, "field 'recyclerView'",
						RecyclerView.class);
		target.title = Utils.findRequiredViewAsType(view, R.id.headeredListTitle, "field 'title'",
				TextView.class);
		target.description = Utils
				.findRequiredViewAsType(view, R.id.headeredListDescription, "field 'description'",
						TextView.class);
		// The resources come from the bound view's context, so configuration-specific dimension
		// and integer values apply.
		Resources resources = view.getContext().getResources();
		target.columnMargin = resources.getDimensionPixelSize(R.dimen.new_channel_spacing);
		target.columnsNumber = resources.getInteger(R.integer.new_channel_column_count);
	}

	@Override
	public void unbind() {
		ExploreChannelsViewController.ViewHolder target = this.target;
		if (target == null) {
			throw new IllegalStateException("Bindings already cleared.");
		}
		this.target = null;
		// columnMargin and columnsNumber are plain ints and keep their values after unbind.
		target.headeredCoordinator = null;
		target.recyclerView = null;
		target.title = null;
		target.description = null;
	}
}
