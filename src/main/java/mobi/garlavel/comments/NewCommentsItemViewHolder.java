/*
 * Full comment row holder that supplies the concrete views the base class works on and adds reply
 * state and styling. expandReplies and collapseReplies switch the replies icon, counter colour and
 * row background between an active style and a reset style. They are guarded by repliesExpanded,
 * so a repeated call does nothing. The base updateBackground reads that flag to choose its
 * highlight, and taps on replies and new replies go to the base class's action listener.
 */
package mobi.garlavel.comments;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.OnClick;

import mobi.garlavel.R;
import mobi.garlavel.view.RelativeLayoutEx;
import co.milavia.bricks.extras.utils.DrawableUtils;

public class NewCommentsItemViewHolder extends NewCommentsCommonHolder {

	/**
	 * These bound fields must have no initializers. The super constructor fills them through
	 * ButterKnife, and Java would run any field initializer afterwards and overwrite the bound
	 * views.
	 */
	@BindView(R.id.commentItem)
	public RelativeLayoutEx commentItem;

	@BindView(R.id.avatarBackground)
	public ImageView avatarBackground;

	@BindView(R.id.commentAvatar)
	public ImageView userAvatar;

	@BindView(R.id.verifiedUser)
	public ImageView mConfirmedUser;

	@BindView(R.id.commentText)
	public TextView commentText;

	@BindView(R.id.commentNickTextView)
	public TextView nickname;

	@BindView(R.id.topCommentIcon)
	public ImageView isHotComment;

	@BindView(R.id.commentReplies)
	public ImageView repliesView;

	@BindView(R.id.repliesTextView)
	public TextView repliesCounter;

	@BindView(R.id.commentSmileUp)
	public ImageView smileView;

	@BindView(R.id.commentSmileDown)
	public ImageView unSmileView;

	@BindView(R.id.commentSmileCounter)
	public TextView smileCounter;

	@BindView(R.id.commentDateTextView)
	public TextView commentTime;

	@BindView(R.id.comment_baloon)
	protected TextView commentBaloon;

	@BindView(R.id.comment_baloon_button)
	protected View commentBaloonButton;

	@BindView(R.id.smileContainer)
	public LinearLayout smileButton;

	@BindView(R.id.unsmileContainer)
	public LinearLayout unsmileButton;

	@BindView(R.id.repliesContainer)
	public LinearLayout repliesButton;

	@BindView(R.id.commentSeparator)
	public View mCommentSeparator;

	private boolean repliesExpanded;
	public boolean highlighted;

	public boolean isRepliesExpanded() {
		return repliesExpanded;
	}

	public NewCommentsItemViewHolder(View itemView, Fragment fragment, CommentsAdapter.CommentItemListener listener,
			CommentsResourceHelper resourceHelper, CommentsHelper helper, boolean isSharingAllowed) {
		super(itemView, fragment, listener, resourceHelper, helper, isSharingAllowed);
		// This runs after super returns, when the replies views are already bound, so every new
		// holder starts with the collapsed look.
		resetRepliesStyle();
		repliesExpanded = false;
		highlighted = false;
	}

	@Override
	ImageView getAvatarView() {
		return userAvatar;
	}

	@Override
	ImageView getSmileView() {
		return smileView;
	}

	@Override
	ImageView getUnsmileView() {
		return unSmileView;
	}

	@Override
	TextView getSmileCounter() {
		return smileCounter;
	}

	@Override
	ImageView getAvatarBackground() {
		return avatarBackground;
	}

	@Override
	RelativeLayoutEx getCommentItem() {
		return commentItem;
	}

	public void setSeparatorVisible(boolean bunchSeparator) {
		mCommentSeparator.setVisibility(bunchSeparator ? View.VISIBLE : View.GONE);
	}

	public void expandReplies() {
		if (!repliesExpanded) {
			repliesExpanded = true;
			// The active icon is loaded on each expand, and the row background switches to the
			// expanded colour.
			repliesView.setImageDrawable(AppCompatResources.getDrawable(getContext(), R.drawable.reply_small_active));
			repliesCounter.setTextColor(Color.parseColor("#3388ff"));
			commentItem.setBackgroundColor(resourceHelper.getExpandedBackgroundColor());
		}
	}

	public void collapseReplies() {
		if (repliesExpanded) {
			repliesExpanded = false;
			resetRepliesStyle();
		}
	}

	private void resetRepliesStyle() {
		int contentColor = ContextCompat.getColor(getContext(), R.color.white_40);
		Drawable repliesIcon = DrawableUtils.getTintedDrawableByColorRes(getContext(), R.drawable.reply_small, R.color.white_40);
		repliesView.setImageDrawable(repliesIcon);
		repliesCounter.setTextColor(contentColor);
		// The reset also restores the normal background colour, undoing the expanded colour set by
		// expandReplies.
		commentItem.setBackgroundColor(resourceHelper.getBackgroundColor());
	}

	@OnClick(R.id.repliesContainer)
	void openReplies() {
		listener.onRepliesClick(comment, this);
	}

	@OnClick(R.id.comment_baloon_button)
	void loadNewReplies() {
		listener.onLoadNewRepliesClick(comment);
	}
}
