/*
 * Sets the contract that ad builders read their resources through, so each project can give its
 * own without the builders naming its R class. No member has a default, so an implementation must
 * supply every one.
 */
package app.ads2

/**
 * The resources a project gives its native ads: view ids, layouts, text appearances, strings and
 * art. Each value is an Android resource id.
 */
interface NativeAdResources {

    // Views the native ad layouts bind, by id.
    val avatarImageId: Int
    /**
     * Only the Int type ties these members together; the compiler cannot tell a view id from a
     * layout or style id, so the grouping is the only guide to what each value holds.
     */
    val backgroundOverlayId: Int
    val bodyTextId: Int
    val callToActionButtonId: Int
    val contentFrameId: Int
    val headerTextId: Int
    val iconImageId: Int
    val overlayCtaId: Int
    val overlayGroupId: Int
    val overlayHintId: Int
    val privacyIconId: Int
    val ratingInfoId: Int
    val reportIconId: Int
    val rootLayoutId: Int
    val subtitleTextId: Int
    val titleTextId: Int
    val vastAdContainerId: Int

    // Layouts.
    val doubleVastLayout: Int
    val freeScrollInlineLayout: Int
    val fullscreenVastLayout: Int
    val inHouseVastLayout: Int
    val inlineLayout: Int
    val repliesItemLayout: Int

    // Text appearances.
    val overlayCtaSubtextStyle: Int
    val subtextStyleWhite75: Int
    val textStyleBody: Int
    val textStyleBoldBrown: Int
    val textStyleBoldWhite: Int
    val textStyleBoldWhite60: Int
    val textStyleBoldWhite75: Int
    val textStyleBoldWhite85: Int
    val textStyleBoldWhiteAlt: Int
    val textStyleBoldWhiteSmall: Int
    val textStyleLightBlack87: Int
    val textStyleRegularWhite60: Int
    val textStyleRegularWhite85: Int
    val textStyleRegularYellow: Int
    val textStyleSmallWhite60: Int
    val textStyleTinyDarkGray: Int
    val textStyleTinyWhite50: Int

    // Strings.
    val callToActionText: Int
    val commentsCtaText: Int
    val feedAdsLabel: Int
    val skipButtonText: Int
    val subtitleText: Int
    val titleText: Int
    val vastCtaText: Int
    val vastHintText: Int

    // Drawables, colours and dimensions.
    val brandingIcon: Int
    val defaultButtonBackground: Int
    val greyButtonBackground: Int
    val horizontalDotsIcon: Int
    /**
     * Sits in this group but is a dimension id, read as a size rather than drawn.
     */
    val iconCornerRadius: Int
    /**
     * A colour id, like whiteColor below, not a drawable.
     */
    val overlayBackgroundColor: Int
    val projectBadgeIcon: Int
    val projectLogoIcon: Int
    val strokeButtonBackground: Int
    val swipeIconYellow: Int
    val tapButtonIcon: Int
    val videoIcon: Int
    val whiteColor: Int
}
