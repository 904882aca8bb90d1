/*
 * Keeps one process-wide component each for the menu and new in-app purchase features, reachable
 * from Java through static accessors. Each component owns one experiments object holding an
 * ExperimentsHolder flag that starts false and becomes true once initialize is called; nothing
 * here sets it back.
 */
package features

/**
 * The feature modules' components, each with its experiments holder, which the start initialises
 * once the app's experiments came (AfterExperimentsStartup).
 */
object FeatureComponents {

    private val menu = MenuComponent()
    private val newIAP = NewIAPComponent()

    @JvmStatic
    fun menu(): MenuComponent = menu

    @JvmStatic
    fun newIAP(): NewIAPComponent = newIAP

    class ExperimentsHolder {

        /**
         * Volatile, so a flag set on one thread is seen by readers on other threads.
         */
        @Volatile
        var isInitialized: Boolean = false
            private set

        fun initialize() {
            isInitialized = true
        }
    }

    class MenuComponent {
        private val experiments = MenuExperiments()
        fun experiments(): MenuExperiments = experiments
    }

    class MenuExperiments {
        val menu = ExperimentsHolder()
    }

    class NewIAPComponent {
        private val experiments = NewIAPExperiments()
        fun experiments(): NewIAPExperiments = experiments
    }

    class NewIAPExperiments {
        val inAppPurchaseExperimentHolder = ExperimentsHolder()
    }
}
