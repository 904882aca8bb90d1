// Stand-in for Cicerone 5 (ru.terrakok.cicerone), which no registry serves: the API the app calls.
package ru.terrakok.cicerone;

import ru.terrakok.cicerone.commands.Command;

/**
 * Carries out navigation commands, e.g. on an activity's fragments.
 */
public interface Navigator {
    void applyCommands(Command[] commands);
}
