package mobi.garlavel.debugpanel

import javax.inject.Inject
import mobi.garlavel.app.prefs.Prefs

/**
 * The debug panel's switch for updating the product params at once, kept in the prefs under
 * [Prefs.INSTANT_PRODUCT_PARAMS_UPDATE_ENABLED]; off until turned on.
 */
class InstantProductParamsController @Inject constructor(private val prefs: Prefs) {

    var isInstantUpdateEnabled: Boolean
        get() = prefs.getBoolean(Prefs.INSTANT_PRODUCT_PARAMS_UPDATE_ENABLED, false)
        set(value) = prefs.putBoolean(Prefs.INSTANT_PRODUCT_PARAMS_UPDATE_ENABLED, value)
}
