/*
 * Registers a new account with the nick, email and password from the "arg.auth_info" argument.
 * startRegister sends the request under task "REGISTER_PASSWORD_TASK", and
 * PasswordRegisterCallback drives the state. onStart sets state 3 and shows progress, success
 * reports onRegistered, errors call onRequestFailed, and onFinish returns state to 0 and hides
 * progress. An auth activity result with code 376 and RESULT_OK sends the registration again.
 */
package mobi.garlavel.social.auth.password;

import android.app.Activity;
import android.content.Intent;

import co.milavia.bricks.nets.NetError;

import mobi.garlavel.model.UserInfo;
import mobi.garlavel.rest.content.GarlaVelRestError;
import mobi.garlavel.rest.retrofit.FailoverGarlaVelRestCallback;
import mobi.garlavel.rest.retrofit.GarlaVelRestRequest;
import mobi.garlavel.rest.retrofit.RestErrorHelper;
import mobi.garlavel.rest.retrofit.RestResponse;
import mobi.garlavel.social.auth.AuthHelper;

public class PasswordRegisterFragment extends PasswordFragment {
    @Override
    protected void resetState() {
        // State 3 marks a running registration. Only in that state is
        // "REGISTER_PASSWORD_TASK" cancelled.
        if (state == 3)
            cancelTasks(new String[]{"REGISTER_PASSWORD_TASK"});

        // Cancellation is reported to the register listener in every state.
        getRegisterListener().onRegisterCancelled();

        super.resetState();
    }

    @Override
    protected void onAuthSuccess(String login, String password, UserInfo userInfo) {
        super.onAuthSuccess(login, password, userInfo);
        // Only the login and password go to the listener; the UserInfo is not passed on.
        getRegisterListener().onRegisterResult(login, password);
    }

    /**
     * No state guard is applied here; state becomes 3 only when the callback's onStart runs.
     */
    public void startRegister() {
        AuthHelper.AuthInfo aInfo = getArguments().getParcelable("arg.auth_info");
        GarlaVelRestRequest.Users.registerPassword(this, "REGISTER_PASSWORD_TASK", aInfo.nick, aInfo.email,
                aInfo.password, new PasswordRegisterCallback());
    }

    protected void onRegisterStart() {
        state = 3;
        showProgress();
    }

    protected void onRegisterSuccess() {
        // State is not changed here; onRegisterFinish returns it to 0.
        getRegisterListener().onRegistered();
    }

    protected void onRegisterFinish() {
        state = 0;
        hideProgress();
    }

    @Override
    protected void onAuthActivityResult(int requestCode, int resultCode, Intent data) {
        super.onAuthActivityResult(requestCode, resultCode, data);
        if (requestCode == 376 && resultCode == Activity.RESULT_OK)
            startRegister();
    }

    /**
     * Static, with the fragment passed in as target, so the callback holds no fragment reference
     * itself.
     */
    private static class PasswordRegisterCallback extends FailoverGarlaVelRestCallback<Void, PasswordRegisterFragment> {
        @Override
        public void onStart(PasswordRegisterFragment target) {
            super.onStart(target);

            target.onRegisterStart();
        }

        @Override
        public void onSuccessResponse(PasswordRegisterFragment target, int statusCode, RestResponse<Void> response) {
            super.onSuccessResponse(target, statusCode, response);

            target.onRegisterSuccess();
        }

        @Override
        public void onErrorResponse(PasswordRegisterFragment target, int statusCode, GarlaVelRestError error) {
            super.onErrorResponse(target, statusCode, error);

            // A failed-verification error does not lead to onRequestFailed.
            if (RestErrorHelper.isFailureVerification(error))
                return;

            target.onRequestFailed();
        }

        @Override
        public void onNetError(PasswordRegisterFragment target, NetError error) {
            super.onNetError(target, error);

            target.onRequestFailed();
        }

        @Override
        public void onFinish(PasswordRegisterFragment target) {
            // Ends the attempt: state goes back to 0 and the progress shown in onStart is hidden.
            target.onRegisterFinish();
        }
    }
}
