/*
 * Base for login fragments that report to a ResultCallback, looked up on the host activity, then
 * the parent fragment, then the target fragment. The integer saveState acts as a pending marker
 * and is saved across recreation. Error and cancel notices go out only while it is nonzero, and
 * every delivery resets it to zero, so a later error or cancel is dropped.
 */
package mobi.garlavel.social.auth;

import android.os.Bundle;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import mobi.garlavel.main.toolbar.ToolbarFragment;

public abstract class AuthFragment<Result> extends ToolbarFragment {

	public interface ResultCallback<Result> {
		void onSuccess(Result social);
		void onFailure(String error, String message);
		void onCancel();
	}

	protected int saveState;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		if (savedInstanceState != null) {
			saveState = savedInstanceState.getInt("SAVE_STATE");
		} else {
			saveState = 0;
		}
	}

	@Override
	public void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);

		outState.putInt("SAVE_STATE", saveState);
	}

	/**
	 * The activity takes priority over the fragments. The method returns null when none of them
	 * implements the interface, and results are then not delivered.
	 */
	protected ResultCallback<Result> getResultCallback() {
		FragmentActivity activity = getActivity();
		if (activity instanceof ResultCallback) {
			return (ResultCallback<Result>) activity;
		} else {
			Fragment fragment = getParentFragment();
			if (fragment != null && fragment instanceof ResultCallback) {
				return (ResultCallback<Result>) fragment;
			} else {
				fragment = getTargetFragment();
				if (fragment != null && fragment instanceof ResultCallback) {
					return (ResultCallback<Result>) fragment;
				}
			}
		}

		return null;
	}

	protected void deliverResult(Result result) {
		saveState = 0;

		ResultCallback<Result> resultCallback = getResultCallback();
		if (resultCallback != null) {
			resultCallback.onSuccess(result);
		}
	}

	/**
	 * Cancellation through this method is reported as onSuccess with a null result, not through
	 * onCancel, and it does not check saveState.
	 */
	protected void cancel() {
		deliverResult(null);
	}

	protected void failWithMessage(String message) {
		deliverError(null, message);
	}

	protected void deliverError(String errorType, String errorMessage) {
		// Zero means nothing is pending, for example a second error after a result has already
		// gone out, so the method returns without notifying anyone.
		if (saveState == 0) {
			return;
		}

		saveState = 0;

		ResultCallback<Result> resultCallback = getResultCallback();
		if (resultCallback != null) {
			resultCallback.onFailure(errorType, errorMessage);
		}
	}

	protected void notifyCancelled() {
		if (saveState == 0) {
			return;
		}

		saveState = 0;

		ResultCallback<Result> resultCallback = getResultCallback();
		if (resultCallback != null) {
			resultCallback.onCancel();
		}
	}

}
