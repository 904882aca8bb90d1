package mobi.garlavel.main;

import android.content.Intent;

import androidx.annotation.NonNull;

import javax.inject.Inject;

import mobi.garlavel.app.Navigator;
import mobi.garlavel.di.scope.ActivityScope;
import mobi.garlavel.main.menu.navigation.RootNavigationController;
import mobi.garlavel.main.menu.regular.MenuController;
import mobi.garlavel.main.toolbar.ToolbarController;

/**
 * Handles the intents that the main screen is given (by the system or by its screens): a screen
 * that is no menu section (Navigator.INTENT_NONMENU_FRAGMENT) is added on top, any other intent
 * opens its menu section (MenuController.processMenuIntent).
 */
@ActivityScope
public class MenuIntentHandler {

    private final MenuController menuController;
    private final RootNavigationController rootNavigationController;

    @Inject
    public MenuIntentHandler(MenuController menuController, RootNavigationController rootNavigationController) {
        this.menuController = menuController;
        this.rootNavigationController = rootNavigationController;
    }

    public void handleIntent(@NonNull Intent intent) {
        String screenKey = intent.getStringExtra(Navigator.INTENT_NONMENU_FRAGMENT);
        if (screenKey != null) {
            rootNavigationController.navigateTo(screenKey, intent.getExtras());
        } else {
            menuController.processMenuIntent(intent);
        }
    }

    public void attachToolbarController(@NonNull ToolbarController toolbarController) {
        menuController.attachToolbarController(toolbarController);
    }

    public void detachToolbarController(@NonNull ToolbarController toolbarController) {
        menuController.detachToolbarController(toolbarController);
    }
}
