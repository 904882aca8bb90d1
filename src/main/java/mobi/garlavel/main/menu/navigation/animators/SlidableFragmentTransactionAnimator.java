/*
 * Slides a screen pushed by a Forward command, or a subclass of it, in over the shown one. Other
 * commands, and the first screen, are passed to the next animator.
 */
package mobi.garlavel.main.menu.navigation.animators;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import mobi.garlavel.main.menu.navigation.MenuFragmentNavigator;

import ru.terrakok.cicerone.commands.Command;
import ru.terrakok.cicerone.commands.Forward;

/**
 * A screen opened on top of another slides in over it, and slides out when it is closed.
 */
public class SlidableFragmentTransactionAnimator implements MenuFragmentNavigator.FragmentTransactionAnimator {

    @Override
    public boolean setupAnimation(@NonNull Command command, @Nullable Fragment currentFragment,
                                  @NonNull Fragment nextFragment, @NonNull FragmentTransaction transaction) {
        if (!(command instanceof Forward) || currentFragment == null) {
            return false;
        }
        // The new screen slides in from the left while the old one fades out; on pop, the old
        // screen fades back in and the closed one slides out to the right.
        transaction.setCustomAnimations(android.R.anim.slide_in_left, android.R.anim.fade_out,
                android.R.anim.fade_in, android.R.anim.slide_out_right);
        return true;
    }
}
