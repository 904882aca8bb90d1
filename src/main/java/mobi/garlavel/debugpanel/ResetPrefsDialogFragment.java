/*
 * Asks for confirmation before the preferences are reset: OK calls onPrefsReset on the target
 * fragment, and Cancel only closes the dialog.
 */
package mobi.garlavel.debugpanel;

import android.app.Dialog;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import mobi.garlavel.R;

/**
 * Asks before every preference is wiped; OK goes to the target fragment (ResetPrefsListener).
 */
public class ResetPrefsDialogFragment extends DialogFragment {

	@NonNull
	@Override
	public Dialog onCreateDialog(Bundle savedInstanceState) {
		// The target fragment is cast when OK is pressed. Without a target this throws
		// NullPointerException, and with a target that is not a ResetPrefsListener it throws
		// ClassCastException.
		return new AlertDialog.Builder(requireContext())
				.setMessage(R.string.debug_panel_reset_prefs_message)
				.setPositiveButton(R.string.general_ok, (dialog, which) ->
						((ResetPrefsListener) getTargetFragment()).onPrefsReset())
				.setNegativeButton(android.R.string.cancel, null)
				.create();
	}

	public interface ResetPrefsListener {
		void onPrefsReset();
	}
}
