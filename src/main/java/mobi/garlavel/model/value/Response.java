package mobi.garlavel.model.value;

/**
 * Inner reply of the server. Picture replies fill response and error directly; the other replies
 * come inside a {@link CommonResponse} and fill the fields of their method.
 */
public class Response {

	private GarlaVel[] response;
	private Error error;
	private Alert alert;
	private int votes_count;
	private String update_time;
	private String collective_str;

	public GarlaVel[] getResponse() {
		return response;
	}

	public Error getError() {
		return error;
	}

	public Alert getAlert() {
		return alert;
	}

	public int getVotes_count() {
		return votes_count;
	}

	public String getUpdate_time() {
		return update_time;
	}

	public String getCollective_str() {
		return collective_str;
	}
}
