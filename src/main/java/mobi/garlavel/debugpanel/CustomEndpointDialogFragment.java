/*
 * Asks for a server address in a one-field alert dialog: OK trims the text and passes it to the
 * target fragment's CustomEndpointListener, and Cancel only closes the dialog.
 */
package mobi.garlavel.debugpanel;

import android.app.Dialog;
import android.os.Bundle;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import mobi.garlavel.R;

/**
 * The address of a custom API server, typed in; on OK it goes to the target fragment
 * (CustomEndpointListener).
 */
public class CustomEndpointDialogFragment extends DialogFragment {

	@NonNull
	@Override
	public Dialog onCreateDialog(Bundle savedInstanceState) {
		EditText input = new EditText(requireContext());
		input.setHint(R.string.dp_api_endpoint_empty);
		// The target fragment is cast each time OK is pressed. With no target this throws
		// NullPointerException, and a target that does not implement CustomEndpointListener throws
		// ClassCastException.
		return new AlertDialog.Builder(requireContext())
				.setTitle(R.string.dp_api_custom)
				.setView(input)
				.setPositiveButton(R.string.general_ok, (dialog, which) ->
						((CustomEndpointListener) getTargetFragment()).onCustomEndpointEntered(input.getText().toString().trim()))
				.setNegativeButton(android.R.string.cancel, null)
				.create();
	}

	public interface CustomEndpointListener {
		void onCustomEndpointEntered(String apiEndpoint);
	}
}
