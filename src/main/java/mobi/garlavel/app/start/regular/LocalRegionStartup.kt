/*
 * Saves the device's current region into RegionRepository when the region feature is enabled and
 * no region is stored yet. The outer class declares its dependencies and forwards an init factory
 * to LazyMainProcessOnlyStartup. The factory is typed as any Initializer, not only
 * LocalRegionInitializer.
 */
package mobi.garlavel.app.start.regular

import android.content.Context
import mobi.garlavel.international.LocalRegionProvider
import co.`milavia`.start.Startup
import co.`milavia`.start.commons.LazyStartup.Initialization as Initializer
import mobi.garlavel.international.domain.RegionRepository
import javax.inject.Inject
import javax.inject.Provider
import mobi.garlavel.app.start.commons.LazyMainProcessOnlyStartup
import mobi.garlavel.international.RegionFeatures
import mobi.garlavel.app.start.forerunners.PrefsStartup

class LocalRegionStartup(
    context: Context,
    init: () -> Initializer,
) : LazyMainProcessOnlyStartup(context, init) {

    private val dependencies: List<Class<out Startup>> = listOf(
        DIStartup::class.java,
        // the repository keeps the region in the app's Prefs, which this startup makes
        PrefsStartup::class.java
    )

    override fun dependencies(): List<Class<out Startup>> {
        return dependencies
    }

    /**
     * Both collaborators arrive as Providers. Nothing is obtained while the feature flag is off,
     * and the region provider is fetched only when no region is stored.
     */
    class LocalRegionInitializer @Inject constructor(
        private val localRegionProvider: Provider<LocalRegionProvider>,
        private val regionRepository: Provider<RegionRepository>,
    ) : Initializer {

        override suspend fun performInit() {
            if (!RegionFeatures.get().isEnabled) return

            val repository = regionRepository.get()

            // Only null triggers a lookup. For example, a stored region stays as it is even if the
            // device's region has since changed.
            if (repository.localRegion == null) {
                val currentRegion = localRegionProvider.get().provideRegion()
                repository.localRegion = currentRegion
            }
        }
    }
}
