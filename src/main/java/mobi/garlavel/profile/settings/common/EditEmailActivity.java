/*
 * Lets the user change their account email: the typed address is checked locally, sent to the
 * server, and on success stored in the auth session and returned to the caller. onCreate records
 * the current email before any click. onContinueClick rejects malformed or unchanged addresses
 * with a snackbar. Otherwise it disables the controls and hands the address to EmailPutCallback,
 * which re-enables them and then either reports the error or finishes with the new email.
 */
package mobi.garlavel.profile.settings.common;

import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;

import mobi.garlavel.R;
import mobi.garlavel.profile.EmailActionActivity;
import mobi.garlavel.rest.content.GarlaVelRestError;
import mobi.garlavel.rest.retrofit.FailoverGarlaVelRestCallback;
import mobi.garlavel.rest.retrofit.GarlaVelRestRequest;
import mobi.garlavel.rest.retrofit.RestResponse;
import mobi.garlavel.social.auth.AuthSessionManager;

import co.milavia.bricks.note.controller.NoteController;

public class EditEmailActivity extends EmailActionActivity {
	/**
	 * Read once in onCreate and used only to reject an unchanged address.
	 */
	private String currentEmail;

	@Override
	protected void onContinueClick() {
		String email = mEmailEdit.getText().toString();
		if (!android.util.Patterns.EMAIL_ADDRESS.matcher(email).matches()) {
			NoteController.snacks().showNotification(coordinator, R.string.profile_settings_set_email_wrong_format_error, 0);
		} else if (email.equals(currentEmail)) {
			NoteController.snacks().showNotification(coordinator, R.string.profile_settings_set_email_same_error_android, 0);
		} else
			// Trying to set the email
		{
			// Blocks repeat taps while the request is pending; both overridden callback methods
			// enable them again.
			setControlsEnabled(false);
			// The tag "dialog.change_email" names the request; its answer is dropped once the
			// screen is gone.
			GarlaVelRestRequest.Account.emailPutRequest(this,
"dialog.change_email", email, new EmailPutCallback(email));
		}
	}

	/**
	 * The session is updated before the result is set, and the caller reads the new address from
	 * the "changed_email" extra.
	 */
	private void finishWithEmail(String email) {
		// set new email as auth session account
		AuthSessionManager.getInstance().setEmail(email);
		Intent intent = new Intent();
		intent.putExtra("changed_email", email);
		setResult(RESULT_OK, intent);
		finish();
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		currentEmail = getCurrentEmail();

		setHint(getHintResId());
		setActionButtonText(getString(R.string.general_save));
	}

	@Override
	protected int getHintResId() {
		return R.string.profile_settings_change_email_hint;
	}

	/**
	 * Static and holding only the address; the activity comes in as a parameter on each response.
	 */
	private static final class EmailPutCallback extends FailoverGarlaVelRestCallback<Void, EditEmailActivity> {
		private String email;

		private EmailPutCallback(String email) {
			this.email = email;
		}

		@Override
		public void onErrorResponse(EditEmailActivity activity, int statusCode, @Nullable GarlaVelRestError error) {
			// 403 is reported as address already in use; other statuses get the superclass
			// handling.
			if (statusCode == 403) {
				NoteController.snacks().showNotification(activity,
R.string.profile_settings_set_email_already_use_error_android,
						NoteController.NtType.REST);
			} else {
				super.onErrorResponse(activity, statusCode, error);
			}
			activity.setControlsEnabled(true);
		}

		@Override
		public void onSuccessResponse(EditEmailActivity activity, int statusCode, RestResponse<Void> response) {
			super.onSuccessResponse(activity, statusCode, response);
			activity.setControlsEnabled(true);
			activity.finishWithEmail(email);
		}
	}
}
