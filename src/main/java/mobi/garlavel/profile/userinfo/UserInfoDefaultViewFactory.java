package mobi.garlavel.profile.userinfo;

import javax.inject.Inject;

/**
  * akes the default views of a profile's user info; the own and other profiles take it. No file of
 * the code calls a member of it.
 */
public class UserInfoDefaultViewFactory {

    @Inject
    public UserInfoDefaultViewFactory() {
    }
}
