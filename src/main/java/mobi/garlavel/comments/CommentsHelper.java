package mobi.garlavel.comments;

/**
 * What the support-library comment rows are handed beside their listener and resources: the host
 * of the comments' actions. A row keeps it for its subclasses.
 */
public interface CommentsHelper {
}
