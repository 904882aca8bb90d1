package mobi.garlavel.model.value;

/**
 * Error part of a server reply. Code 1 carries a message meant for the user.
 */
public class Error {

	private int error_code;
	private String error_message;

	public int getError_code() {
		return error_code;
	}

	public String getError_message() {
		return error_message;
	}
}
