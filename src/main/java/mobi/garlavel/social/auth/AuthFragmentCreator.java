package mobi.garlavel.social.auth;

import android.content.Intent;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import javax.inject.Inject;

import mobi.garlavel.main.menu.navigation.fragments.FragmentCreator;

/**
 * Makes the sign-in screens that the main screen shows (their screen keys are the views' tags).
 */
public class AuthFragmentCreator implements FragmentCreator {

    @Inject
    public AuthFragmentCreator() {
    }

    @Nullable
    @Override
    public Fragment createFragment(String screenKey, @Nullable Object args, @Nullable Intent intent) {
        switch (screenKey) {
            default:
                return null;
        }
    }
}
