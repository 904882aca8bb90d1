package mobi.garlavel.di

import mobi.garlavel.app.GarlaVelApplication
import mobi.garlavel.lifecycle.UIAppLifecycleOwner

/**
 * Creates the application's Dagger graph. Dagger generates its implementation in a build step of
 * its own, after the main classes are compiled (README, Layout), so it is reached here by name.
 */
class DIComponentFactory {

    fun createAppComponent(application: GarlaVelApplication, uiAppLifecycleOwner: UIAppLifecycleOwner): Any {
        val factory = Class.forName("$COMPONENT_PACKAGE.Dagger$APP_GRAPH").getMethod("factory").invoke(null)
        return Class.forName("$COMPONENT_PACKAGE.$APP_GRAPH\$Factory")
            .getMethod("create", GarlaVelApplication::class.java, UIAppLifecycleOwner::class.java)
            .invoke(factory, application, uiAppLifecycleOwner)!!
    }

    private companion object {
        const val COMPONENT_PACKAGE = "mobi.garlavel.di.component"
        const val APP_GRAPH = "AppGraph"
    }
}
