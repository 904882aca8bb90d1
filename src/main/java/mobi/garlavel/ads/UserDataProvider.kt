package mobi.garlavel.ads

import android.location.Location
import co.`milavia`.bricks.ads.IUserDataProvider
import javax.inject.Inject
import mobi.garlavel.app.settings.GarlaVelAppFeaturesHelper
import mobi.garlavel.map.LastGeoLocationHolder
import mobi.garlavel.social.auth.AuthSessionManager

/**
 * The signed-in user's sex, birthday and last location for the ads' targeting. Nobody's data is
 * shared while the backend's "ad_share_data_not" feature is on, nor without a signed-in user.
 */
class UserDataProvider @Inject constructor(
    private val authSessionManager: AuthSessionManager,
    private val lastGeoLocationHolder: LastGeoLocationHolder,
    private val appFeaturesHelper: GarlaVelAppFeaturesHelper?
) : IUserDataProvider {

    constructor(authSessionManager: AuthSessionManager, lastGeoLocationHolder: LastGeoLocationHolder) :
            this(authSessionManager, lastGeoLocationHolder, null)

    override fun isTargetingAllowed(): Boolean =
        appFeaturesHelper?.adNotShareData?.isEnabled() != true && authSessionManager.isUserLoggedIn

    override fun getSex(): String = authSessionManager.authSession?.sex.orEmpty()

    override fun getBirthdayTimestamp(): Long = authSessionManager.authSession?.birthDayTimestamp ?: -1L

    override fun getLocation(): Location? = lastGeoLocationHolder.lastLocation
}
