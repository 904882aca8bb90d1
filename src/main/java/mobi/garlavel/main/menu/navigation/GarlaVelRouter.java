package mobi.garlavel.main.menu.navigation;

import ru.terrakok.cicerone.Router;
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
}
