package mobi.garlavel.map

import android.view.View
import javax.inject.Inject
import mobi.garlavel.R
import mobi.garlavel.map.clustering_exp.NewMapController

/** The map's notice: while the app can't know the user's place, it says so over the map. */
class MapNotificationsPresenter @Inject constructor() {

    private var notice: View? = null

    fun attach(view: View, mapController: NewMapController) {
        notice = view.findViewById<View>(R.id.mapLocationNotice).apply {
            visibility = if (mapController.isMyLocationAvailable) View.GONE else View.VISIBLE
        }
    }

    fun detach() {
        notice = null
    }
}
