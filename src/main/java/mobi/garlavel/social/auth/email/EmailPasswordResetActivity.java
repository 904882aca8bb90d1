/*
 * Sends a password-reset request for the address typed into the inherited email field, then shows
 * a confirmation toast and closes once the request succeeds. onCreate fills in the inherited
 * screen's description and button text. A continue click goes through requestPasswordReset, which
 * posts the "reset_password" action with the field's text and passes the response to
 * resetCallback.
 */
package mobi.garlavel.social.auth.email;

import android.os.Bundle;

import co.milavia.bricks.notice.display.NoticeDisplay;

import mobi.garlavel.R;
import mobi.garlavel.profile.EmailActionActivity;
import mobi.garlavel.profile.settings.ResetPasswordController.ResetPasswordListener;
import mobi.garlavel.rest.retrofit.FailoverGarlaVelRestCallback;
import mobi.garlavel.rest.retrofit.GarlaVelRestCallback;
import mobi.garlavel.rest.retrofit.GarlaVelRestRequest;
import mobi.garlavel.rest.retrofit.RestResponse;

public class EmailPasswordResetActivity extends EmailActionActivity implements ResetPasswordListener {

    /**
     * Held in a field so every request reuses one callback; its body calls the enclosing
     * activity's getApplicationContext and finish, not the ctx parameter.
     */
    private final GarlaVelRestCallback<Void, EmailPasswordResetActivity> resetCallback = new FailoverGarlaVelRestCallback<Void, EmailPasswordResetActivity>() {

        @Override
        public void onSuccessResponse(EmailPasswordResetActivity ctx, int statusCode, RestResponse<Void> result) {
            // The base callback's own success handling runs before the toast is shown and the
            // activity closes.
            super.onSuccessResponse(ctx, statusCode, result);
            NoticeDisplay.toast().show(getApplicationContext(), R.string.profile_settings_reset_password_notification);
            finish();
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initViews();
        setDescription(getDescriptionRes());
        setButtonText(getString(R.string.profile_settings_reset_password_btn));
    }

    @Override
    protected void onContinueClick() {
        requestPasswordReset();
    }

    @Override
    public void requestPasswordReset() {
        // The field's text is read at click time and sent as is, with no local check of the
        // address format.
        GarlaVelRestRequest.Account.passwordChangeRequest(this, "reset_password",
                mEmailEdit.getText().toString(), this.resetCallback);
    }

    @Override
    protected int getDescriptionRes() {
        return R.string.profile_settings_reset_password_dialog_description;
    }

}
