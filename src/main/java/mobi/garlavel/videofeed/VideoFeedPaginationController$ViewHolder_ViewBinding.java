/*
 * Binds the feed's RecyclerView into the pagination ViewHolder by id in the constructor; unbind
 * clears that field and the stored target, and a second unbind throws because the target is
 * already null.
 */
package mobi.garlavel.videofeed;

import androidx.recyclerview.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import mobi.garlavel.R;

public class VideoFeedPaginationController$ViewHolder_ViewBinding implements Unbinder {
	private VideoFeedPaginationController.ViewHolder target;

	public VideoFeedPaginationController$ViewHolder_ViewBinding(VideoFeedPaginationController.ViewHolder target, View source) {
		this.target = target;

		target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
	}

	@Override
	public void unbind() {
		VideoFeedPaginationController.ViewHolder target = this.target;
		if (target == null) throw new IllegalStateException("Bindings already cleared.");

		this.target = null;

		target.mRecyclerView = null;
	}
}
