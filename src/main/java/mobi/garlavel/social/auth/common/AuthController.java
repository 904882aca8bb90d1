package mobi.garlavel.social.auth.common;

/**
 * The sign-in flow of the home's buttons (home.view_controllers.AuthViewsController): the button's
 * sign-in system is selected, then the flow is completed with it.
 */
public interface AuthController {

    enum AuthSystem {
        FACEBOOK, GOOGLE, TWITTER, EMAIL
    }

    void select(AuthSystem authSystem);

    void complete();
}
