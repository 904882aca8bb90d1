package mobi.garlavel.arch.model

/**
 * Marks a class that decides whether a feature or an experiment applies.
 */
interface Criterion
