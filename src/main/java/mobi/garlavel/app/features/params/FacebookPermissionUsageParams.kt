package mobi.garlavel.app.features.params

import mobi.garlavel.app.settings.entities.GarlaVelTypedAppSetting

open class FacebookPermissionUsageParams : GarlaVelTypedAppSetting("facebook_permission_usage") {

    /** Each of Facebook's optional permissions that the sign-in may ask for, under its own name. */
    open val isUserAgeRangeEnabled: Boolean by parameter("user_age_range", true)
    open val isUserGenderEnabled: Boolean by parameter("user_gender", true)
    open val isUserLikesEnabled: Boolean by parameter("user_likes", true)
    open val isUserHometownEnabled: Boolean by parameter("user_hometown", true)
    open val isUserLocationEnabled: Boolean by parameter("user_location", true)
}
