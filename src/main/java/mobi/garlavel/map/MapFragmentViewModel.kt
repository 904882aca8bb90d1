package mobi.garlavel.map

import androidx.lifecycle.ViewModel

/**
 * The map section's state beyond its view: whether the server's points were asked for while the
 * section is open (a view made again, e.g. after a rotation, shows the cached points).
 */
class MapFragmentViewModel : ViewModel() {
    var isObjectsRequested = false
}
