package mobi.garlavel.app.features.params

import mobi.garlavel.app.settings.entities.GarlaVelTypedAppSetting

open class RecyclerPoolAdjustmentParams : GarlaVelTypedAppSetting("recycler_pool_adjustment_android")
