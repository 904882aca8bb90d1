package mobi.garlavel.profile.experience;

import javax.inject.Inject;

/**
  * hether a profile shows the user's meme experience; the own and other profiles take it. No file
 * of the code calls a member of it.
 */
public class MemeExperienceCriterion {

    @Inject
    public MemeExperienceCriterion() {
    }
}
