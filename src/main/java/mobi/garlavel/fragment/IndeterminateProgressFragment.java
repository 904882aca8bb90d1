/*
 * Builds a ProgressDialog with an endless spinner from the arguments that instance() sets; the
 * message sits in the Bundle, so it is kept if the fragment is recreated. Cancelability is set on
 * the fragment, and DialogFragment applies it to the dialog it makes.
 */
package mobi.garlavel.fragment;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

/**
 * A dialog with an endless spinner and an optional message.
 */
public class IndeterminateProgressFragment extends DialogFragment {

	private static final String ARG_MESSAGE = "mobi.garlavel.fragment.IndeterminateProgressFragment.MESSAGE";

	public static IndeterminateProgressFragment instance(@Nullable String message, boolean cancelable) {
		IndeterminateProgressFragment fragment = new IndeterminateProgressFragment();
		Bundle args = new Bundle();
		args.putString(ARG_MESSAGE, message);
		fragment.setArguments(args);
		fragment.setCancelable(cancelable);
		return fragment;
	}

	@NonNull
	@Override
	public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
		ProgressDialog dialog = new ProgressDialog(requireContext());
		dialog.setIndeterminate(true);
		// Arguments may be missing when a subclass is made with the plain constructor.
		// DelayedProgressFragment.instance sets arguments without a message, so its spinner shows
		// no text.
		Bundle args = getArguments();
		String message = args != null ? args.getString(ARG_MESSAGE) : null;
		if (message != null) {
			dialog.setMessage(message);
		}
		return dialog;
	}
}
