package mobi.garlavel.rest.logging

import mobi.garlavel.app.settings.GarlaVelAppFeaturesHelper

/**
 * Whether the app's request bodies go gzip-compressed (the enable_compress_request feature).
 */
class DWHCompressCriterion(private val appFeaturesHelper: GarlaVelAppFeaturesHelper) {

    val isCompressionEnabled: Boolean
        get() = appFeaturesHelper.enableCompressRequest.isEnabled()
}
