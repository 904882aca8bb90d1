/*
 * Returns the remove-ads-in-feed skipBeforeRemove setting as an Int, read from the helper on each
 * call.
 */
package mobi.garlavel.gallery.items.controllers.nativead

import mobi.garlavel.app.settings.GarlaVelAppFeaturesHelper

internal class SkipBeforeRemoveProvider(private val helper: GarlaVelAppFeaturesHelper) : () -> Int {
    override fun invoke() = helper.removeAdsInFeedParams.skipBeforeRemove.toInt()
}
