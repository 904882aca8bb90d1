package mobi.garlavel.social.auth.injection

import androidx.fragment.app.Fragment
import mobi.garlavel.app.GarlaVelActivity
import mobi.garlavel.di.Injector

/**
 * Injects a sign-in screen from its own graph, a child of its activity's graph made with the
 * screen's module (the graph's factory is the activity graph's entry of the given name).
 */
object AuthInjector {

    @JvmStatic
    fun inject(fragment: Fragment, graphFactory: String, module: Any) {
        val activityComponent = (fragment.requireActivity() as GarlaVelActivity).activityComponent
        val factory = call(activityComponent, graphFactory, null, null)
        Injector.inject(call(factory, "create", module.javaClass, module), fragment)
    }

    private fun call(component: Any, name: String, type: Class<*>?, argument: Any?): Any {
        for (graph in component.javaClass.interfaces) {
            val method = try {
                if (type == null) graph.getMethod(name) else graph.getMethod(name, type)
            } catch (e: NoSuchMethodException) {
                continue
            }
            return if (type == null) method.invoke(component) else method.invoke(component, argument)
        }
        throw IllegalStateException("The graph has no $name")
    }
}
