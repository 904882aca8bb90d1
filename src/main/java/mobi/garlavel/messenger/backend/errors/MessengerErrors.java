package mobi.garlavel.messenger.backend.errors;

/**
 * The reasons the app itself refuses or ends a messenger connection before or without the chat
 * server; their codes lie below the server's.
 */
public final class MessengerErrors {

	public static final MessengerException INVALID_SESSION = new MessengerException("invalid session", 1);
	public static final MessengerException BLOCKED = new MessengerException("blocked in messenger", 2);
	public static final MessengerException INVALID_USER_ID = new MessengerException("invalid user id", 3);
	public static final MessengerException MESSENGER_INACTIVE = new MessengerException("messenger is not active", 4);
	public static final MessengerException INVALID_TOKEN = new MessengerException("invalid token", 5);
	public static final MessengerException NO_CONNECTION = new MessengerException("no connection", 6);
	public static final MessengerException DISCONNECTED = new MessengerException("disconnected", 7);

	private MessengerErrors() {
	}
}
