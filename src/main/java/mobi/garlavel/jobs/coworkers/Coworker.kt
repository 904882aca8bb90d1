package mobi.garlavel.jobs.coworkers

/**
 * The work that one of the app's background works does: it answers with a [CoworkResult].
 */
interface Coworker
