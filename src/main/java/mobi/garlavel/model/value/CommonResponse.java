package mobi.garlavel.model.value;

/**
 * Envelope of a server reply: either the inner response or an error.
 */
public class CommonResponse {

	private Response response;
	private Error error;

	public Response getResponse() {
		return response;
	}

	public Error getError() {
		return error;
	}
}
