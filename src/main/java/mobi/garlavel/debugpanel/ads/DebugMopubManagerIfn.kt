package mobi.garlavel.debugpanel.ads

import android.content.Context
import mobi.garlavel.app.prefs.Prefs

/** The debug panel's ad networks of the app's own projects: all of them. */
class DebugMopubManagerIfn(context: Context, prefs: Prefs) : DebugMopubManager(context, prefs) {
    override fun getBannerNetworks(): List<MopubNetworkWithUnits> = getBannerNetworkList()
    override fun getNativeNetworks(): List<MopubNetworkWithUnits> = getNativeNetworkList()
}
