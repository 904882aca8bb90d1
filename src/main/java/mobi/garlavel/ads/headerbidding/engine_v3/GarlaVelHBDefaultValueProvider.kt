package mobi.garlavel.ads.headerbidding.engine_v3

import android.content.Context
import dagger.Lazy
import mobi.garlavel.international.manager.RegionManager

/** The header bidding's default values of the region-aware projects (the region is read lazily). */
class GarlaVelHBDefaultValueProvider(
    context: Context,
    private val regionManager: Lazy<RegionManager>
) : HBDefaultValueProvider(context)
