package mobi.garlavel.app.features.params

import mobi.garlavel.app.settings.entities.GarlaVelTypedAppSetting

open class FacebookMaxImageSize : GarlaVelTypedAppSetting("facebook_native_max_image_size")
