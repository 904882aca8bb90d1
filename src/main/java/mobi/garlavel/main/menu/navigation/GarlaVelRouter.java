package mobi.garlavel.main.menu.navigation;

import mobi.garlavel.main.menu.navigation.commands.AddScreen;
import mobi.garlavel.main.menu.navigation.commands.RemoveByKey;

import ru.terrakok.cicerone.Router;
import ru.terrakok.cicerone.Screen;
import ru.terrakok.cicerone.commands.Command;

/**
 * The app's root router: the usual screen changes, any batch of commands, and results sent to
 * the screen that listens under a result code.
 */
public class GarlaVelRouter extends Router {

    @Override
    public void executeCommands(Command... commands) {
        super.executeCommands(commands);
    }

    public void sendCustomResult(Integer resultCode, Object result) {
        sendResult(resultCode, result);
    }

    /**
     * Opens the screen; with clearTop, an open screen of its key is brought back instead.
     */
    public void addScreen(Screen screen, boolean clearTop) {
        executeCommands(new AddScreen(screen, clearTop));
    }

    /**
     * Closes the open screen of the key (and those above it). The navigator animates as for any
     * back move, so the flag is not needed to carry it out.
     */
    public void removeByKey(String screenKey, boolean isAnimated) {
        executeCommands(new RemoveByKey(screenKey));
    }
}
