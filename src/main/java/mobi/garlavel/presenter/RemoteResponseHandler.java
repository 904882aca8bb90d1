/*
 * Receives HTTP outcomes keyed by the protocol code of the request and turns them into outbox
 * messages. onSuccess parses the body with Gson according to the code. It drops replies that carry
 * an error, posting P_FAILURE when the error code is 1, and forwards the useful part. Every
 * successful body's length is added to Traffic. onFailure reports only socket errors, as
 * P_CONNECTION_ERROR.
 */
package mobi.garlavel.presenter;

import com.google.gson.Gson;
import com.zendevia.asyncmvp.core.Presenter;
import com.zendevia.asyncmvp.http.IAsyncHttpResponseHandler;

import java.net.SocketException;

import mobi.garlavel.model.Traffic;
import mobi.garlavel.model.value.Alert;
import mobi.garlavel.model.value.CommonResponse;
import mobi.garlavel.model.value.Error;
import mobi.garlavel.model.value.Response;
import mobi.garlavel.model.value.SetDeviceToken;

public class RemoteResponseHandler implements IAsyncHttpResponseHandler {

	@Override
	public void onStart(int protocol) {
	}

	@Override
	public void onFinish(int protocol) {
	}

	@Override
	public void onFailure(int protocol, Throwable error) {
		// Failures other than SocketException produce no message at all.
		if (error instanceof SocketException) {
			Presenter.getInst().sendOutboxMessage(Protocol.P_CONNECTION_ERROR);
		}
	}

	@Override
	public void onSuccess(int protocol, byte[] data) {
		Presenter presenter = Presenter.getInst();
		Response response;
		switch (protocol) {
		case Protocol.V_GET_PICTURES:
		case Protocol.V_GET_BEST_PICTURES:
		case Protocol.V_GET_COLLECTIVE_PICTURES:
			// Picture replies are parsed as Response directly, not inside a CommonResponse. arg2
			// carries the request code so the receiver can tell which list arrived.
			response = parseJsonPicture(data);
			if (response != null) {
				presenter.sendOutboxMessage(Protocol.P_GET_PICTURES, 0, protocol, response.getResponse());
			}
			break;
		case Protocol.V_ACTIVATE_APPLICATION:
			response = parseJson(data);
			if (response != null) {
				Alert alert = response.getAlert();
				// An activation reply without an alert sends nothing.
				if (alert != null)
					presenter.sendOutboxMessage(Protocol.P_ACTIVATE_APPLICATION, alert);
			}
			break;
		case Protocol.V_ABUSE_PICTURE:
			response = parseJson(data);
			// parseJson has already rejected an outer error; this second check rejects an error
			// nested in the inner response.
			if (response != null && !parseError(response)) {
				Presenter.getInst().sendOutboxMessage(Protocol.P_ABUSE_PICTURE);
			}
			break;
		case Protocol.V_LIKE_IMAGE:
			response = parseJson(data);
			if (response != null) {
				Presenter.getInst().sendOutboxMessage(Protocol.P_LIKE_IMAGE, Integer.valueOf(response.getVotes_count()));
			}
			break;
		case Protocol.V_DISLIKE_IMAGE:
			response = parseJson(data);
			if (response != null) {
				Presenter.getInst().sendOutboxMessage(Protocol.P_DISLIKE_IMAGE, Integer.valueOf(response.getVotes_count()));
			}
			break;
		case Protocol.V_GET_UPDATE_TIME:
			response = parseJson(data);
			if (response != null) {
				presenter.sendOutboxMessage(Protocol.P_GET_UPDATE_TIME, response);
			}
			break;
		case Protocol.V_SEND_C2DM_REGISTRATION_ID:
			SetDeviceToken sdtr = new Gson().fromJson(new String(data), SetDeviceToken.class);
			Error se = sdtr.getError();
			if (se != null) {
				if (se.getError_code() == 1) {
					presenter.sendOutboxMessage(Protocol.P_FAILURE, se.getError_message());
				}
			} else {
				// Only a response value of exactly 1 counts as success; any other value sends
				// nothing.
				if (sdtr.getResponse() == 1) {
					presenter.sendOutboxMessage(Protocol.P_SEND_C2DM_REGISTRATION_ID);
				}
			}
			break;
		}
		// Counted after the switch, so replies with unrouted codes and rejected errors still add
		// to traffic.
		Traffic.addTraffic(data.length);
	}

	/**
	 * Unwraps the CommonResponse envelope and returns null when the envelope carries an error.
	 */
	private Response parseJson(byte[] data) {
		CommonResponse cr = new Gson().fromJson(new String(data), CommonResponse.class);
		if (parseError(cr)) {
			return null;
		} else {
			return cr.getResponse();
		}
	}

	private Response parseJsonPicture(byte[] data) {
		Response response = new Gson().fromJson(new String(data), Response.class);
		if (parseError(response)) {
			response = null;
		}
		return response;
	}

	/**
	 * Returns true whenever an error object is present, but only error code 1 posts P_FAILURE. A
	 * code of 2, for example, rejects the reply silently.
	 */
	private boolean parseError(CommonResponse cr) {
		Error error = cr.getError();
		if (error != null) {
			if (error.getError_code() == 1) {
				Presenter.getInst().sendOutboxMessage(Protocol.P_FAILURE, error.getError_message());
			}
		} else {
			return false;
		}
		return true;
	}

	/**
	 * Same rule as the CommonResponse overload, applied to a Response.
	 */
	private boolean parseError(Response response) {
		Error error = response.getError();
		if (error != null) {
			if (error.getError_code() == 1) {
				Presenter.getInst().sendOutboxMessage(Protocol.P_FAILURE, error.getError_message());
			}
		} else {
			return false;
		}
		return true;
	}
}
