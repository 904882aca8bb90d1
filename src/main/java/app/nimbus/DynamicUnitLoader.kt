/*
 * Requests an ad at one fixed position, limiting the first impression's banner, when present, to
 * the primary and secondary sizes.
 */
package app.nimbus

import adrequest.AdRequest
import adspec.AdSize

object DynamicUnitLoader : BaseNimbusLoader() {

    override fun getAdUnit(): AdRequest {
        val unit = AdRequest.forPosition("dynamic_unit_position")
        unit.bidRequest.impressions[0].banner?.formats = arrayOf(AdSize.PRIMARY, AdSize.SECONDARY)
        return unit
    }
}
