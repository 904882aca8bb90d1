/*
 * Fills a CommentsResourceHelper's resource fields directly from a Context, with one assignment
 * for each annotated field of that class, so those fields must stay visible to this package. All
 * binding happens in the constructor and nothing is kept afterwards, which is why unbind() has
 * nothing to release.
 */
package mobi.garlavel.comments;

import android.content.Context;
import android.content.res.Resources;
import androidx.core.content.ContextCompat;
import android.view.View;

import butterknife.Unbinder;

import mobi.garlavel.R;

public class CommentsResourceHelper_ViewBinding implements Unbinder {
	@Deprecated
	public CommentsResourceHelper_ViewBinding(CommentsResourceHelper target, View source) {
		// Uses the View only to get its Context and hands off to the Context constructor.
		this(target, source.getContext());
	}

	public CommentsResourceHelper_ViewBinding(CommentsResourceHelper target, Context context) {
		Resources res = context.getResources();
		target.headerColor = ContextCompat.getColor(context, R.color.comment_header);
		target.replyBackgroundColor = ContextCompat.getColor(context, R.color.deepBlue);
		target.commentBackgroundColor = ContextCompat.getColor(context, R.color.darkBlue);
		target.mOpenedCommentColor = ContextCompat.getColor(context, R.color.white_05);
		target.commentFadeColor = ContextCompat.getColor(context, R.color.comment_fade_color);
		target.commentingHeader = ContextCompat.getColor(context, R.color.commenting_header);
		target.tintSmileColor = ContextCompat.getColor(context, R.color.white_40);
		target.showMoreColor = ContextCompat.getColor(context, R.color.white_30);
		target.ownCommentNickColor = ContextCompat.getColor(context, R.color.yellow);
		target.contentCreatorNickColor = ContextCompat.getColor(context, R.color.blue);
		target.mDeleteButtonTextActiveColor = ContextCompat.getColor(context, R.color.red);
		target.mDeleteButtonTextInctiveColor = ContextCompat.getColor(context, R.color.white_50);
		// Gives whole pixels for the device density: getDimensionPixelSize rounds the scaled value
		// and keeps any nonzero size at 1 pixel or more.
		target.mDefaultLeftMargin = res.getDimensionPixelSize(R.dimen.comments_default_left_margin);
		// The helper's bind() later turns this drawable into the tiled wave separator, so it must
		// be set before that step.
		target.mWaveSeparatorDrawable = ContextCompat.getDrawable(context, R.drawable.wave);
		target.progressDelay = res.getInteger(R.integer.progressViewDelay);
		target.showMoreString = res.getString(R.string.comments_show_more);
		target.commentCreatePlaceholder = res.getString(R.string.comments_comment_create_placeholder);
		target.commentAnswerPlaceholder = res.getString(R.string.comments_answer_create_placeholder);
	}

	@Override
	public void unbind() {
	}
}
