package mobi.garlavel.arch.model

/**
 * Marks a class that keeps and changes a piece of the app's state.
 */
interface Manager
