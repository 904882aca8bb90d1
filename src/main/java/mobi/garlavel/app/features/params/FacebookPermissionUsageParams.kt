package mobi.garlavel.app.features.params

import mobi.garlavel.app.settings.entities.GarlaVelTypedAppSetting

open class FacebookPermissionUsageParams : GarlaVelTypedAppSetting("facebook_permission_usage")
