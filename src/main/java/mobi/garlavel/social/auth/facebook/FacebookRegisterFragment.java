/*
 * Sends a Facebook user to the server's registerSocial request with the nick and email from the
 * auth info, and shows progress while it runs. The callback tells the register listener of the
 * outcome and, in onFinish, clears the busy state and hides the progress.
 */
package mobi.garlavel.social.auth.facebook;

import mobi.garlavel.rest.content.GarlaVelRestError;
import mobi.garlavel.rest.retrofit.RestResponse;
import mobi.garlavel.rest.retrofit.FailoverGarlaVelRestCallback;
import mobi.garlavel.rest.retrofit.GarlaVelRestRequest;
import mobi.garlavel.social.auth.AuthHelper;

import co.milavia.bricks.nets.NetError;

/**
 * The older sign-up's Facebook registration: the network's user (its id and token in the auth info)
 * is registered with the nick and email of the sign-up form, and the register listener hears how
 * it went.
 */
public class FacebookRegisterFragment extends FacebookFragment {

    public void register(AuthHelper.AuthInfo info) {
        // Runs only from state 0, and a pending registration leaves it at 3, so a repeated call
        // sends nothing.
        if (state != 0) {
            return;
        }
        state = 3;
        showProgress();
        GarlaVelRestRequest.Users.registerSocial(this, "REGISTER_SOCIAL_TASK", "facebook", info.userId, info.token,
                info.nick, info.email, new RegisterCallback());
    }

    /**
     * The class is static, so it keeps no hidden reference to the fragment, and each hook gets the
     * fragment as target. A server error and a network error both end as onRegisterCancelled.
     */
    private static final class RegisterCallback extends FailoverGarlaVelRestCallback<Void, FacebookRegisterFragment> {
        @Override
        public void onSuccessResponse(FacebookRegisterFragment target, int code, RestResponse<Void> response) {
            super.onSuccessResponse(target, code, response);
            target.getRegisterListener().onRegistered();
        }

        @Override
        public void onErrorResponse(FacebookRegisterFragment target, int code, GarlaVelRestError error) {
            super.onErrorResponse(target, code, error);
            target.getRegisterListener().onRegisterCancelled();
        }

        @Override
        public void onNetError(FacebookRegisterFragment target, NetError error) {
            super.onNetError(target, error);
            target.getRegisterListener().onRegisterCancelled();
        }

        @Override
        public void onFinish(FacebookRegisterFragment target) {
            super.onFinish(target);
            // Returning to 0 lets register run again after any outcome.
            target.state = 0;
            target.hideProgress();
        }
    }
}
