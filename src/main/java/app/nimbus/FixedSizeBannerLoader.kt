/*
 * Requests a banner at the given position with the single width and height passed to the
 * constructor.
 */
package app.nimbus

import adrequest.AdRequest
import adspec.AdSize

class FixedSizeBannerLoader(
    private val position: String,
    private val width: Int,
    private val height: Int,
) : BaseNimbusLoader() {

    override fun getAdUnit(): AdRequest {
        return AdRequest.forBanner(position, AdSize(width, height))
    }
}
