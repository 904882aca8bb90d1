package mobi.garlavel.comments;

import mobi.garlavel.rest.content.Comment;

/**
 * The parent of a comment's actions sheet: it is told which action was chosen for the comment.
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
}
