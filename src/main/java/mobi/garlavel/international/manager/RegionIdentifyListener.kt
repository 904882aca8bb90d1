package mobi.garlavel.international.manager

import mobi.garlavel.rest.content.Region

/**
 * Told by [RegionManager] when the identified region changes and each time identification
 * completes.
 */
interface RegionIdentifyListener {
    fun onIdentifiedCountryChanged(country: Region)

    fun onIdentifiedCountryComplete(country: Region)
}
