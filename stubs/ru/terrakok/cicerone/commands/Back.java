// Stand-in for Cicerone 5 (ru.terrakok.cicerone), which no registry serves: the API the app calls.
package ru.terrakok.cicerone.commands;

/**
 * Closes the current screen.
 */
public class Back implements Command {
}
