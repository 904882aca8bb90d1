package mobi.garlavel.main.menu.navigation.commands;

import ru.terrakok.cicerone.Screen;
import ru.terrakok.cicerone.commands.Forward;

/**
 * Opens the screen on top of the current one in a transaction that may reorder its operations
 * (fragments are not created and destroyed in between).
 */
public class ForwardWithReorderingAllowed extends Forward {

    public ForwardWithReorderingAllowed(Screen screen) {
        super(screen);
    }
}
