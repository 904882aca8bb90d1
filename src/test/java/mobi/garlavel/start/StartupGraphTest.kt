/*
 * Checks how StartupManager orders and runs a graph of Startup objects. Each Recording subclass
 * appends its own simple class name to the shared runs list when it runs, so that list is the
 * observed order of execution. The start helper runs the manager on a runBlocking scope and waits
 * for the job it returns, so every test reads runs only after the whole graph has finished or
 * thrown. The cases cover ordering by dependency and priority, a lazy startup held back until
 * DIStartup completes, and refusal of a missing dependency or a cycle.
 */
package mobi.garlavel.start

import co.`milavia`.start.Priority
import co.`milavia`.start.Startup
import co.`milavia`.start.StartupManager
import co.`milavia`.start.commons.LazyStartup
import kotlinx.coroutines.runBlocking
import mobi.garlavel.app.start.commons.LazyMainProcessOnlyStartup
import mobi.garlavel.app.start.regular.DIStartup
import org.robolectric.RuntimeEnvironment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class StartupGraphTest {

    /**
     * Filled by every Recording of the same test instance; the repeated test clears it itself
     * between rounds.
     */
    private val runs = ArrayList<String>()

    /**
     * Inner, so run can reach runs; javaClass.simpleName gives the subclass name, such as
     * "Splash", not "Recording".
     */
    private open inner class Recording(
        private val dependencies: List<Class<out Startup>> = emptyList(),
        override val priority: Priority = Priority.NORMAL,
    ) : Startup {
        override fun dependencies() = dependencies
        override suspend fun run() {
            runs.add(javaClass.simpleName)
        }
    }

    private inner class Prefs : Recording()
    private inner class Di : Recording(listOf(Prefs::class.java))
    private inner class Splash : Recording(listOf(Di::class.java, Prefs::class.java))
    /**
     * Needs nothing and is HIGH, so in the first test it runs before Prefs even though it is
     * passed last.
     */
    private inner class Crashes : Recording(priority = Priority.HIGH)
    private inner class Urgent : Recording(listOf(Di::class.java, Prefs::class.java), Priority.HIGH)
    /**
     * CycleA and CycleB each name the other, so no order exists in which both run after their
     * dependency.
     */
    private inner class CycleA : Recording(listOf(CycleB::class.java))
    private inner class CycleB : Recording(listOf(CycleA::class.java))

    /**
     * runBlocking returns only after join, so an exception from start or from the graph reaches
     * the caller, which the runCatching calls in the last test rely on.
     */
    private fun start(vararg startups: Startup) = runBlocking {
        StartupManager(this).start(startups.toList()).join()
    }

    @Test
    fun runsEachStartupAfterItsDependenciesAndHigherPriorityFirst() {
        start(Splash(), Di(), Prefs(), Crashes())

        // Crashes is HIGH with no dependencies, so it runs first; then Prefs, Di (needs Prefs),
        // and Splash (needs Di and Prefs), whatever order the arguments came in.
        assertEquals(listOf("Crashes", "Prefs", "Di", "Splash"), runs)
    }

    @Test
    fun aDependencyReachedAgainDeeperStillRunsBeforeItsDependents() {
        // Whichever of Di and Prefs the sorter reaches first, Urgent (high priority) waits for Di.
        repeat(20) {
            runs.clear()
            // Run twenty times because an order that depends on which node the sorter reaches
            // first can pass once by chance.
            start(Urgent(), Di(), Prefs())
            assertEquals(listOf("Prefs", "Di", "Urgent"), runs)
        }
    }

    @Test
    fun lazyStartupTakesItsWorkFromTheGraphOnlyOnceTheGraphIsBuilt() = runBlocking {
        val di = DIStartup()
        val application = RuntimeEnvironment.getApplication()
        val lazy = object : LazyMainProcessOnlyStartup(application, { runs.add("init"); Work() }) {
            override fun dependencies() = listOf(DIStartup::class.java)
        }
        val manager = StartupManager(this)
        val all = manager.start(listOf(lazy, di))
        // Three yields give the manager's coroutines a chance to run; because DIStartup is not
        // completed, neither the lazy factory nor its work may have run yet.
        repeat(3) { kotlinx.coroutines.yield() }
        assertTrue(runs.isEmpty())
        // what the splash reports it waits for
        assertEquals(DIStartup::class.java, manager.pendingStartup())

        // Completing DIStartup releases its dependent: the factory runs first ("init") and then
        // the Work it returned ("work").
        di.complete()
        all.join()

        assertEquals(listOf("init", "work"), runs)
        assertEquals(null, manager.pendingStartup())
    }

    private inner class Work : LazyStartup.Initialization {
        override suspend fun performInit() {
            runs.add("work")
        }
    }

    @Test
    fun refusesAMissingDependencyAndACycle() {
        val missing = runCatching { start(Splash(), Prefs()) }.exceptionOrNull()
        assertEquals("Startup ${Di::class.java} is not provided", missing?.message)

        // Prefs is valid on its own, yet runs stays empty below: the whole graph is refused before
        // any startup runs.
        val cycle = runCatching { start(Prefs(), CycleA(), CycleB()) }.exceptionOrNull()
        assertEquals("Cycle detected", cycle?.message)
        assertTrue(runs.isEmpty())
    }
}
