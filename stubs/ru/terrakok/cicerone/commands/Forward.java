// Stand-in for Cicerone 5 (ru.terrakok.cicerone), which no registry serves: the API the app calls.
package ru.terrakok.cicerone.commands;

import ru.terrakok.cicerone.Screen;

/**
 * Opens screen on top of the current one.
 */
public class Forward implements Command {
    private final Screen screen;

    public Forward(Screen screen) {
        this.screen = screen;
    }

    public Screen getScreen() {
        return screen;
    }
}
