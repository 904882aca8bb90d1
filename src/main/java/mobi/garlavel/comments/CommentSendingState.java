package mobi.garlavel.comments;

import java.util.ArrayList;
import java.util.List;

import mobi.garlavel.rest.content.Comment;

/**
 * Which comment of the list is open (its replies shown) for the comment input: CommentsSendingController
 * listens to answer the open comment.
 */
public class CommentSendingState {

	public interface CommentSendingStateListener {
		void onCommentOpened(Comment comment);

		void onCommentClosed();
	}

	private final List<CommentSendingStateListener> listeners = new ArrayList<>();

	public void addListener(CommentSendingStateListener listener) {
		if (!listeners.contains(listener)) {
			listeners.add(listener);
		}
	}

	public void removeListener(CommentSendingStateListener listener) {
		listeners.remove(listener);
	}
}
