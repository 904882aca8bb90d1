/*
 * Asks the user in a yes/no alert whether to clear recent searches. Yes calls the listener given
 * through setListener, or only cancels the dialog when none is set; No always cancels.
 */
package mobi.garlavel.search;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import recent.ClearRecentSearchesListener;

import mobi.garlavel.R;

public class SearchClearRecentDialog extends DialogFragment {
	/**
	 * Held only in this field and not saved with fragment state, so after the dialog is recreated
	 * it is null until the host sets it again.
	 */
	private ClearRecentSearchesListener listener;

	private void onPositiveClick(DialogInterface dialog, int id) {
		if (listener != null) {
			listener.onClearRecentConfirmed();
		} else {
			dialog.cancel();
		}
	}

	private static void onNegativeClick(DialogInterface dialog, int id) {
		dialog.cancel();
	}

	public void setListener(ClearRecentSearchesListener listener) {
		this.listener = listener;
	}

	@Override
	public Dialog onCreateDialog(Bundle savedInstanceState) {
		AlertDialog.Builder builder = new AlertDialog.Builder(getActivity(), R.style.Theme_GarlaVel_Light_Dialog_Alert);
		builder.setTitle(R.string.search_recent_searches_dialog_title).setMessage(R.string.search_recent_searches_dialog_text)
				.setPositiveButton(R.string.general_yes, this::onPositiveClick)
				.setNegativeButton(R.string.general_no, SearchClearRecentDialog::onNegativeClick);
		return builder.create();
	}
}
