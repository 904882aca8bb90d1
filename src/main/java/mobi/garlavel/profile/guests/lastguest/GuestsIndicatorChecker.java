package mobi.garlavel.profile.guests.lastguest;

import javax.inject.Inject;

/**
  * hecks whether the own profile shows its last guests' indicator; the own profile takes it. No
 * file of the code calls a member of it.
 */
public class GuestsIndicatorChecker {

    @Inject
    public GuestsIndicatorChecker() {
    }
}
