package mobi.garlavel.main.menu.navigation.fragments;

import java.util.Arrays;
import java.util.List;

import javax.inject.Inject;

import mobi.garlavel.social.auth.AuthFragmentCreator;

/**
 * The creators of the main screen's fragments, asked in turn: the menu sections, the auth
 * screens, then the other screens.
 */
public class FragmentCreatorsProvider {

    private final List<FragmentCreator> creators;

    @Inject
    public FragmentCreatorsProvider(NonMenuFragmentCreator nonMenuCreator, MenuFragmentCreator menuCreator,
                                    AuthFragmentCreator authCreator) {
        creators = Arrays.asList(menuCreator, authCreator, nonMenuCreator);
    }

    public List<FragmentCreator> getCreators() {
        return creators;
    }
}
