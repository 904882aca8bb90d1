/*
 * Keeps the listeners that hear comments being added, answered, deleted or edited, in the order
 * they were registered.
 */
package mobi.garlavel.comments;

import java.util.ArrayList;
import java.util.List;

import mobi.garlavel.rest.content.Comment;

/** The comments of a content as the list holds them; its listeners hear each change. */
public class CommentsRepository {

	public interface CommentsChangeListener {
		void onCommentAdded(Comment comment);

		void onReplyAdded(Comment originalComment, Comment newComment);

		void onReplyDeleted(Comment parentComment, Comment oldComment);

		void onCommentDeleted(Comment comment);

		void onCommentEdited(Comment comment);
	}

	private final List<CommentsChangeListener> listeners = new ArrayList<>();

	public void addListener(CommentsChangeListener listener) {
		// Registering the same listener again keeps one entry.
		if (!listeners.contains(listener)) {
			listeners.add(listener);
		}
	}

	public void removeListener(CommentsChangeListener listener) {
		listeners.remove(listener);
	}
}
