// Stand-in for Cicerone 5 (ru.terrakok.cicerone), which no registry serves: the API the app calls.
package ru.terrakok.cicerone;

import java.util.ArrayDeque;
import java.util.Queue;

import ru.terrakok.cicerone.commands.Command;

/**
 * Passes commands to the attached navigator, and keeps them while none is attached.
 */
class CommandBuffer implements NavigatorHolder {
    private final Queue<Command[]> pending = new ArrayDeque<>();
    private Navigator navigator;

    @Override
    public void setNavigator(Navigator navigator) {
        this.navigator = navigator;
        while (!pending.isEmpty() && this.navigator != null) {
            executeCommands(pending.poll());
        }
    }

    @Override
    public void removeNavigator() {
        navigator = null;
    }

    void executeCommands(Command[] commands) {
        if (navigator != null) {
            navigator.applyCommands(commands);
        } else {
            pending.add(commands);
        }
    }
}
