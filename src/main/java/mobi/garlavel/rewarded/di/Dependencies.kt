package mobi.garlavel.rewarded.di

/**
 * What the screen that opens the rewarded ad's loader (mobi.garlavel.rewarded.ui) hands it; the
 * loader needs nothing of it yet.
 */
interface Dependencies
