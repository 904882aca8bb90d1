package mobi.garlavel.comments.nativeads.nativeplacer

import mobi.garlavel.app.settings.GarlaVelAppExperimentsHelper
import mobi.garlavel.app.settings.GarlaVelAppFeaturesHelper

/**
 * The native ads of a comment's replies: the replies experiment only turns them on, so they are
 * placed as in the comments.
 */
class RepliesAdsPlacerSettings(
    appExperimentsHelper: GarlaVelAppExperimentsHelper,
    appFeaturesHelper: GarlaVelAppFeaturesHelper
) : CommentsNativeAdsPlacerSettings(appExperimentsHelper, appFeaturesHelper)
