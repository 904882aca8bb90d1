/*
 * Lets the user change the account email address. onCreate records the current address, and
 * onContinueClick checks the edited text before passing it to emailPutRequest. The static callback
 * then either finishes the activity with the new address or reports the error. Controls are
 * disabled while the request is pending, and the callback re-enables them on both outcomes. On
 * success the address is handed to AuthManager and returned to the caller with RESULT_OK in the
 * "changed_email" extra.
 */
package mobi.garlavel.profile.settings;

import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;

import common.android.widgets.messages.snackbar.MessageToaster;
import mobi.garlavel.R;
import mobi.garlavel.profile.EmailActionActivity;
import mobi.garlavel.rest.content.GarlaVelRestError;
import mobi.garlavel.rest.retrofit.FailoverGarlaVelRestCallback;
import mobi.garlavel.rest.retrofit.GarlaVelRestRequest;
import mobi.garlavel.rest.retrofit.RestResponse;
import mobi.garlavel.social.auth.AuthManager;
import mobi.garlavel.util.EmailValidator;

public class EditEmailActivity extends EmailActionActivity {

    private static final String TAG = EmailSettingsTag.class.getSimpleName();
    private String originalEmail;

    /**
     * Being a static nested class, it holds no implicit reference to the activity; the activity
     * arrives as a parameter of each callback. The callback carries the submitted address so that
     * success returns exactly what was sent.
     */
    private static final class EmailChangeCallback extends FailoverGarlaVelRestCallback<Void, EditEmailActivity> {

        private String email;

        private EmailChangeCallback(String email) {
            this.email = email;
        }

        @Override
        public void onSuccessResponse(EditEmailActivity activity, int requestCode, RestResponse<Void> response) {
            super.onSuccessResponse(activity, requestCode, response);
            activity.setControlsEnabled(true);
            // Re-enabling controls just before finish keeps the activity consistent if finishing
            // is delayed.
            activity.finishWithEmail(email);
        }

        @Override
        public void onErrorResponse(EditEmailActivity activity, int requestCode, GarlaVelRestError errorData) {
            // 403: the address is already taken by another account
            if (requestCode == 403) {
                MessageToaster.getInstance()
                        .showTyped(activity.coordinator, R.string.profile_settings_set_email_already_use_error_android, MessageToaster.SnackbarType.DATA_ERROR);
            } else {
                super.onErrorResponse(activity, requestCode, errorData);
            }
            // Runs after both branches so the user can edit and retry after any error.
            activity.setControlsEnabled(true);
        }
    }

    @Override
    protected boolean registerDialogTags() {
        // Registers the tag that onContinueClick later passes with the email request, before the
        // superclass registers its own tags.
        getRequestManager().registerTags(new String[]{"dialog.change_email"});
        return super.registerDialogTags();
    }

    private void finishWithEmail(String email) {
        AuthManager.getInstance().updateEmail(email);
        Intent intent = new Intent();
        intent.putExtra("changed_email", email);
        setResult(RESULT_OK, intent);
        finish();
    }

    @Override
    protected void onContinueClick() {
        String email = mEmailEdit.getText().toString();
        // The format check comes first, so an invalid address gets the format message even when it
        // equals the original.
        if(!EmailValidator.isValid(email)) {
            MessageToaster.getInstance()
                    .show(coordinator, R.string.profile_settings_set_email_wrong_format_error);
            return;
        }
        // The comparison is exact and case-sensitive, so the same address in different letter case
        // counts as a change and is sent.
        if(email.equals(originalEmail)) {
            MessageToaster.getInstance()
                    .show(coordinator, R.string.profile_settings_set_email_same_error_android);
        } else {
            // Disabled here and re-enabled only by EmailChangeCallback, which blocks a second
            // submit while the request is pending.
            setControlsEnabled(false);
            GarlaVelRestRequest.Account.emailPutRequest(this, "dialog.change_email", email, new EmailChangeCallback(email));
        }
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Captured once at creation; onContinueClick uses it to reject an unchanged address.
        originalEmail = getCurrentEmail();
        setHint(getHintResId());
        setActionButtonText(getString(R.string.general_save));
    }

    @Override
    protected int getHintResId() {
        return R.string.profile_settings_change_email_hint;
    }
}
