/*
 * Fans each menu action out to every registered listener, in the order they were added. Listeners
 * join and leave through add and remove. Every dispatch method walks a copy of the list, and the
 * listener interface's empty defaults let each listener override only the actions it handles.
 */
package mobi.garlavel.main.menu;

import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import mobi.garlavel.di.scope.ActivityScope;

/**
 * Hands the main menu's actions (from the menu and toolbar views) on to the activity's listeners
 * (menu controller, analytics, feeds).
 */
@ActivityScope
public class MenuActionsDirector {

    /**
     * Holds each listener once; adding one that is already present keeps its first position.
     */
    private final List<MenuActionListener> listeners = new ArrayList<>();

    @Inject
    public MenuActionsDirector() {
    }

    public void addActionListener(MenuActionListener listener) {
        if (!listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public void removeActionListener(MenuActionListener listener) {
        listeners.remove(listener);
    }

    public void addMeme() {
        // Iterates over a copy, so a listener may add or remove listeners during dispatch without
        // breaking the loop; the change takes effect from the next action.
        for (MenuActionListener listener : new ArrayList<>(listeners)) {
            listener.addMeme();
        }
    }

    public void menuBack() {
        for (MenuActionListener listener : new ArrayList<>(listeners)) {
            listener.menuBack();
        }
    }

    public void showMenu() {
        for (MenuActionListener listener : new ArrayList<>(listeners)) {
            listener.showMenu();
        }
    }

    public void hideMenu() {
        for (MenuActionListener listener : new ArrayList<>(listeners)) {
            listener.hideMenu();
        }
    }

    public void onMenuShown() {
        for (MenuActionListener listener : new ArrayList<>(listeners)) {
            listener.onMenuShown();
        }
    }

    public void onMenuHidden() {
        for (MenuActionListener listener : new ArrayList<>(listeners)) {
            listener.onMenuHidden();
        }
    }

    /**
     * A tap on a menu item.
     */
    public void onMenuItemClick(@Nullable MainMenuItem item) {
        // A null item is passed on unchanged, so listeners must accept it.
        for (MenuActionListener listener : new ArrayList<>(listeners)) {
            listener.onMenuItemClick(item);
        }
    }

    /**
     * The item the main screen now shows (after a tap or any other move to a section).
     */
    public void onMenuItemSelected(@Nullable MainMenuItem item) {
        for (MenuActionListener listener : new ArrayList<>(listeners)) {
            listener.onMenuItemSelected(item);
        }
    }

    /**
     * Each listener takes the actions it needs.
     */
    public interface MenuActionListener {
        /**
         * Empty by default, so an action that no listener overrides has no effect.
         */
        default void addMeme() {
        }

        default void menuBack() {
        }

        default void showMenu() {
        }

        default void hideMenu() {
        }

        default void onMenuShown() {
        }

        default void onMenuHidden() {
        }

        default void onMenuItemClick(@Nullable MainMenuItem item) {
        }

        default void onMenuItemSelected(@Nullable MainMenuItem item) {
        }
    }
}
