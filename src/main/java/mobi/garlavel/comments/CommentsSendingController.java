/*
 * Decides what the comment input box sends and which hint it shows by tracking a mode and three
 * comments: the open one, the reply target and the one being edited. Listeners on the keyboard,
 * the sending state and the repository update those comments and call refreshMode(), which picks
 * the mode by priority. sendText() routes the text to the MessageSender method for the current
 * mode. start() adds the listeners and stop() removes them, while saveState() and restoreState()
 * carry the mode and the comments across recreation in a Parcelable.
 */
package mobi.garlavel.comments;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import android.widget.EditText;

import co.milavia.bricks.Assert;
import mobi.garlavel.KeyboardHelper;
import mobi.garlavel.rest.content.Comment;

public class CommentsSendingController {

	private final MessageSender sender;
	private final EditText editText;
	private final CommentsResourceHelper resourceHelper;
	private final CommentSendingState sendingState;
	private final KeyboardHelper keyboardObserver;
	private final CommentsRepository commentsRepository;

	// Modes: 1 - new comment, 2 - open comment, 3 - reply, 4 - edit.
	private int mode = 1;
	/**
	 * Set by startReply; cleared when a reply is added or when this reply is deleted, when the
	 * open comment closes, or when the keyboard hides while the box is empty.
	 */
	private Comment replyComment;
	private Comment openComment;
	private Comment editableComment;

	public CommentsSendingController(MessageSender sender, EditText editText, CommentsResourceHelper resourceHelper, CommentSendingState state, KeyboardHelper keyboardObserver, CommentsRepository commentsRepository) {
		this.sender = sender;
		this.editText = editText;
		this.resourceHelper = resourceHelper;
		this.keyboardObserver = keyboardObserver;

		this.sendingState = state;
		this.commentsRepository = commentsRepository;
	}

	public void start() {
		keyboardObserver.addListener(keyboardListener);
		sendingState.addListener(sendingListener);
		commentsRepository.addListener(commentsListener);
		refreshMode();
	}

	public void stop() {
		keyboardObserver.removeListener(keyboardListener);
		sendingState.removeListener(sendingListener);
		commentsRepository.removeListener(commentsListener);
	}

	public void reset() {
		openComment = null;
		replyComment = null;
		editableComment = null;
		setModeNew();
	}

	public void startReply(Comment replyComment) {
		mode = 3;
		this.replyComment = replyComment;
		updateHint(replyComment);
	}

	public void startEdit(Comment editableComment) {
		mode = 4;
		this.editableComment = editableComment;
		// Loads the comment's text into the box and puts the cursor at its end;
		// editableComment.text must not be null, or length() throws.
		editText.setText(editableComment.text);
		editText.setSelection(editableComment.text.length());
		updateHint(null);
	}

	public int getMode() {
		return mode;
	}

	/**
	 * Finds the reply target. An explicit reply comes first; failing that, the open comment is
	 * used and, unless an edit is pending, promoted to a reply through startReply, which also sets
	 * mode 3 and the hint. Returns null when neither comment is set.
	 */
	private Comment resolveCurrentComment() {
		if (replyComment != null) {
			return replyComment;
		} else if (openComment != null) {
			if (editableComment == null) {
				startReply(openComment);
			}
			return openComment;
		} else {
			return null;
		}
	}

	/**
	 * Not a pure getter: in mode 3 it may call startReply through resolveCurrentComment, which
	 * changes replyComment and the hint.
	 */
	public Comment getCurrentComment() {
		if (mode == 4) {
			return editableComment;
		} else if (mode == 3) {
			return resolveCurrentComment();
		} else if (mode == 2) {
			return openComment;
		} else {
			return null;
		}
	}

	private void setModeNew() {
		updateHint(null);
		mode = 1;
	}

	private void setModeOpen(Comment comment) {
		updateHint(comment);
		mode = 2;
	}

	private void setModeEdit() {
		updateHint(null);
		mode = 4;
	}

	/**
	 * Modes 2 and 3 both send a reply and differ only in the target, which Assert checks first; a
	 * mode outside 1 to 4 matches no case and sends nothing.
	 */
	public void sendText(String text) throws IllegalArgumentException {
		switch (mode) {
			case 4:
				Assert.assertNotNull("Editable comment can't be null", editableComment);
				sender.sendEdit(editableComment, text);
				break;
			case 2:
				Assert.assertNotNull("Open comment can't be null", openComment);
				sender.sendReply(openComment, text);
				break;
			case 3:
				Assert.assertNotNull("Comment for reply can't be null", replyComment);
				sender.sendReply(replyComment, text);
				break;
			case 1:
				sender.sendNewComment(text);
				break;
		}
	}

	public void saveState(Bundle outState) {
		CommentSendingBundle bundle = new CommentSendingBundle(mode,
				replyComment,
				openComment,
				editableComment
		);
		outState.putParcelable("CommentsSendingControllerState", bundle);
	}

	public void restoreState(Bundle savedInstanceState) {
		CommentSendingBundle bundle = savedInstanceState.getParcelable("CommentsSendingControllerState");
		if (bundle == null) {
			return;
		}
		mode = bundle.mode;
		replyComment = bundle.replyComment;
		openComment = bundle.openComment;
		editableComment = bundle.editableComment;
		// Only the hint is refreshed here, from replyComment: with no reply held it shows the
		// create placeholder, or no hint if an edit was saved. The mode stays as saved until
		// refreshMode runs.
		updateHint(replyComment);
	}

	private CommentSendingState.CommentSendingStateListener sendingListener = new CommentSendingState.CommentSendingStateListener() {
		@Override
		public void onCommentOpened(Comment comment) {
			openComment = comment;
			refreshMode();
		}

		@Override
		public void onCommentClosed() {
			// Closing drops all three comments, including a pending reply or edit, so refreshMode
			// falls back to new-comment mode.
			openComment = null;
			replyComment = null;
			editableComment = null;
			refreshMode();
		}
	};

	private KeyboardHelper.KeyboardVisibilityListener keyboardListener = new KeyboardHelper.KeyboardVisibilityListener() {
		@Override
		public void onVisibilityChanged(boolean isOpen, boolean isHandled, int orientationChanged, int height) {
			if (isOpen) {
				onKeyboardShown();
			} else {
				onKeyboardHidden();
			}
		}
	};

	private CommentsRepository.CommentsChangeListener commentsListener = new CommentsRepository.CommentsChangeListener() {
		@Override
		public void onCommentAdded(Comment comment) {

		}

		@Override
		public void onReplyAdded(Comment originalComment, Comment newComment) {
			replyComment = null;
			refreshMode();
		}

		@Override
		public void onReplyDeleted(Comment parentComment, Comment oldComment) {
			if (oldComment.equals(replyComment)) {
				replyComment = null;
				refreshMode();
			}
		}

		@Override
		public void onCommentDeleted(Comment comment) {
			if (comment.equals(openComment)) {
				openComment = null;
				refreshMode();
			}
		}

		@Override
		public void onCommentEdited(Comment comment) {
			editableComment = null;
			refreshMode();
		}
	};

	private void onKeyboardHidden() {
		// Hiding the keyboard with an empty box abandons a pending reply or edit; text left in the
		// box keeps them, and the open comment stays either way.
		if (editText.getText().length() == 0) {
			replyComment = null;
			editableComment = null;
		}
		refreshMode();
	}

	private void onKeyboardShown() {

	}

	/**
	 * A pending edit wins over a reply, and a reply wins over an open comment. Example: with
	 * openComment A and replyComment B set, the mode becomes 3 and the hint names B's author.
	 */
	public void refreshMode() {
		if (editableComment != null) {
			setModeEdit();
		} else if (replyComment != null) {
			startReply(replyComment);
		} else if (openComment != null) {
			setModeOpen(openComment);
		} else {
			setModeNew();
		}
	}

	private void updateHint(Comment comment) {
		if (comment == null) {
			if (editableComment == null) {
				editText.setHint(resourceHelper.getCommentCreatePlaceholder());
			} else {
				editText.setHint(null);
			}
		} else {
			if (comment.user == null) {
				editText.setHint("");
			} else {
				// Nicks longer than 20 characters keep their first 19 and get "… " added, so a
				// 25-character nick shows 19 characters plus the ellipsis; a nick of exactly 20 is
				// shown whole.
				String replyToString = comment.user.nick.length() > 20
						? comment.user.nick.substring(0, 19).concat("… ")
						: comment.user.nick;
				editText.setHint(String.format(resourceHelper.getCommentAnswerPlaceholder(), replyToString));
			}
		}
	}

	interface MessageSender {
		void sendNewComment(String message);

		void sendReply(Comment comment, String message);

		void sendEdit(Comment comment, String alteredText);
	}

	/**
	 * writeToParcel and the Parcel constructor use the same field order, mode then reply, open and
	 * editable comment; null comments are allowed because writeParcelable and readParcelable carry
	 * null.
	 */
	private static class CommentSendingBundle implements Parcelable {
		private final int mode;
		private final Comment replyComment;
		private final Comment openComment;
		private final Comment editableComment;

		public CommentSendingBundle(int mode, Comment replyComment, Comment openComment, Comment editableComment) {
			this.mode = mode;
			this.replyComment = replyComment;
			this.openComment = openComment;
			this.editableComment = editableComment;
		}

		protected CommentSendingBundle(Parcel in) {
			mode = in.readInt();
			replyComment = in.readParcelable(Comment.class.getClassLoader());
			openComment = in.readParcelable(Comment.class.getClassLoader());
			editableComment = in.readParcelable(Comment.class.getClassLoader());
		}

		@Override
		public int describeContents() {
			return 0;
		}

		@Override
		public void writeToParcel(Parcel dest, int flags) {
			dest.writeInt(mode);
			dest.writeParcelable(replyComment, flags);
			dest.writeParcelable(openComment, flags);
			dest.writeParcelable(editableComment, flags);
		}

		public static final Creator<CommentSendingBundle> CREATOR = new Creator<CommentSendingBundle>() {
			@Override
			public CommentSendingBundle createFromParcel(Parcel in) {
				return new CommentSendingBundle(in);
			}

			@Override
			public CommentSendingBundle[] newArray(int size) {
				return new CommentSendingBundle[size];
			}
		};
	}
}
