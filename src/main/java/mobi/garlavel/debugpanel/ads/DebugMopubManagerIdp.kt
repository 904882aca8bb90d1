package mobi.garlavel.debugpanel.ads

import android.content.Context
import mobi.garlavel.app.prefs.Prefs

/** The debug panel's ad networks of the IDP project: all of them. */
class DebugMopubManagerIdp(context: Context, prefs: Prefs) : DebugMopubManager(context, prefs) {
    override fun getBannerNetworks(): List<MopubNetworkWithUnits> = getBannerNetworkList()
    override fun getNativeNetworks(): List<MopubNetworkWithUnits> = getNativeNetworkList()
}
