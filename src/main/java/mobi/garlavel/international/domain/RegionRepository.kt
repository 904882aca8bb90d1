package mobi.garlavel.international.domain

import javax.inject.Inject
import mobi.garlavel.app.prefs.Prefs
import mobi.garlavel.rest.content.Region

/**
 * Keeps the region the backend identified (geo IP, or the one the user chose) and the locally
 * detected one in the app's preferences, so they survive restarts.
 */
open class RegionRepository @Inject constructor(private val prefs: Prefs) {

    open val geoIpRegion: Region?
        get() = prefs.get(Prefs.PREF_REGION, Region::class.java)

    open var localRegion: Region?
        get() = prefs.get(Prefs.PREF_LOCAL_REGION, Region::class.java)
        set(value) = prefs.put(Prefs.PREF_LOCAL_REGION, value)

    open fun setGeoIpRegion(region: Region) {
        prefs.put(Prefs.PREF_REGION, region)
    }
}
