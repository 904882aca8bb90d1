package mobi.garlavel.debugpanel.ads

import co.`milavia`.FacebookNativeAdType
import javax.inject.Inject
import mobi.garlavel.app.settings.di.annotations.Features
import mobi.garlavel.debugpanel.app.settings.DebugPanelMutableSnapshotHolder

/**
 * Tells the ads debug panel's feature settings which ad unit was picked: the ad features that the
 * unit needs are switched on and the others off (the features change controllers), so that the
 * features list shows it and the panel's save keeps it.
 */
class AdsIdChoiceNotifier @Inject constructor(
    @Features private val featuresHolder: DebugPanelMutableSnapshotHolder
) {

    fun notifyBannerAdIdChanged(id: MopubNamedId) =
        AdsDebugPanelFeaturesChangeController.changeFeatures(id, featuresHolder.mutableParams)

    fun notifyNativeAdIdChanged(id: MopubNamedId) =
        AdsDebugPanelFeaturesChangeController.changeFeatures(id, featuresHolder.mutableParams)

    fun notifyNativeCommentsAdIdChanged(id: MopubNamedId) =
        AdsDebugPanelCommentsFeaturesChangeController.changeFeatures(id, featuresHolder.mutableParams)

    /** A Facebook native ad type is shown by the named Facebook feature, which is switched on. */
    fun notifyFacebookTypeChanged(featureName: String, type: FacebookNativeAdType) {
        featuresHolder.mutableParams.filter { it.name == featureName }.forEach { it.isEnabled = true }
    }
}
