package injection

import androidx.fragment.app.Fragment
import dependency.FragmentDependencies
import mobi.garlavel.di.Injector

/**
 * Injects a feature's fragment from a graph of its own, made under its parent's graph (the
 * activity graph's entry [FEATURE_GRAPH_FACTORY]).
 */
class FragmentInjector private constructor() {

    fun prepare(dependencies: FragmentDependencies, parentComponent: Any): Prepared =
        Prepared(dependencies, parentComponent)

    class Prepared internal constructor(
        val dependencies: FragmentDependencies,
        private val parentComponent: Any
    ) {

        fun inject(fragment: Fragment) {
            val graph = Injector.createChildComponent(parentComponent, FEATURE_GRAPH_FACTORY, fragment)
            Injector.inject(graph, fragment)
        }
    }

    companion object {
        private const val FEATURE_GRAPH_FACTORY = "featureFragmentGraphFactory"

        private val instance = FragmentInjector()

        @JvmStatic
        fun get(): FragmentInjector = instance
    }
}
