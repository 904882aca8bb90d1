/*
 * Keeps the main screen's selected menu item in an activity-scoped object. Callers set it on
 * selection, write it to the outgoing Bundle in onSaveInstanceState, and read it back in
 * onRestoreInstanceState after recreation.
 */
package mobi.garlavel.gallery.cache;

import android.os.Bundle;

import androidx.annotation.Nullable;

import javax.inject.Inject;

import mobi.garlavel.di.scope.ActivityScope;
import mobi.garlavel.main.menu.MainMenuItem;

/**
 * The menu item the main screen shows, kept across the screen's re-creation.
 */
@ActivityScope
public class CurrentMenuItemProvider {

    private static final String CURRENT_MENU_ITEM_KEY = "mobi.garlavel.gallery.cache.CurrentMenuItemProvider.CURRENT_MENU_ITEM";

    @Nullable
    private MainMenuItem currentMenuItem;

    @Inject
    public CurrentMenuItemProvider() {
    }

    @Nullable
    public MainMenuItem getCurrentMenuItem() {
        return currentMenuItem;
    }

    public void setCurrentMenuItem(@Nullable MainMenuItem currentMenuItem) {
        this.currentMenuItem = currentMenuItem;
    }

    public void onSaveInstanceState(Bundle outState) {
        // The item is written even when null, so containsKey later holds true and a saved null
        // restores as null.
        outState.putSerializable(CURRENT_MENU_ITEM_KEY, currentMenuItem);
    }

    /**
     * A null state (first creation) keeps the current item.
     */
    public void onRestoreInstanceState(@Nullable Bundle savedInstanceState) {
        if (savedInstanceState != null && savedInstanceState.containsKey(CURRENT_MENU_ITEM_KEY)) {
            // The cast relies on the key holding only what onSaveInstanceState wrote under it.
            currentMenuItem = (MainMenuItem) savedInstanceState.getSerializable(CURRENT_MENU_ITEM_KEY);
        }
    }
}
