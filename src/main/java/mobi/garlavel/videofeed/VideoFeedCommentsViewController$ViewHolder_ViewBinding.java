/*
 * Binds the two views of the comments ViewHolder: the constructor looks up the sliding panel and
 * the comments layout by id in the source view and assigns them to the target's fields, and unbind
 * clears those fields and the stored target. unbind works once; a second call throws because the
 * target is already null.
 */
package mobi.garlavel.videofeed;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sothree.slidinguppanel.SlidingUpPanelLayout;

import mobi.garlavel.R;
import mobi.garlavel.view.sliding.ScrollableParentLayout;

public final class VideoFeedCommentsViewController$ViewHolder_ViewBinding implements Unbinder {
	private VideoFeedCommentsViewController.ViewHolder target;

	public VideoFeedCommentsViewController$ViewHolder_ViewBinding(VideoFeedCommentsViewController.ViewHolder target, View source) {
		this.target = target;

		target.mSlidingPanel = Utils.findRequiredViewAsType(source, R.id.slidingLayout, "field 'mSlidingPanel'", SlidingUpPanelLayout.class);
		target.mCommentsLayout = Utils.findRequiredViewAsType(source, R.id.commentsLayout, "field 'mCommentsLayout'", ScrollableParentLayout.class);
	}

	@Override
	public void unbind() {
		VideoFeedCommentsViewController.ViewHolder target = this.target;
		if (target == null) throw new IllegalStateException("Bindings already cleared.");

		this.target = null;

		target.mSlidingPanel = null;
		target.mCommentsLayout = null;
	}
}
