package adsdk

import android.app.Application

/** The start of the fallback ad source, which takes no consent. */
class FallbackAdInitializer(
    val application: Application,
) : SdkStartInitializer(null)
