package mobi.garlavel.arch.model

/**
 * Marks a class that loads and stores data for the screens.
 */
interface Repository
