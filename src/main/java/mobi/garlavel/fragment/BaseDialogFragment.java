package mobi.garlavel.fragment;

import android.content.DialogInterface;

import androidx.annotation.NonNull;
import androidx.fragment.app.DialogFragment;

/**
 * Base of the app's older dialogs: the dialog hears that it was cancelled and when it shows.
 */
public abstract class BaseDialogFragment extends DialogFragment {

	/** The user cancelled the dialog (back or a touch outside). */
	public abstract void onCancel();

	/** The dialog is on the screen. */
	public abstract void onDialogShown();

	@Override
	public void onCancel(@NonNull DialogInterface dialog) {
		super.onCancel(dialog);
		onCancel();
	}

	@Override
	public void onStart() {
		super.onStart();
		onDialogShown();
	}
}
