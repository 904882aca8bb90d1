/*
 * Binds a video-feed view holder to its layout: it fetches the required list view and two pixel
 * sizes, and unbind later drops the list reference.
 */
package mobi.garlavel.videofeed;

import android.content.res.Resources;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import mobi.garlavel.R;

public class VideoFeedViewController$ViewHolder_ViewBinding implements Unbinder {
	private VideoFeedViewController.ViewHolder target;

	public VideoFeedViewController$ViewHolder_ViewBinding(VideoFeedViewController.ViewHolder target, View source) {
		this.target = target;
		// Butter Knife throws here if the layout has no view with this id.
		target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", VideoRecyclerView.class);
		Resources res = source.getContext().getResources();
		target.mHeaderHeight = res.getDimensionPixelSize(R.dimen.gallery_header_height);
		target.mFooterHeight = res.getDimensionPixelSize(R.dimen.gallery_bottom_panel_height);
	}

	/**
	 * A second call throws because target was already nulled; the two int sizes are left on the
	 * holder.
	 */
	@Override
	public void unbind() {
		VideoFeedViewController.ViewHolder target = this.target;
		if (target == null) {
			throw new IllegalStateException("Bindings already cleared.");
		}

		this.target = null;

		target.mRecyclerView = null;
	}
}
