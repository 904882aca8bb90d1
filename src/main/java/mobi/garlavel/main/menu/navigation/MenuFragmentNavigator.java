/*
 * Carries out the router's command batches on one fragment container, keeping a list of back-stack
 * names next to the fragment manager. Each batch first flushes pending transactions and copies the
 * manager's back stack into that list. It then applies the commands in order, and each command
 * updates the list at once because commits run later, so a later command in the same batch sees
 * the stack the earlier ones left. New screens are pushed under their screen key, back moves pop
 * by key, and each new fragment's transaction is offered to the animators in list order.
 */
package mobi.garlavel.main.menu.navigation;

import android.content.Intent;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import co.milavia.bricks.SoftAssert;

import java.util.ArrayList;
import java.util.List;

import mobi.garlavel.main.menu.navigation.commands.AddScreen;
import mobi.garlavel.main.menu.navigation.commands.ForwardWithReorderingAllowed;
import mobi.garlavel.main.menu.navigation.commands.NavigateThroughCommand;
import mobi.garlavel.main.menu.navigation.commands.NavigateThroughEntry;
import mobi.garlavel.main.menu.navigation.commands.RemoveByKey;

import ru.terrakok.cicerone.Navigator;
import ru.terrakok.cicerone.Screen;
import ru.terrakok.cicerone.android.support.SupportAppScreen;
import ru.terrakok.cicerone.commands.Back;
import ru.terrakok.cicerone.commands.BackTo;
import ru.terrakok.cicerone.commands.Command;
import ru.terrakok.cicerone.commands.Forward;
import ru.terrakok.cicerone.commands.Replace;

/**
 * Carries the router's commands out on the main screen's fragments: each screen is a fragment in
 * the container, on the back stack under its screen key (the root screen stands below the back
 * stack); a screen that is another activity is started. A screen whose fragment can't be made
 * (its section is not available) is left out, and the screen shown stays.
 */
public class MenuFragmentNavigator implements Navigator {

    /**
     * Sets a transaction's animations up; the first animator that takes a transaction animates it.
     */
    public interface FragmentTransactionAnimator {
        /**
         * @return true when it animated the transaction
         */
        boolean setupAnimation(@NonNull Command command, @Nullable Fragment currentFragment,
                               @NonNull Fragment nextFragment, @NonNull FragmentTransaction transaction);
    }

    private final FragmentActivity activity;
    private final FragmentManager fragmentManager;
    private final int containerId;
    private final List<FragmentTransactionAnimator> animators;
    /**
     * Screen keys of the back-stack entries, bottom first. The root screen is not in it, so an
     * empty list means the root is shown.
     */
    private final List<String> localStack = new ArrayList<>();

    public MenuFragmentNavigator(FragmentActivity activity, int containerId, List<FragmentTransactionAnimator> animators) {
        this.activity = activity;
        this.fragmentManager = activity.getSupportFragmentManager();
        this.containerId = containerId;
        this.animators = animators;
    }

    /**
     * Takes the back stack over again as the fragment manager has it (e.g. after the screen was
     * re-created).
     */
    public void onResume() {
        copyStack();
    }

    @Override
    public void applyCommands(Command[] commands) {
        // Runs commits left pending by an earlier batch, so the back stack copied next is
        // complete.
        fragmentManager.executePendingTransactions();
        copyStack();
        for (Command command : commands) {
            applyCommand(command);
        }
    }

    private void copyStack() {
        localStack.clear();
        for (int i = 0; i < fragmentManager.getBackStackEntryCount(); i++) {
            localStack.add(fragmentManager.getBackStackEntryAt(i).getName());
        }
    }

    /**
     * AddScreen is tested before Forward because it is itself a Forward; tested later, it would be
     * pushed without its clearTop handling. ForwardWithReorderingAllowed is also a Forward and
     * goes to the forward branch. Commands of any other type do nothing.
     */
    private void applyCommand(Command command) {
        if (command instanceof AddScreen) {
            addScreen((AddScreen) command);
        } else if (command instanceof Forward) {
            forward(command, ((Forward) command).getScreen());
        } else if (command instanceof NavigateThroughCommand) {
            // Each entry is pushed in list order with the NavigateThroughCommand itself as the
            // command, so an animator that checks for a Forward leaves these pushes unanimated.
            for (NavigateThroughEntry entry : ((NavigateThroughCommand) command).getEntries()) {
                forward(command, entry.getScreen());
            }
        } else if (command instanceof Replace) {
            replace((Replace) command);
        } else if (command instanceof BackTo) {
            backTo((BackTo) command);
        } else if (command instanceof RemoveByKey) {
            backToKey(((RemoveByKey) command).getScreenKey(), true);
        } else if (command instanceof Back) {
            back();
        }
    }

    @Nullable
    private Fragment createFragment(Screen screen) {
        // Only a SupportAppScreen can give a fragment. Any other screen, or one that returns no
        // fragment, yields null after the soft assertion.
        Fragment fragment = screen instanceof SupportAppScreen ? ((SupportAppScreen) screen).getFragment() : null;
        if (fragment == null) {
            SoftAssert.fail("Can't create a screen: " + screen.getScreenKey());
        }
        return fragment;
    }

    private void forward(Command command, Screen screen) {
        // A screen with an activity intent starts that activity and leaves both the back stack and
        // the list unchanged.
        Intent intent = screen instanceof SupportAppScreen ? ((SupportAppScreen) screen).getActivityIntent(activity) : null;
        if (intent != null) {
            activity.startActivity(intent);
            return;
        }
        Fragment fragment = createFragment(screen);
        if (fragment == null) {
            return;
        }
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        setupAnimation(command, fragment, transaction);
        // The fragment is tagged and pushed under the screen key, the name that backToKey later
        // pops to. Reordering is allowed only for ForwardWithReorderingAllowed.
        transaction.setReorderingAllowed(command instanceof ForwardWithReorderingAllowed)
                .replace(containerId, fragment, screen.getScreenKey())
                .addToBackStack(screen.getScreenKey())
                .commit();
        localStack.add(screen.getScreenKey());
    }

    private void addScreen(AddScreen command) {
        String screenKey = command.getScreen().getScreenKey();
        // With clearTop and the key already in the stack, the entries above its newest entry are
        // popped so that it becomes the top: stack [A, B, C] with AddScreen(A, true) leaves [A].
        // Otherwise the screen is pushed even if its key is already present.
        if (command.isClearTop() && localStack.contains(screenKey)) {
            backToKey(screenKey, false);
        } else {
            forward(command, command.getScreen());
        }
    }

    /**
     * On the root screen the screen's fragment takes the root's place; above it, the top screen's.
     */
    private void replace(Replace command) {
        Screen screen = command.getScreen();
        Fragment fragment = createFragment(screen);
        if (fragment == null) {
            return;
        }
        // Above the root, the top entry is popped and the new screen pushed in its place: [A, B]
        // with Replace(C) gives [A, C].
        if (!localStack.isEmpty()) {
            fragmentManager.popBackStack();
            localStack.remove(localStack.size() - 1);
            forward(command, screen);
            return;
        }
        // On the root, the container's fragment is swapped without a back-stack entry, so the list
        // stays empty and back still finishes the activity.
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        setupAnimation(command, fragment, transaction);
        transaction.replace(containerId, fragment, screen.getScreenKey()).commit();
    }

    private void backTo(BackTo command) {
        Screen screen = command.getScreen();
        // A null screen and a key not in the stack both return to the root; a known key pops down
        // to its newest entry and keeps it.
        if (screen == null) {
            backToRoot();
        } else if (localStack.contains(screen.getScreenKey())) {
            backToKey(screen.getScreenKey(), false);
        } else {
            backToRoot();
        }
    }

    private void backToKey(String screenKey, boolean inclusive) {
        // Takes the newest entry of the key, as popping by name in the fragment manager does. An
        // unknown key pops nothing.
        int index = localStack.lastIndexOf(screenKey);
        if (index < 0) {
            return;
        }
        fragmentManager.popBackStack(screenKey, inclusive ? FragmentManager.POP_BACK_STACK_INCLUSIVE : 0);
        // Trims the list as the pop trims the back stack: [A, B, C] with B gives [A] when
        // inclusive and [A, B] when not.
        localStack.subList(inclusive ? index : index + 1, localStack.size()).clear();
    }

    private void backToRoot() {
        // A null name with the inclusive flag pops every back-stack entry, leaving only the root.
        fragmentManager.popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
        localStack.clear();
    }

    /**
     * On the root screen, back leaves the main screen.
     */
    private void back() {
        if (localStack.isEmpty()) {
            activity.finish();
        } else {
            fragmentManager.popBackStack();
            localStack.remove(localStack.size() - 1);
        }
    }

    private void setupAnimation(Command command, Fragment nextFragment, FragmentTransaction transaction) {
        // The fragment in the container before this transaction counts as the current one; it is
        // null when the container is empty. The first animator that returns true ends the loop; if
        // none does, the transaction gets no custom animations.
        Fragment currentFragment = fragmentManager.findFragmentById(containerId);
        for (FragmentTransactionAnimator animator : animators) {
            if (animator.setupAnimation(command, currentFragment, nextFragment, transaction)) {
                return;
            }
        }
    }
}
