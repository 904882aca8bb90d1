package mobi.garlavel.main.menu.navigation.commands;

import ru.terrakok.cicerone.commands.Command;

/**
 * Closes the open screen of the given key, with those above it.
 */
public class RemoveByKey implements Command {
    private final String screenKey;

    public RemoveByKey(String screenKey) {
        this.screenKey = screenKey;
    }

    public String getScreenKey() {
        return screenKey;
    }
}
