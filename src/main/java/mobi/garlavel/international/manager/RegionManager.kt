package mobi.garlavel.international.manager

import java.util.concurrent.CopyOnWriteArraySet

import mobi.garlavel.analytics.time.TimeGapType
import mobi.garlavel.analytics.time.TimeToStartController
import mobi.garlavel.international.domain.RegionRepository
import mobi.garlavel.privacy.PrivacyController
import mobi.garlavel.rest.content.Region

import timber.log.Timber

/*
 * RegionManager contains 'logic' for user country identification two steps.
 * 1. Init stage, when application is not determined user country by backend (based on IP) yet.
 * In this case we return the local user country.
 * 2. When we get user country from backend. We need to store this data and more important that is when we should call
 * callbacks, that user country was changed and identification was complete.
 */
@Suppress("TooManyFunctions")
open class RegionManager(
    private val privacyController: PrivacyController,
    private val regionRepository: RegionRepository
) {

    /*
     * This param stores the locally detected country.
     * Goal of this field is using in case when country won't be detected by the back-end.
     */
    @Volatile
    private var localRegion: Region? = null

    /**
     * This param stores detected country by the back-end.
     * Goal of this field is storing info about active user's country/region.
     */
    private var currentRegion: Region? = null

    /**
     * Iteration works on a snapshot, so a listener may register or unregister itself from inside a
     * callback. Adding the same listener twice has no effect.
     */
    private val regionListeners = CopyOnWriteArraySet<RegionIdentifyListener>()

    private fun notifyCountryChanged(country: Region) {
        regionListeners.forEach { it.onIdentifiedCountryChanged(country) }
    }

    private fun notifyCountryComplete(country: Region) {
        // Starts the FULL gap only when it is stopped, so a repeated completion doesn't restart a
        // measurement that is running.
        if (TimeToStartController.isStopped(TimeGapType.FULL)) {
            TimeToStartController.start(TimeGapType.FULL)
        }
        regionListeners.forEach { it.onIdentifiedCountryComplete(country) }
    }

    private fun storeRegion(region: Region) {
        setCurrentRegion(region)
        saveGeoIpRegion(region)
    }

    /**
     * Store current country and notify all callbacks when country changed and identification was complete
     */
    @JvmOverloads
    fun identifyRegion(region: Region, isChanged: Boolean = true) {
        // Must be computed before storeRegion, which overwrites the current region. Computed
        // afterwards, it would always be false.
        val isRegionChanged = region != getCurrentRegion()
        Timber.tag("Region")
            .i(
                "RegionManager call method identifyRegion, region: $region, isChanged: $isChanged, " +
                    "currentRegion: ${getCurrentRegion()}, isRegionChanged: $isRegionChanged"
            )
        // Stored before notifying, so listeners that read getCurrentRegion see the new value.
        storeRegion(region)

        // The changed callback fires only when the caller allows it and the region differs. The
        // complete callback below fires on every call, even when nothing changed.
        if (isChanged && isRegionChanged) {
            notifyCountryChanged(region)
        }
        notifyCountryComplete(region)
    }

    /**
     * Restore region somewhere in normal flow of the application.
     */
    open fun restore() {
        // first: we are checking the stored geo IP region
        // second: we are falling back to the stored local region.
        regionRepository.geoIpRegion?.let {
            // The privacy check runs before listeners are told the region is complete.
            privacyController.checkPrivacy()
            // Passes false so restoring never reports a change. It also saves the geo IP region to
            // the repository again. The elvis branch runs only when no geo IP region is stored,
            // because this block yields Unit.
            identifyRegion(it, false)
        } ?: setLocalRegion(regionRepository.localRegion)
    }

    private fun saveGeoIpRegion(region: Region) {
        regionRepository.setGeoIpRegion(region)
    }

    protected open fun setCurrentRegion(region: Region?) {
        currentRegion = region
    }
    protected open fun setLocalRegion(region: Region?) {
        localRegion = region
    }

    open fun getCurrentRegion(): Region? = currentRegion

    open fun getLocalRegion(): Region? = localRegion

    /*
     * The method returns `Region` that we think is more likely to be more useful.
     * If backend region isn't set, so we return local
     */
    fun getSuggestedRegion(): Region? = getCurrentRegion() ?: getLocalRegion()

    fun registerRegionIdentifyCallback(regionCallback: RegionIdentifyListener) {
        regionListeners.add(regionCallback)
    }

    fun unregisterRegionIdentifyCallback(regionCallback: RegionIdentifyListener) {
        regionListeners.remove(regionCallback)
    }
}
