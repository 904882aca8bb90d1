package mobi.garlavel.main.menu;

/** The main menu's items that a page opens after signing in. */
public enum ProfileMenuItem {
    COLLECTIVE
}
