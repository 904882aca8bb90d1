package mobi.garlavel.profile.settings;

/**
 * The password reset of the account settings: a screen that can send the reset request for the
 * account's email is its {@link ResetPasswordListener}.
 */
public final class ResetPasswordController {

    private ResetPasswordController() {
    }

    public interface ResetPasswordListener {
        void requestPasswordReset();
    }
}
