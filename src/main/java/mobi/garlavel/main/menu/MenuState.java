package mobi.garlavel.main.menu;

/**
 * Where the main menu is: shown, hidden, or on its way between the two (an animation runs).
 */
public enum MenuState {
    SHOWN,
    HIDDEN,
    IN_PROCESS
}
