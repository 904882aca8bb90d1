/*
 * Returns true when the remove-ads-in-feed feature is disabled, reading the flag on each call.
 */
package mobi.garlavel.gallery.items.controllers.nativead

import mobi.garlavel.app.settings.GarlaVelAppFeaturesHelper

internal class RemoveAdsInFeedCheck(private val helper: GarlaVelAppFeaturesHelper) : () -> Boolean {
    override fun invoke() = !helper.removeAdsInFeedParams.isEnabled
}
