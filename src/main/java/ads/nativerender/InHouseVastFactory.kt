/*
 * Produces the in-house VAST builder by taking a fresh VastDefaultConfigFactory result and
 * layering a dedicated layout, the project logo, header, avatar and title settings on top of it.
 */
package ads.nativerender

import nativeads.AdBuilder
import app.ads2.NativeAdResources
import android.content.Context
import mobi.garlavel.R

/**
 * Open so VastNimbusConfigFactory can extend it and adjust what create returns.
 */
open class InHouseVastFactory : NativeRenderer<AdBuilder>() {

    override fun create(
        context: Context,
        resources: NativeAdResources,
        isHintOverlayEnabled: Boolean,
        isNeedTransparentBackground: Boolean
    ): AdBuilder {
        // Builds from a new VastDefaultConfigFactory instance rather than super, since the parent
        // here is NativeRenderer. All four arguments pass through, so that factory's
        // transparent-background branch runs before the unconditional 0 background below.
        val builder = VastDefaultConfigFactory().create(context, resources, isHintOverlayEnabled, isNeedTransparentBackground)
                .setLayoutId(R.layout.native_ad_in_house_vast) // ad content layout
                .setProjectIcon(resources.projectLogoIcon)
                .setTitleText(context.getString(resources.feedAdsLabel))
                .setSubtitleText(context.getString(resources.subtitleText))
                .setBackgroundColor(0)
                .setHeaderTextId(resources.headerTextId)
                .setHeaderText(context.getString(resources.feedAdsLabel))
                .setHeaderTextStyle(resources.textStyleRegularWhite60)
                .setHeaderIcon(resources.projectLogoIcon)
                .setAvatarImageId(resources.avatarImageId)
                .setIconVisible(false)
        return builder
    }
}
