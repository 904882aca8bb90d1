/*
 * Answers which Facebook permissions may be used by reading feature parameters from the app
 * features helper. Each answer needs both the parameters' master isEnabled flag and the flag for
 * that one permission, so turning off isEnabled turns off all five.
 * getFacebookPermissionUsageParams is called again on every query, and this class holds no result
 * between calls.
 */
package app.facebook

import co.`milavia`.auth.permissions.FacebookPermissionsCriterion as FacebookPermissionsProvider
import mobi.garlavel.app.settings.GarlaVelAppFeaturesHelper as AppFeaturesHelper
import mobi.garlavel.app.features.params.FacebookPermissionUsageParams

class FacebookPermissionUsageChecker(
    private val appFeaturesHelper: AppFeaturesHelper,
) : FacebookPermissionsProvider {

    override fun isAgeRangeEnabled(): Boolean {
        return appFeaturesHelper.getFacebookPermissionUsageParams().isEnabledAndUserAgeRangeEnabled()
    }

    override fun isGenderEnabled(): Boolean {
        return appFeaturesHelper.getFacebookPermissionUsageParams().isEnabledAndUserGenderEnabled()
    }

    override fun isLikesEnabled(): Boolean {
        return appFeaturesHelper.getFacebookPermissionUsageParams().isEnabledAndUserLikesEnabled()
    }

    override fun isHometownEnabled(): Boolean {
        return appFeaturesHelper.getFacebookPermissionUsageParams().isEnabledAndUserHometownEnabled()
    }

    override fun isLocationEnabled(): Boolean {
        return appFeaturesHelper.getFacebookPermissionUsageParams().isEnabledAndUserLocationEnabled()
    }

    /**
     * These private extensions keep the two-flag rule beside the params type; each one pairs
     * isEnabled with a single permission flag.
     */
    private fun FacebookPermissionUsageParams.isEnabledAndUserAgeRangeEnabled(): Boolean {
        return isEnabled && isUserAgeRangeEnabled
    }

    private fun FacebookPermissionUsageParams.isEnabledAndUserGenderEnabled(): Boolean {
        return isEnabled && isUserGenderEnabled
    }

    private fun FacebookPermissionUsageParams.isEnabledAndUserLikesEnabled(): Boolean {
        return isEnabled && isUserLikesEnabled
    }

    private fun FacebookPermissionUsageParams.isEnabledAndUserHometownEnabled(): Boolean {
        return isEnabled && isUserHometownEnabled
    }

    private fun FacebookPermissionUsageParams.isEnabledAndUserLocationEnabled(): Boolean {
        return isEnabled && isUserLocationEnabled
    }
}
