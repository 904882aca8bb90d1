// Stand-in for Cicerone 5 (ru.terrakok.cicerone), which no registry serves: the API the app calls.
package ru.terrakok.cicerone.commands;

/**
 * A navigation command, carried out by a navigator.
 */
public interface Command {
}
