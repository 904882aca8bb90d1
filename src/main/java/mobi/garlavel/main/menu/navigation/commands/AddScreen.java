package mobi.garlavel.main.menu.navigation.commands;

import ru.terrakok.cicerone.Screen;
import ru.terrakok.cicerone.commands.Forward;

/**
 * Opens the screen on top of the current one; with clearTop, a screen of the same key that is
 * already open is brought back instead, closing those above it.
 */
public class AddScreen extends Forward {
    private final boolean clearTop;

    public AddScreen(Screen screen, boolean clearTop) {
        super(screen);
        this.clearTop = clearTop;
    }

    public boolean isClearTop() {
        return clearTop;
    }
}
