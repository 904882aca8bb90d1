package mobi.garlavel.main.menu;

import android.content.Intent;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import javax.inject.Inject;

import mobi.garlavel.main.menu.navigation.fragments.FragmentCreator;
import mobi.garlavel.main.menu.navigation.fragments.FragmentCreatorsProvider;

import ru.terrakok.cicerone.android.support.SupportAppScreen;

/**
 * Turns a screen key, its arguments and the main screen's intent into a router screen, whose
 * fragment the first creator that knows the key makes.
 */
public class SupportScreenConverter {

    private final FragmentCreatorsProvider fragmentCreatorsProvider;

    @Inject
    public SupportScreenConverter(FragmentCreatorsProvider fragmentCreatorsProvider) {
        this.fragmentCreatorsProvider = fragmentCreatorsProvider;
    }

    public SupportAppScreen convert(String screenKey, @Nullable Object args, @Nullable Intent intent) {
        return new SupportAppScreen() {
            {
                this.screenKey = screenKey;
            }

            @Override
            public Fragment getFragment() {
                for (FragmentCreator creator : fragmentCreatorsProvider.getCreators()) {
                    Fragment fragment = creator.createFragment(screenKey, args, intent);
                    if (fragment != null) {
                        return fragment;
                    }
                }
                return null;
            }
        };
    }
}
