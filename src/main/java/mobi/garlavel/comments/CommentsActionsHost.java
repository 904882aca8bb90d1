package mobi.garlavel.comments;

/**
 * The host of the comments' actions that a reply row is built with (see CommentsHelper).
 */
public interface CommentsActionsHost extends CommentsHelper {
}
