package app.startup

import tasks.StartupTask

interface StartupProcessor {
    /**
     * Takes the startup tasks and returns the collection to use in their place.
     */
    fun process(startups: Collection<StartupTask>): Collection<StartupTask>
}
