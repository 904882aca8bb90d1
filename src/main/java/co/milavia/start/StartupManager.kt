package co.`milavia`.start

import co.`milavia`.start.sort.TopologicalSorter
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.joinAll
import kotlinx.coroutines.launch

/**
 * Runs the application's startups: sorted so that dependencies come first, each one is launched
 * in [scope] and waits for the startups it depends on. Startups without a dependency between them
 * run side by side.
 */
class StartupManager(private val scope: CoroutineScope) {

    private val pending = LinkedHashSet<Class<out Startup>>()

    /**
     * The first startup, in start order, that has not finished yet; null once all have.
     */
    fun pendingStartup(): Class<out Startup>? = synchronized(pending) { pending.firstOrNull() }

    /**
     * Launches [startups] and returns the job that completes when all of them have run. A failing
     * startup fails the returned job.
     */
    fun start(startups: Collection<Startup>): Job {
        val sorted = TopologicalSorter().sort(startups)
        synchronized(pending) { sorted.mapTo(pending) { it.javaClass } }
        return scope.launch {
            val jobs = HashMap<Class<*>, Job>()
            for (startup in sorted) {
                // The sorter puts dependencies first, so their jobs are already launched.
                val dependencies = startup.dependencies().map { jobs.getValue(it) }
                jobs[startup.javaClass] = launch {
                    dependencies.joinAll()
                    startup.run()
                    synchronized(pending) { pending.remove(startup.javaClass) }
                }
            }
        }
    }
}
