package mobi.garlavel.messenger.backend.errors;

import com.sendbird.android.SendBirdException;

/**
 * Why the messenger refused or lost a connection: one of {@link MessengerErrors}, or the chat
 * server's error with its code.
 */
public class MessengerException extends Exception {

	private final int code;

	public MessengerException(String message, int code) {
		super(message);
		this.code = code;
	}

	public MessengerException(SendBirdException cause) {
		super(cause.getMessage(), cause);
		this.code = cause.getCode();
	}

	public int getCode() {
		return code;
	}

	/** No error gives no exception. */
	public static MessengerException from(SendBirdException error) {
		return error == null ? null : new MessengerException(error);
	}
}
