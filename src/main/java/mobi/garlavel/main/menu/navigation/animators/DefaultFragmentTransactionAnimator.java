/*
 * Ends the animator chain with no animation. Zero resource ids for enter, exit, pop enter and pop
 * exit turn every transition off.
 */
package mobi.garlavel.main.menu.navigation.animators;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import mobi.garlavel.main.menu.navigation.MenuFragmentNavigator;

import ru.terrakok.cicerone.commands.Command;

/**
 * The last of the animators: the screen changes with no animation.
 */
public class DefaultFragmentTransactionAnimator implements MenuFragmentNavigator.FragmentTransactionAnimator {

    @Override
    public boolean setupAnimation(@NonNull Command command, @Nullable Fragment currentFragment,
                                  @NonNull Fragment nextFragment, @NonNull FragmentTransaction transaction) {
        transaction.setCustomAnimations(0, 0, 0, 0);
        // It returns true for every command, so any animator placed after this one is never asked.
        return true;
    }
}
