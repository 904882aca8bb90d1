package mobi.garlavel.explore2.di

import androidx.fragment.app.Fragment
import mobi.garlavel.app.GarlaVelActivity
import mobi.garlavel.di.Injector

/**
 * Injects the explore screen's fragments from an explore graph of their own (the fragment graph's
 * entry exploreTwoGraph), whose scope holds a page's report and player.
 */
object ExploreTwoInjector {

    /** The fragment's explore graph, which it is injected from. */
    fun graph(fragment: Fragment): Any {
        val activityComponent = (fragment.requireActivity() as GarlaVelActivity).activityComponent
        val fragmentGraph = Injector.createFragmentComponent(activityComponent, fragment)
        for (graph in fragmentGraph.javaClass.interfaces) {
            val entry = try {
                graph.getMethod("exploreTwoGraph")
            } catch (e: NoSuchMethodException) {
                continue
            }
            return entry.invoke(fragmentGraph)
        }
        throw IllegalStateException("The fragment graph has no exploreTwoGraph")
    }

    fun inject(fragment: Fragment): Any = graph(fragment).also { Injector.inject(it, fragment) }
}
