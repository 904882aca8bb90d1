package mobi.garlavel.app.start.regular

import android.content.Context
import mobi.garlavel.international.LocalRegionProvider
import co.`milavia`.start.Startup
import co.`milavia`.start.commons.LazyStartup.Initialization as Initializer
import mobi.garlavel.international.domain.RegionRepository
import javax.inject.Provider
import mobi.garlavel.app.start.commons.LazyMainProcessOnlyStartup
import u10.RegionFeatures

class LocalRegionStartup(
    context: Context,
    init: () -> Initializer,
) : LazyMainProcessOnlyStartup(context, init) {

    private val dependencies: List<Class<out Startup>> = listOf(
        DIStartup::class.java
    )

    override fun dependencies(): List<Class<out Startup>> {
        return dependencies
    }

    class LocalRegionInitializer(
        private val localRegionProvider: Provider<LocalRegionProvider>,
        private val regionRepository: Provider<RegionRepository>,
    ) : Initializer {

        override suspend fun performInit() {
            // With the feature off this returns before either Provider.get() is called.
            if (!RegionFeatures.get().isEnabled) return

            val repository = regionRepository.get()

            // An already stored region is kept; the locally detected one is written only when none
            // is set.
            if (repository.getCurrentRegion() == null) {
                val currentRegion = localRegionProvider.get().getRegion()
                repository.setRegion(currentRegion)
            }
        }
    }
}
