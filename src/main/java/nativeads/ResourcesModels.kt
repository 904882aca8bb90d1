/*
 * Copies the settings a factory stored in NativeAdParams into the in-house renderers' builders,
 * one for native ads and one for VAST ads. Each key is read with a safe cast, and a model setter
 * runs only when the value is present with the right type, so anything missing keeps the model's
 * default. Where two keys mean the same thing, the first one named wins.
 */
package nativeads

import com.common.models.NativeResourcesModelBuilder
import com.common.models.VastResourcesModelBuilder

/**
 * The island's layout settings as the in-house renderers take them: the ids, styles, texts and
 * art that a layout factory set, under the resources model's names. What a factory left unset
 * keeps the model's default.
 */
fun NativeAdParams<*>.toNativeResources(): NativeResourcesModelBuilder =
    NativeResourcesModelBuilder().apply {
        int("layoutId")?.let { setLayout(it) }
        int("rootLayoutId")?.let { nativeRootId(it) }
        int("headerTextId")?.let { headerId(it) }
        text("headerText")?.let { headerText(it) }
        // The title id is set here, then the title's default text: titleText "A" beats title "B",
        // and title alone still passes its own value.
        int("titleTextId")?.let { titleId(it) }
        (text("titleText") ?: text("title"))?.let { titleDefaultText(it) }
        int("bodyTextId")?.let { textId(it) }
        (int("titleTextStyle") ?: int("textStyle"))?.let { textStyleId(it) }
        int("subtitleTextId")?.let { subtitleId(it) }
        (int("subtitleTextStyle") ?: int("subtitleStyle"))?.let { subtitleStyleId(it) }
        (text("subtitleText") ?: text("subtitle"))?.let { subtitleText(it) }
        int("ratingInfoId")?.let { ratingTextId(it) }
        (int("ratingTextStyle") ?: int("ratingInfoStyle"))?.let { ratingTextStyleId(it) }
        int("callToActionButtonId")?.let { callToActionId(it) }
        (int("callToActionTextStyle") ?: int("callToActionStyle"))?.let { callToActionStyleId(it) }
        int("iconImageId")?.let { iconImageId(it) }
        // projectLogoIcon feeds the model's default icon drawable. iconCornerRadius is read only
        // as a Float, so an Int stored under that name is skipped.
        int("projectLogoIcon")?.let { defaultIconImageDrawableId(it) }
        (this@toNativeResources["iconCornerRadius"] as? Float)?.let { iconCornerRadius(it) }
        int("privacyIconId")?.let { privacyInformationIconImageId(it) }
        int("backgroundColor")?.let { backgroundColor(it) }
    }

/** The island's VAST layout settings as the in-house VAST renderers take them. */
fun NativeAdParams<*>.toVastResources(): VastResourcesModelBuilder =
    VastResourcesModelBuilder(int("layoutId") ?: 0).apply {
        // Unlike the native model, the VAST builder takes the layout id in its constructor, so an
        // unset layoutId passes 0 there.
        int("rootLayoutId")?.let { nativeRootId(it) }
        int("headerTextId")?.let { headerId(it) }
        text("headerText")?.let { headerText(it) }
        int("privacyIconId")?.let { privacyInformationIconImageId(it) }
        int("iconImageId")?.let { iconImageId(it) }
        int("projectLogoIcon")?.let { iconDefaultDrawableId(it) }
        (this@toVastResources["iconCornerRadius"] as? Float)?.let { iconCornerRadius(it) }
        int("titleTextId")?.let { titleId(it) }
        (int("titleTextStyle") ?: int("textStyle"))?.let { textStyleId(it) }
        (text("titleText") ?: text("title"))?.let { titleDefaultText(it) }
        int("subtitleTextId")?.let { subtitleId(it) }
        (int("subtitleTextStyle") ?: int("subtitleStyle"))?.let { subtitleStyleId(it) }
        (text("subtitleText") ?: text("subtitle"))?.let { subtitleText(it) }
        int("bodyTextId")?.let { textId(it) }
        // vastAdContainerId becomes the VAST media layout.
        int("vastAdContainerId")?.let { mediaLayoutId(it) }
        int("overlayGroupId")?.let { overlayGroupId(it) }
        int("backgroundOverlayId")?.let { overlayBackgroundId(it) }
        int("overlayCtaId")?.let { overlayCtaId(it) }
        int("overlayCtaStyle")?.let { overlayCtaStyleId(it) }
        // The overlay button's text comes from vastCtaText, not from the overlayCtaText key.
        text("vastCtaText")?.let { overlayCtaText(it) }
        int("overlayHintId")?.let { overlayHintId(it) }
        int("tapButtonIcon")?.let { overlayHintDrawableId(it) }
        int("videoIcon")?.let { videoPlayDrawableId(it) }
        int("ratingInfoId")?.let { ratingTextId(it) }
        // Here the VAST model reads ratingInfoStyle and callToActionStyle alone, without the
        // native model's fallbacks, so ratingTextStyle or callToActionTextStyle set through
        // AdBuilder don't reach it.
        int("ratingInfoStyle")?.let { ratingTextStyleId(it) }
        int("callToActionButtonId")?.let { callToActionId(it) }
        int("callToActionStyle")?.let { callToActionStyleId(it) }
        int("callToActionBackground")?.let { callToActionDrawableId(it) }
        text("callToActionText")?.let { callToActionDefaultText(it) }
        int("backgroundColor")?.let { backgroundColor(it) }
    }

/**
 * Returns null for a missing key or for a value that isn't an Int.
 */
private fun NativeAdParams<*>.int(name: String) = this[name] as? Int

/**
 * Returns null for a missing key or for any value that isn't a String.
 */
private fun NativeAdParams<*>.text(name: String) = this[name] as? String
