/*
 * Shows a stub with an allow-location button and a privacy link. The button goes straight to the
 * granted path when the permission is already held; otherwise it records a view event and asks the
 * system for fine location. The launcher's callback then takes the granted path or records a
 * failure. The granted path records the grant, turns location sending on in the map prefs, starts
 * the geo check and restarts navigation on the MAP menu item.
 */
package mobi.garlavel.map.intro

import android.Manifest
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import javax.inject.Inject
import mobi.garlavel.R
import mobi.garlavel.app.Navigator
import mobi.garlavel.legal.LegalInfoInteractor
import mobi.garlavel.main.NewMenuFragment
import mobi.garlavel.main.menu.MainMenuItem
import mobi.garlavel.map.GeoAnalyticsManager
import mobi.garlavel.map.GeoCriterion
import mobi.garlavel.map.GeoSender
import mobi.garlavel.map.cache.MapsPrefsCache

/**
 * The MAP section while the app may not use the user's location: it asks for the permission
 * (the privacy notice beside it); once given, the app follows the location and the map opens.
 */
class MapsGeoStubFragment @Inject constructor() : NewMenuFragment() {

    @Inject
    lateinit var geoSender: GeoSender

    @Inject
    lateinit var geoCriterion: GeoCriterion

    @Inject
    lateinit var mapsPrefsCache: MapsPrefsCache

    @Inject
    lateinit var legalInfoInteractor: LegalInfoInteractor

    @Inject
    lateinit var geoAnalyticsManager: GeoAnalyticsManager

    /**
     * Registered in a field initializer, so it exists before the fragment is created, as the
     * Activity Result API requires. A denial only records the failure and leaves the stub showing.
     */
    private val permissionLauncher = registerForActivityResult(ActivityResultContracts.RequestPermission()) { granted ->
        if (granted) onPermissionGranted() else geoAnalyticsManager.trackMapGeoPermissionFailed()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_maps_geo_stub, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.findViewById<View>(R.id.btnAllowLocation).setOnClickListener {
            // When the permission is already held, the system dialog and its view event are
            // skipped.
            if (geoCriterion.hasGeoPermission()) {
                onPermissionGranted()
            } else {
                geoAnalyticsManager.trackMapGeoPermissionViewed()
                permissionLauncher.launch(Manifest.permission.ACCESS_FINE_LOCATION)
            }
        }
        view.findViewById<View>(R.id.tvMapPrivacy).setOnClickListener { legalInfoInteractor.showPrivacy() }
    }

    private fun onPermissionGranted() {
        geoAnalyticsManager.trackMapGeoPermissionGranted()
        mapsPrefsCache.isLocationSendingEnabled = true
        geoSender.tryToStartGeoCheck()
        navigationControllerProxy.processStartIntent(Navigator.navigateToMenu(requireContext(), MainMenuItem.MAP))
    }
}
