package mobi.garlavel.main.menu;

/**
 * Hears the menu: any of its events (opened, closed, an item chosen).
 */
public interface MenuListener {

    void onMenuEvent();
}
