package mobi.garlavel.model.value;

/**
 * Reply to setDeviceToken: response is 1 when the server has stored the token.
 */
public class SetDeviceToken {

	private int response;
	private Error error;

	public int getResponse() {
		return response;
	}

	public Error getError() {
		return error;
	}
}
