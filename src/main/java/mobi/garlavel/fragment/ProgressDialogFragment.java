package mobi.garlavel.fragment;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

/**
 * A progress dialog over the screen while the screen's requests of the given tags run; the screen
 * hides it when they are done. It can't be cancelled.
 */
public class ProgressDialogFragment extends DialogFragment {

	private static final String ARG_STYLE = "mobi.garlavel.fragment.ProgressDialogFragment.STYLE";
	private static final String ARG_TASK_KEYS = "mobi.garlavel.fragment.ProgressDialogFragment.TASK_KEYS";

	/** A dialog of this theme (0: the app's dialog theme) for the requests of these tags. */
	public static ProgressDialogFragment newInstance(int style, String... taskKeys) {
		ProgressDialogFragment fragment = new ProgressDialogFragment();
		Bundle args = new Bundle();
		args.putInt(ARG_STYLE, style);
		args.putStringArray(ARG_TASK_KEYS, taskKeys);
		fragment.setArguments(args);
		fragment.setCancelable(false);
		return fragment;
	}

	/** The tags of the requests the dialog waits for. */
	@Nullable
	public String[] getTaskKeys() {
		return requireArguments().getStringArray(ARG_TASK_KEYS);
	}

	@NonNull
	@Override
	public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
		ProgressDialog dialog = new ProgressDialog(requireContext(), requireArguments().getInt(ARG_STYLE));
		dialog.setIndeterminate(true);
		return dialog;
	}
}
