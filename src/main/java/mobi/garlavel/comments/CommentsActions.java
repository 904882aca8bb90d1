package mobi.garlavel.comments;

/**
 * The actions that the support-library comment rows hand on.
 */
public interface CommentsActions {

	/**
	 * The actions on a comment's author and row: what a reply row is built with.
	 */
	interface UsersActions extends CommentsAdapter.CommentItemListener {
	}
}
