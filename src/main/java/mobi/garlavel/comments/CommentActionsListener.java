package mobi.garlavel.comments;

import mobi.garlavel.rest.content.Comment;

/**
 * The parent of a comment's actions sheet: it is told which action was chosen for the comment,
 * and, as the listener of comment rows, which of a row's buttons was tapped.
 */
public interface CommentActionsListener {

    int ACTION_REPLY = 1;
    int ACTION_REPORT = 2;
    int ACTION_DELETE = 3;
    int ACTION_PROFILE = 4;
    int ACTION_SELECT = 5;
    int ACTION_EDIT = 6;
    int ACTION_BAN = 7;

    void onCommentAction(int action, Comment comment);

    // The buttons of a comment row (NewCommentsCommonHolder and its rows).

    void onSmileClick(Comment comment);

    void onUnsmileClick(Comment comment);

    void onShareClick(Comment comment);

    /** The row is handed on so that its replies control can be opened or closed. */
    void onRepliesClick(Comment comment, NewCommentsItemViewHolder holder);

    void onLoadNewRepliesClick(Comment comment);
}
