/*
 * Static methods that match MenuManager.MenuListener's callbacks; each takes the listener (and the
 * item, where there is one) and does nothing, so calling one leaves the listener untouched.
 */
package mobi.garlavel.main.menu;

/**
 * The menu listener's callbacks that a listener leaves as they are: none does anything.
 */
public final class MenuListenerUtils {

    /**
     * Private, so the class only offers its static methods and is never instantiated.
     */
    private MenuListenerUtils() {
    }

    public static void onMenuItemSelected(MenuManager.MenuListener listener, MainMenuItem item) {
    }

    public static void onMenuReset(MenuManager.MenuListener listener) {
    }

    public static void onMenuClosed(MenuManager.MenuListener listener) {
    }

    public static void onMenuOpening(MenuManager.MenuListener listener) {
    }

    public static void onMenuClosing(MenuManager.MenuListener listener) {
    }

    public static void onMenuStateChanged(MenuManager.MenuListener listener) {
    }

    public static void onMenuBound(MenuManager.MenuListener listener, MainMenuItem item) {
    }

    public static void onMenuOpened(MenuManager.MenuListener listener) {
    }

    public static void onMenuCollapsed(MenuManager.MenuListener listener) {
    }
}
