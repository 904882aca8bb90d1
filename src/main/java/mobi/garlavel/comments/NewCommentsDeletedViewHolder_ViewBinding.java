/*
 * Fills the deleted-comment holder's three view fields from its layout by id, with a type check on
 * the main layout. It clears them again in unbind, which throws if called a second time.
 */
package mobi.garlavel.comments;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import mobi.garlavel.R;
import mobi.garlavel.view.RelativeLayoutEx;

public class NewCommentsDeletedViewHolder_ViewBinding implements Unbinder {
	private NewCommentsDeletedViewHolder target;

	public NewCommentsDeletedViewHolder_ViewBinding(NewCommentsDeletedViewHolder target, View source) {
		this.target = target;

		// A missing id throws at bind time, with the quoted field name in the error message.
		target.mReplySeparator = Utils.findRequiredView(source, R.id.replySeparator, "field 'mReplySeparator'");
		target.mCommentSeparator = Utils.findRequiredView(source, R.id.commentSeparator, "field 'mCommentSeparator'");
		target.mMainLayout = Utils.findRequiredViewAsType(source, R.id.commentItem, "field 'mMainLayout'", RelativeLayoutEx.class);
	}

	@Override
	public void unbind() {
		NewCommentsDeletedViewHolder target = this.target;
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.mReplySeparator = null;
		target.mCommentSeparator = null;
		target.mMainLayout = null;
	}
}
