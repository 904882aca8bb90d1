/*
 * Builds, through factory() and then Factory.create, an injector whose controller wraps the store
 * provider's rewarded store; inject then sets that controller on the loader fragment.
 */
package mobi.garlavel.rewarded.di

import androidx.fragment.app.Fragment
import mobi.garlavel.rewarded.ui.controller.AdmobRewardedLoaderController
import lg.LifecycleProvider
import mobi.garlavel.rewarded.ui.AdmobRewardedLoaderFragment
import ng.StoreProvider

/** Fills the rewarded ad's loader screen: its controller, on the screen's kept store. */
class DependencyInjector private constructor(private val controller: AdmobRewardedLoaderController) {

    fun inject(fragment: AdmobRewardedLoaderFragment) {
        // One injector holds one controller, so every fragment injected from it shares that
        // controller and its store.
        fragment.controller = controller
    }

    class Factory internal constructor() {

        fun create(
            fragment: Fragment,
            dependencies: Dependencies,
            lifecycleProvider: LifecycleProvider,
            storeProvider: StoreProvider
        ): DependencyInjector = DependencyInjector(
            AdmobRewardedLoaderController(storeProvider.admobRewardedStore())
        )
    }

    companion object {
        @JvmStatic
        fun factory(): Factory = Factory()
    }
}
