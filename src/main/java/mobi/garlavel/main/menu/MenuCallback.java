package mobi.garlavel.main.menu;

/** Hears the bottom menu open. */
public interface MenuCallback {

    void onMenuOpened();
}
