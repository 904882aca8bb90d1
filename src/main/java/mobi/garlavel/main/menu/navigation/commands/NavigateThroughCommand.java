package mobi.garlavel.main.menu.navigation.commands;

import java.util.List;

import ru.terrakok.cicerone.commands.Command;

/**
 * Opens the screens one on top of the other, in their order; the last one is shown.
 */
public class NavigateThroughCommand implements Command {
    private final List<NavigateThroughEntry> entries;

    public NavigateThroughCommand(List<NavigateThroughEntry> entries) {
        this.entries = entries;
    }

    public List<NavigateThroughEntry> getEntries() {
        return entries;
    }
}
