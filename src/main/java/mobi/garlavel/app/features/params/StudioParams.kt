package mobi.garlavel.app.features.params

import mobi.garlavel.app.settings.entities.GarlaVelTypedAppSetting

open class StudioParams : GarlaVelTypedAppSetting("studio_android")
