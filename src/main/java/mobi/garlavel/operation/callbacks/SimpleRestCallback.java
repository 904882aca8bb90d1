package mobi.garlavel.operation.callbacks;

import android.util.Log;

import co.milavia.bricks.nets.http.HttpCallResult;

/**
 * The callback of a request whose answer its caller mostly doesn't need: a subclass hears what
 * it wants; a failure is logged.
 */
public class SimpleRestCallback<T> {

	public void onSuccess(HttpCallResult<T> result) {
	}

	public void onFailure(HttpCallResult<T> result) {
		Log.w("SimpleRestCallback", "request failed: " + result);
	}
}
