/*
 * Cross-fades a fragment change on screens whose smallest width is under 600dp, and passes other
 * screens on to the next animator.
 */
package mobi.garlavel.main.menu.navigation.animators;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import mobi.garlavel.main.menu.navigation.MenuFragmentNavigator;

import ru.terrakok.cicerone.commands.Command;

/**
 * On a phone (smallest width under 600dp) a screen that takes another's place cross-fades with it.
 */
public class PhoneFragmentTransactionAnimator implements MenuFragmentNavigator.FragmentTransactionAnimator {

    private static final int TABLET_SMALLEST_WIDTH_DP = 600;

    @Override
    public boolean setupAnimation(@NonNull Command command, @Nullable Fragment currentFragment,
                                  @NonNull Fragment nextFragment, @NonNull FragmentTransaction transaction) {
        // Returns false when there is no current fragment (the first screen) or the width is 600dp
        // or more: 360dp fades, 600dp does not.
        if (currentFragment == null || currentFragment.getResources().getConfiguration().smallestScreenWidthDp >= TABLET_SMALLEST_WIDTH_DP) {
            return false;
        }
        // Only enter and exit animations are set, so popping this entry runs none.
        transaction.setCustomAnimations(android.R.anim.fade_in, android.R.anim.fade_out);
        return true;
    }
}
