/*
 * Binds each NativeAdResources member to the matching resource of the app module's generated R
 * class, so code that holds the interface gets this project's views, layouts, styles, strings and
 * art without naming R itself. Every value is set when the object is first used and never changes
 * afterwards. The interface gives no defaults, so dropping any override here stops the build.
 */
package app.ads2

import mobi.garlavel.R

/**
 * The project's own native ad resources, the ones AppConfig hands the ad builders by default.
 */
object LauncherIconResources : NativeAdResources {

    /**
     * These are R.id values, and like every member here they are plain Int, so the compiler would
     * accept a layout or string id in the wrong slot; each group must keep to its own R class.
     */
    override val avatarImageId: Int = R.id.native_ad_avatar
    override val backgroundOverlayId: Int = R.id.native_ad_background_overlay
    override val bodyTextId: Int = R.id.native_ad_body
    override val callToActionButtonId: Int = R.id.native_ad_call_to_action
    override val contentFrameId: Int = R.id.native_ad_content_frame
    override val headerTextId: Int = R.id.native_ad_header
    override val iconImageId: Int = R.id.native_ad_icon
    override val overlayCtaId: Int = R.id.native_ad_overlay_cta
    override val overlayGroupId: Int = R.id.native_ad_overlay_group
    override val overlayHintId: Int = R.id.native_ad_overlay_hint
    override val privacyIconId: Int = R.id.native_ad_privacy_icon
    override val ratingInfoId: Int = R.id.native_ad_rating_info
    override val reportIconId: Int = R.id.native_ad_report_icon
    override val rootLayoutId: Int = R.id.native_ad_root
    override val subtitleTextId: Int = R.id.native_ad_subtitle
    override val titleTextId: Int = R.id.native_ad_title
    override val vastAdContainerId: Int = R.id.native_ad_vast_container

    /**
     * Layout ids from R.layout, each naming one XML layout of the module to inflate.
     */
    override val doubleVastLayout: Int = R.layout.native_ad_double_vast
    override val freeScrollInlineLayout: Int = R.layout.native_ad_free_scroll_inline
    override val fullscreenVastLayout: Int = R.layout.native_ad_fullscreen_vast
    override val inHouseVastLayout: Int = R.layout.native_ad_inhouse_vast
    override val inlineLayout: Int = R.layout.native_ad_inline
    override val repliesItemLayout: Int = R.layout.native_ad_replies_item

    /**
     * Style ids from R.style, meant as text appearances; applying one to a text view changes only
     * the attributes that style sets.
     */
    override val overlayCtaSubtextStyle: Int = R.style.TextAppearance_NativeAd_OverlayCtaSubtext
    override val subtextStyleWhite75: Int = R.style.TextAppearance_NativeAd_SubtextWhite75
    override val textStyleBody: Int = R.style.TextAppearance_NativeAd_Body
    override val textStyleBoldBrown: Int = R.style.TextAppearance_NativeAd_BoldBrown
    override val textStyleBoldWhite: Int = R.style.TextAppearance_NativeAd_BoldWhite
    override val textStyleBoldWhite60: Int = R.style.TextAppearance_NativeAd_BoldWhite60
    override val textStyleBoldWhite75: Int = R.style.TextAppearance_NativeAd_BoldWhite75
    override val textStyleBoldWhite85: Int = R.style.TextAppearance_NativeAd_BoldWhite85
    override val textStyleBoldWhiteAlt: Int = R.style.TextAppearance_NativeAd_BoldWhiteAlt
    override val textStyleBoldWhiteSmall: Int = R.style.TextAppearance_NativeAd_BoldWhiteSmall
    override val textStyleLightBlack87: Int = R.style.TextAppearance_NativeAd_LightBlack87
    override val textStyleRegularWhite60: Int = R.style.TextAppearance_NativeAd_RegularWhite60
    override val textStyleRegularWhite85: Int = R.style.TextAppearance_NativeAd_RegularWhite85
    override val textStyleRegularYellow: Int = R.style.TextAppearance_NativeAd_RegularYellow
    override val textStyleSmallWhite60: Int = R.style.TextAppearance_NativeAd_SmallWhite60
    override val textStyleTinyDarkGray: Int = R.style.TextAppearance_NativeAd_TinyDarkGray
    override val textStyleTinyWhite50: Int = R.style.TextAppearance_NativeAd_TinyWhite50

    /**
     * String ids from R.string; they are resolved through a Context, which picks the text for the
     * device's locale.
     */
    override val callToActionText: Int = R.string.native_ad_call_to_action
    override val commentsCtaText: Int = R.string.native_ad_comments_cta
    override val feedAdsLabel: Int = R.string.native_ad_feed_label
    override val skipButtonText: Int = R.string.native_ad_skip
    override val subtitleText: Int = R.string.native_ad_subtitle
    override val titleText: Int = R.string.native_ad_title
    override val vastCtaText: Int = R.string.native_ad_vast_cta
    override val vastHintText: Int = R.string.native_ad_vast_hint

    /**
     * Drawable ids from R.drawable, except the three noted below.
     */
    override val brandingIcon: Int = R.drawable.native_ad_branding
    override val defaultButtonBackground: Int = R.drawable.native_ad_button_default
    override val greyButtonBackground: Int = R.drawable.native_ad_button_grey
    override val horizontalDotsIcon: Int = R.drawable.native_ad_dots
    /**
     * A dimension id, not a drawable: read it with a dimension getter, which turns the dp or sp
     * value into pixels for the current screen.
     */
    override val iconCornerRadius: Int = R.dimen.native_ad_icon_corner_radius
    /**
     * A colour id, as is whiteColor; both are plain Int, so nothing stops one being passed where a
     * drawable id is wanted.
     */
    override val overlayBackgroundColor: Int = R.color.native_ad_overlay_background
    override val projectBadgeIcon: Int = R.drawable.native_ad_badge
    override val projectLogoIcon: Int = R.drawable.native_ad_logo
    override val strokeButtonBackground: Int = R.drawable.native_ad_button_stroke
    override val swipeIconYellow: Int = R.drawable.native_ad_swipe_yellow
    override val tapButtonIcon: Int = R.drawable.native_ad_tap
    override val videoIcon: Int = R.drawable.native_ad_video
    override val whiteColor: Int = R.color.native_ad_white
}
