/*
 * Shows the API server choices as a single-choice list and hands the tapped one to the target
 * fragment. newInstance stores the current endpoint in the arguments, and onCreateDialog reads it
 * back to mark that row.
 */
package mobi.garlavel.debugpanel;

import android.app.Dialog;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

/**
 * The choice of the API server; the one picked goes to the target fragment (ApiEndpointListener).
 */
public class ApiEndpointDialogFragment extends DialogFragment {

	private static final String ARG_ENDPOINT = "arg.endpoint";

	public static ApiEndpointDialogFragment newInstance(ApiEndpoint endpoint) {
		ApiEndpointDialogFragment fragment = new ApiEndpointDialogFragment();
		Bundle args = new Bundle();
		args.putSerializable(ARG_ENDPOINT, endpoint);
		fragment.setArguments(args);
		return fragment;
	}

	@NonNull
	@Override
	public Dialog onCreateDialog(Bundle savedInstanceState) {
		ApiEndpoint[] endpoints = ApiEndpoint.values();
		CharSequence[] titles = new CharSequence[endpoints.length];
		for (int i = 0; i < endpoints.length; i++) {
			titles[i] = getString(endpoints[i].title);
		}
		// The marked row is the enum ordinal, which matches because the titles are built from
		// values() in the same order. The dialog must come from newInstance, or current is null
		// and ordinal() throws.
		ApiEndpoint current = (ApiEndpoint) requireArguments().getSerializable(ARG_ENDPOINT);
		return new AlertDialog.Builder(requireContext())
				.setSingleChoiceItems(titles, current.ordinal(), (dialog, which) -> {
					// The dialog closes before the listener runs. The target fragment must
					// implement ApiEndpointListener, or the cast fails.
					dialog.dismiss();
					((ApiEndpointListener) getTargetFragment()).onEndpointSelected(endpoints[which]);
				})
				.create();
	}

	public interface ApiEndpointListener {
		void onEndpointSelected(ApiEndpoint endpoint);
	}
}
