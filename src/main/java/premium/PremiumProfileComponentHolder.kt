package premium

import containerdi.PremiumProfileContainerDependencies

/** Where the app hands the premium profile screen what it takes, before it opens the screen. */
object PremiumProfileComponentHolder {

    private var dependencies: PremiumProfileContainerDependencies? = null

    fun set(dependencies: PremiumProfileContainerDependencies) {
        this.dependencies = dependencies
    }

    fun dependencies(): PremiumProfileContainerDependencies =
        checkNotNull(dependencies) { "The premium profile's dependencies were not set" }
}
