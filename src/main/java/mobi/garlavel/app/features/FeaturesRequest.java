package mobi.garlavel.app.features;

import co.milavia.bricks.nets.callback.RestCallback;
import co.milavia.bricks.nets.rest.BaseRestRequest;
import co.milavia.bricks.nets.rest.RestResult;

import mobi.garlavel.rest.content.Features;
import mobi.garlavel.rest.content.GarlaVelRestError;
import mobi.garlavel.rest.retrofit.GarlaVelRestRequest;
import mobi.garlavel.rest.retrofit.RestResponse;

/**
 * The older pages' request of the server's features (app/features) as the rest.content model: made
 * by prepare, run by execute, answered to its callback (start, one outcome, finish).
 */
public class FeaturesRequest {

	/** The request's refresh: null asks for the features as the server keeps them, 1 for fresh ones. */
	private final Integer refresh;
	private RestCallback<RestResponse<Features>, GarlaVelRestError> callback;
	private BaseRestRequest<RestResponse<Features>, GarlaVelRestError> request;

	public FeaturesRequest(Integer refresh) {
		this.refresh = refresh;
	}

	public void setCallback(RestCallback<RestResponse<Features>, GarlaVelRestError> callback) {
		this.callback = callback;
	}

	/** Makes the call; a run of this request still going is cancelled, its callback hears no more. */
	public void prepare() {
		if (request != null) {
			request.cancel();
		}
		request = GarlaVelRestRequest.Product.getFeatures(refresh);
	}

	/** Runs the call: async answers on the main thread, else on this thread before it returns. */
	public void execute(boolean async) {
		if (async) {
			request.enqueue(callback);
			return;
		}
		callback.onStart();
		RestResult<RestResponse<Features>, GarlaVelRestError> result = request.execute();
		if (result.getNetError() != null) {
			callback.onNetError(result.getNetError());
		} else if (result.getErrorWrapper() != null) {
			callback.onErrorResponse(result.getErrorWrapper());
		} else {
			callback.onSuccessResponse(result.getResponse());
		}
		callback.onFinish();
	}
}
