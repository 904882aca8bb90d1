/*
 * Holds one screen of a NavigateThroughCommand; the navigator pushes each entry's screen in list
 * order.
 */
package mobi.garlavel.main.menu.navigation.commands;

import ru.terrakok.cicerone.Screen;

/**
 * One screen of a {@link NavigateThroughCommand}.
 */
public class NavigateThroughEntry {
    private final Screen screen;

    public NavigateThroughEntry(Screen screen) {
        this.screen = screen;
    }

    public Screen getScreen() {
        return screen;
    }
}
