package mobi.garlavel.main.menu;

import android.content.Intent;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import javax.inject.Inject;

import mobi.garlavel.main.menu.navigation.fragments.FragmentCreator;
import mobi.garlavel.main.menu.navigation.fragments.FragmentCreatorsProvider;

import ru.terrakok.cicerone.android.support.SupportAppScreen;

/**
 * Turns a screen key (a menu item's name or a screen's name) into the screen the router shows:
 * its fragment is made, when the screen is shown, by the first creator that knows the key.
 */
public class SupportScreenConverter {

    private final FragmentCreatorsProvider fragmentCreatorsProvider;

    @Inject
    public SupportScreenConverter(FragmentCreatorsProvider fragmentCreatorsProvider) {
        this.fragmentCreatorsProvider = fragmentCreatorsProvider;
    }

    public SupportAppScreen convert(String screenKey, @Nullable Object args, @Nullable Intent intent) {
        return new CreatedScreen(screenKey, args, intent);
    }

    private final class CreatedScreen extends SupportAppScreen {
        @Nullable
        private final Object args;
        @Nullable
        private final Intent intent;

        CreatedScreen(String screenKey, @Nullable Object args, @Nullable Intent intent) {
            this.screenKey = screenKey;
            this.args = args;
            this.intent = intent;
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
    }
}
