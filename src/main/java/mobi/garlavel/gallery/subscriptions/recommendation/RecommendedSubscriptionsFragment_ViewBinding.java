/*
 * Binds the fragment's list and refresh layout on top of the toolbar views that the superclass
 * binds, and clears them again on unbind.
 */
package mobi.garlavel.gallery.subscriptions.recommendation;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.internal.Utils;

import mobi.garlavel.R;
import mobi.garlavel.main.toolbar.ToolbarFragment_ViewBinding;

public class RecommendedSubscriptionsFragment_ViewBinding extends ToolbarFragment_ViewBinding {
	private RecommendedSubscriptionsFragment target;

	public RecommendedSubscriptionsFragment_ViewBinding(RecommendedSubscriptionsFragment target, View source) {
		// The superclass binds first, so its views are set before these two.
		super(target, source);
		this.target = target;

		target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recommended_list, "field 'mRecyclerView'", RecyclerView.class);
		target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.recommendations_layout, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
	}

	@Override
	public void unbind() {
		RecommendedSubscriptionsFragment target = this.target;
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.mRecyclerView = null;
		target.mSwipeRefreshLayout = null;

		// This binding's own fields are cleared before the superclass's, and a second call throws
		// before touching either.
		super.unbind();
	}
}
