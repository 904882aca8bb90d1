/*
 * Holds the row shown for a deleted comment. It binds the row and its two separators, and it lets
 * the caller toggle the separators and a foreground highlight. The highlight reuses one
 * ColorDrawable, recoloured with the opened-comment colour on each call.
 */
package mobi.garlavel.comments;

import android.graphics.drawable.ColorDrawable;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import mobi.garlavel.R;
import mobi.garlavel.view.RelativeLayoutEx;

public class NewCommentsDeletedViewHolder extends RecyclerView.ViewHolder {

	private CommentsResourceHelper resourceHelper;
	private ColorDrawable highlightDrawable;

	@BindView(R.id.replySeparator)
	public View mReplySeparator;

	@BindView(R.id.commentSeparator)
	public View mCommentSeparator;

	@BindView(R.id.commentItem)
	public RelativeLayoutEx mMainLayout;

	public NewCommentsDeletedViewHolder(View itemView, CommentsResourceHelper resourceHelper) {
		super(itemView);
		this.resourceHelper = resourceHelper;
		ButterKnife.bind(this, itemView);
		highlightDrawable = new ColorDrawable();
	}

	public void setReplySeparatorVisible(boolean visible) {
		if (visible) {
			// The wave drawable is set again each time the separator is shown. Hiding uses GONE,
			// so the separator takes no space.
			mReplySeparator.setBackground(resourceHelper.getWaveSeparatorDrawable());
			mReplySeparator.setVisibility(View.VISIBLE);
		} else {
			mReplySeparator.setVisibility(android.view.View.GONE);
		}
	}

	public void setCommentSeparatorVisible(boolean commentSeparatorVisible) {
		mCommentSeparator.setVisibility(commentSeparatorVisible ? View.VISIBLE : View.GONE);
	}

	public void highlight() {
		highlightDrawable.setColor(resourceHelper.getOpenedCommentColor());
		mMainLayout.setForegroundDrawable(highlightDrawable);
	}

	public void clearHighlight() {
		// Removing the foreground leaves the ColorDrawable ready for the next highlight.
		mMainLayout.setForegroundDrawable(null);
	}

}
