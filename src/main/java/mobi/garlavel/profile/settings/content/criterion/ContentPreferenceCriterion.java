package mobi.garlavel.profile.settings.content.criterion;

import javax.inject.Inject;

import mobi.garlavel.social.auth.AuthSessionManager;

/**
 * Content preferences are the account's: the screen loads them only for a signed-in user.
 */
public class ContentPreferenceCriterion {

    private final AuthSessionManager authSessionManager;

    @Inject
    public ContentPreferenceCriterion(AuthSessionManager authSessionManager) {
        this.authSessionManager = authSessionManager;
    }

    public boolean isEnabled() {
        return authSessionManager.isUserLoggedIn();
    }
}
