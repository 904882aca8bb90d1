package mobi.garlavel.profile;

import javax.inject.Inject;

/**
  * he app bar of a user's profile (its head over the cover); the own and other profiles take it. No
 * file of the code calls a member of it.
 */
public class ProfileAppBarController {

    @Inject
    public ProfileAppBarController() {
    }
}
