/*
 * Binds NewCommentsItemViewHolder's own fields on top of the common binding. The super constructor
 * first binds the shared fields and attaches the share, smile, unsmile and avatar listeners. This
 * constructor then looks up the item views by id and attaches listeners for the replies container
 * and the new-replies button. unbind clears this class's fields and listeners and then hands over
 * to the parent for the shared ones, so a single unbind call releases everything.
 */
package mobi.garlavel.comments;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import mobi.garlavel.R;
import mobi.garlavel.view.RelativeLayoutEx;

public class NewCommentsItemViewHolder_ViewBinding extends NewCommentsCommonHolder_ViewBinding {

	/**
	 * Kept separately because the parent's target field is private; both fields refer to the same
	 * holder.
	 */
	private NewCommentsItemViewHolder target;

	private View repliesContainerView;
	private View commentBaloonButtonView;

	public NewCommentsItemViewHolder_ViewBinding(final NewCommentsItemViewHolder target, View source) {
		super(target, source);

		this.target = target;

		View view;
		target.commentItem = Utils.findRequiredViewAsType(source, R.id.commentItem, "field 'commentItem'", RelativeLayoutEx.class);
		// The avatar and the smile containers already have click listeners from the parent
		// binding. Here they are only assigned to fields, so their taps still reach the parent's
		// handlers.
		target.userAvatar = Utils.findRequiredViewAsType(source, R.id.commentAvatar, "field 'userAvatar'", ImageView.class);
		target.mConfirmedUser = Utils.findRequiredViewAsType(source, R.id.verifiedUser, "field 'mConfirmedUser'", ImageView.class);
		target.commentText = Utils.findRequiredViewAsType(source, R.id.commentText, "field 'commentText'", TextView.class);
		target.nickname = Utils.findRequiredViewAsType(source, R.id.commentNickTextView, "field 'nickname'", TextView.class);
		target.isHotComment = Utils.findRequiredViewAsType(source, R.id.topCommentIcon, "field 'isHotComment'", ImageView.class);
		target.repliesView = Utils.findRequiredViewAsType(source, R.id.commentReplies, "field 'repliesView'", ImageView.class);
		target.repliesCounter = Utils.findRequiredViewAsType(source, R.id.repliesTextView, "field 'repliesCounter'", TextView.class);
		target.smileView = Utils.findRequiredViewAsType(source, R.id.commentSmileUp, "field 'smileView'", ImageView.class);
		target.unSmileView = Utils.findRequiredViewAsType(source, R.id.commentSmileDown, "field 'unSmileView'", ImageView.class);
		target.smileCounter = Utils.findRequiredViewAsType(source, R.id.commentSmileCounter, "field 'smileCounter'", TextView.class);
		target.commentTime = Utils.findRequiredViewAsType(source, R.id.commentDateTextView, "field 'commentTime'", TextView.class);
		target.avatarBackground = Utils.findRequiredViewAsType(source, R.id.avatarBackground, "field 'avatarBackground'", ImageView.class);
		target.smileButton = Utils.findRequiredViewAsType(source, R.id.smileContainer, "field 'smileButton'", LinearLayout.class);
		target.unsmileButton = Utils.findRequiredViewAsType(source, R.id.unsmileContainer, "field 'unsmileButton'", LinearLayout.class);
		// The replies container is looked up once, cast to LinearLayout for the field, and reused
		// as the click source that calls openReplies.
		view = Utils.findRequiredView(source, R.id.repliesContainer, "field 'repliesButton' and method 'openReplies'");
		target.repliesButton = Utils.castView(view, R.id.repliesContainer, "field 'repliesButton'", LinearLayout.class);
		repliesContainerView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.openReplies();
			}
		});
		target.commentBaloon = Utils.findRequiredViewAsType(source, R.id.comment_baloon, "field 'commentBaloon'", TextView.class);
		// No cast is needed here because the field is a plain View.
		view = Utils.findRequiredView(source, R.id.comment_baloon_button, "field 'commentBaloonButton' and method 'loadNewReplies'");
		target.commentBaloonButton = view;
		commentBaloonButtonView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.loadNewReplies();
			}
		});
		target.mCommentSeparator = Utils.findRequiredView(source, R.id.commentSeparator, "field 'mCommentSeparator'");
	}

	@Override
	public void unbind() {
		NewCommentsItemViewHolder target = this.target;
		// Checks and clears this class's own target first. super.unbind then performs the same
		// check on the parent's target.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.commentItem = null;
		target.userAvatar = null;
		target.mConfirmedUser = null;
		target.commentText = null;
		target.nickname = null;
		target.isHotComment = null;
		target.repliesView = null;
		target.repliesCounter = null;
		target.smileView = null;
		target.unSmileView = null;
		target.smileCounter = null;
		target.commentTime = null;
		target.avatarBackground = null;
		target.smileButton = null;
		target.unsmileButton = null;
		target.repliesButton = null;
		target.commentBaloon = null;
		target.commentBaloonButton = null;
		target.mCommentSeparator = null;

		repliesContainerView.setOnClickListener(null);
		repliesContainerView = null;
		commentBaloonButtonView.setOnClickListener(null);
		commentBaloonButtonView = null;

		// Called last, so the parent's shared fields and its four listeners are released after the
		// item-specific ones.
		super.unbind();

	}
}
