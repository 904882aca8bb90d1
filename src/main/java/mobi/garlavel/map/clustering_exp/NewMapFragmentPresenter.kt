/*
 * Runs the map section's view from attach to detach. attach first shows the cached camera and
 * points, then wires marker clicks and the location notice and reports whether location is
 * available. It fetches fresh points only when the fragment passes ARG_LOAD_OBJECTS. detach
 * cancels the request, saves the camera and releases the map, markers and notice, so the two calls
 * must alternate.
 */
package mobi.garlavel.map.clustering_exp

import android.os.Bundle
import android.view.View
import androidx.fragment.app.FragmentManager
import com.google.android.gms.maps.model.LatLng
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import maprenderer.MapRenderer
import mobi.garlavel.R
import mobi.garlavel.main.NavigationControllerProxy
import mobi.garlavel.main.toolbar.ab.badge.MenuBadgeController
import mobi.garlavel.map.GeoAnalyticsManager
import mobi.garlavel.map.GeoDataRepository
import mobi.garlavel.map.IMapFragmentPresenter
import mobi.garlavel.map.MapNotificationsPresenter
import mobi.garlavel.map.cache.MapCacheRepository
import mobi.garlavel.map.clustering_exp.models.MapSimpleObjectClusterItem
import mobi.garlavel.map.models.MapObject
import mobi.garlavel.map.panel.user_cluster.UserClusterBottomSheetFragment
import mobi.garlavel.map.requests.GeoRequestsFragment
import mobi.garlavel.messenger.ui.base.FragmentNavigator
import mobi.garlavel.util.SnackHelper

/**
 * The map section: shows the points kept from the last visit where the map was left, asks the
 * server for the points now (arg [ARG_LOAD_OBJECTS]) and keeps them, then shows the location
 * requests the user got if the intent asks so; a user's marker opens the panel of that user.
 */
class NewMapFragmentPresenter @Inject constructor(
    private val geoDataRepository: GeoDataRepository,
    private val navigationControllerProxy: NavigationControllerProxy,
    private val fragmentNavigator: FragmentNavigator,
    private val fragmentManager: FragmentManager,
    private val markersController: NewMarkersController,
    private val notificationsPresenter: MapNotificationsPresenter,
    private val snackHelper: SnackHelper,
    private val mapController: NewMapController,
    private val cacheRepository: MapCacheRepository,
    private val menuBadgeController: MenuBadgeController,
    private val geoAnalyticsManager: GeoAnalyticsManager
) : IMapFragmentPresenter {

    private val disposables = CompositeDisposable()
    private var map: MapRenderer? = null

    override fun attach(view: View, args: Bundle) {
        val map = view.findViewById<MapRenderer>(R.id.mapRenderer)
        this.map = map
        // The camera is moved before any markers are drawn. With no saved camera the map keeps its
        // default position.
        mapController.attach(map, cacheRepository.camera)
        markersController.show(map, cacheRepository.simpleObjects)
        // Only markers known to markersController lead anywhere; other marker clicks are ignored
        // in onMarkerClick.
        map.setOnMarkerClickListener(::onMarkerClick)
        notificationsPresenter.attach(view, mapController)
        geoAnalyticsManager.trackGeoEnabled(mapController.isMyLocationAvailable)
        // Only the first view of the section's view model loads, so a recreated view neither
        // refetches nor adds the requests screen again.
        if (args.getBoolean(ARG_LOAD_OBJECTS)) {
            loadObjects(view)
            // The requests screen is shown right after the load starts, without waiting for its
            // result.
            if (args.getBoolean(PARAM_SHOW_REQUESTS_ON_START)) {
                showRequests()
            }
        }
    }

    override fun detach() {
        // The in-flight request is cancelled first, so no result is written to the cache or
        // markers after the view is gone.
        disposables.clear()
        // The camera must be read before mapController.detach, which drops the map and makes
        // cameraPosition null.
        mapController.cameraPosition?.let { cacheRepository.camera = it }
        // Markers are cleared only while a map is still attached.
        map?.let(markersController::clear)
        map = null
        mapController.detach()
        notificationsPresenter.detach()
    }

    private fun loadObjects(view: View) {
        // The response is mapped to cluster items on the io thread; the cache write and marker
        // redraw run on the main thread. Any failure, including mapping, shows a snack on the
        // section's view and leaves the cached markers in place.
        disposables.add(geoDataRepository.getMapObjects()
            .map { response -> response.data.items.map(::toItem) }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ items ->
                cacheRepository.simpleObjects = items
                // The map may have been released by detach, so markers are drawn only while it is
                // still set.
                map?.let { markersController.show(it, items) }
            }, { snackHelper.showNotification(view, R.string.map_objects_load_error) }))
    }

    /** The location requests the user got, over the map (a location request's push opens the map so). */
    private fun showRequests() {
        fragmentManager.beginTransaction()
            .add(R.id.fragmentFrame, GeoRequestsFragment(), GeoRequestsFragment.TAG)
            .addToBackStack(GeoRequestsFragment.TAG)
            .commitAllowingStateLoss()
    }

    private fun toItem(mapObject: MapObject) =
        MapSimpleObjectClusterItem(mapObject.type, mapObject.id, mapObject.url, LatLng(mapObject.lat, mapObject.lon), mapObject.isMine)

    private fun onMarkerClick(marker: MapRenderer.Marker) {
        val item = markersController.itemOf(marker) ?: return
        // Only other people's user points open a panel; the user's own markers and content points
        // do nothing.
        if (!item.createdByMe && (item.type == MapSimpleObjectTypes.USER || item.type == MapSimpleObjectTypes.ANON_USER)) {
            // The panel is added over the whole activity content without the back stack and gets a
            // one-id list. commitAllowingStateLoss lets the click work even after state is saved.
            fragmentManager.beginTransaction()
                .add(android.R.id.content, UserClusterBottomSheetFragment.newInstance(listOf(item.id)), UserClusterBottomSheetFragment.TAG)
                .commitAllowingStateLoss()
        }
    }

    companion object {
        const val ARG_LOAD_OBJECTS = "arg_load_objects"
        const val PARAM_SHOW_REQUESTS_ON_START = "PARAM_SHOW_REQUESTS_ON_START"
    }
}
