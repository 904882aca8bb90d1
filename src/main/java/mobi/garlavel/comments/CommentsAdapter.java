package mobi.garlavel.comments;

import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import mobi.garlavel.rest.content.Comment;

/**
 * The support-library era's list of comments, whose rows are the NewCommentsCommonHolder family.
 */
public abstract class CommentsAdapter extends RecyclerView.Adapter<NewCommentsCommonHolder> {

	/**
	 * What a row tells its list: a tap, a long tap, a tap on the author's avatar.
	 */
	public interface CommentItemListener {

		void onCommentClick(Comment comment);

		void onCommentLongClick(Comment comment);

		void onAvatarClick(Comment comment, ImageView avatar);
	}
}
