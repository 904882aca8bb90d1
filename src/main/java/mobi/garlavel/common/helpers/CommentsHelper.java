package mobi.garlavel.common.helpers;

/**
 * What the older comment lists keep beside their comments: the helper of the comments' actions,
 * made by the list itself.
 */
public class CommentsHelper {
}
