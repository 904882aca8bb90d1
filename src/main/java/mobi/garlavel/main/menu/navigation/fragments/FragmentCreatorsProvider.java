package mobi.garlavel.main.menu.navigation.fragments;

import java.util.Arrays;
import java.util.List;

import javax.inject.Inject;

import mobi.garlavel.social.auth.AuthFragmentCreator;

/**
 * The creators of the main screen's fragments, asked in this order: the menu sections, the other
 * screens, the sign-in screens.
 */
public class FragmentCreatorsProvider {

    private final List<FragmentCreator> creators;

    @Inject
    public FragmentCreatorsProvider(NonMenuFragmentCreator nonMenuCreator, MenuFragmentCreator menuCreator,
                                    AuthFragmentCreator authCreator) {
        creators = Arrays.asList(menuCreator, nonMenuCreator, authCreator);
    }

    public List<FragmentCreator> getCreators() {
        return creators;
    }
}
