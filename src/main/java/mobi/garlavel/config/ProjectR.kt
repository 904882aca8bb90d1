package mobi.garlavel.config

import mobi.garlavel.R

/**
 * The project's native ad resources (layouts, view ids, styles, texts, colours, drawables) that
 * the renderer builder factories fill their builders from. A project overrides what it has of
 * its own; the defaults are the app's shared native ad resources.
 */
interface ProjectR {
    val nativeAdLayoutId: Int get() = R.layout.native_ad_inline
    val nativeAdLayout: Int get() = R.layout.native_ad_inline
    val verticalScrollNativeAdLayout: Int get() = R.layout.native_ad_free_scroll_inline
    val nativeAdVastLayout: Int get() = R.layout.native_ad_inhouse_vast
    val nativeAdVastFreeScrollLayout: Int get() = R.layout.native_ad_free_scroll_inline
    val nativeAdVastCommentsLayout: Int get() = R.layout.native_ad_replies_item
    val nativeAdMiteZaVastFreeScrollLayout: Int get() = R.layout.native_ad_free_scroll_inline
    val nativeAdInHouseVastLayout: Int get() = R.layout.native_ad_inhouse_vast

    val nativeAdRootId: Int get() = R.id.native_ad_root
    val nativeAdPrivacyIconViewId: Int get() = R.id.native_ad_privacy_icon
    val nativeAdIconViewId: Int get() = R.id.native_ad_icon
    val nativeAdTitleViewId: Int get() = R.id.native_ad_title
    val nativeAdSubtitleViewId: Int get() = R.id.native_ad_subtitle
    val nativeAdTextViewId: Int get() = R.id.native_ad_body
    val nativeAdRatingTextViewId: Int get() = R.id.native_ad_rating_info
    val nativeAdCallToActionViewId: Int get() = R.id.native_ad_call_to_action
    val nativeAdHeaderTextViewId: Int get() = R.id.native_ad_header
    val nativeAdHeaderAvatarViewId: Int get() = R.id.native_ad_avatar
    val nativeAdVastMediaLayoutViewId: Int get() = R.id.native_ad_vast_container
    val nativeVastAdOverlayGroup: Int get() = R.id.native_ad_overlay_group
    val nativeVastAdOverlayBackgroundId: Int get() = R.id.native_ad_background_overlay
    val nativeVastAdOverlayCtaId: Int get() = R.id.native_ad_overlay_cta
    val nativeVastAdOverlayHintId: Int get() = R.id.native_ad_overlay_hint
    val verticalScrollReportIconViewId: Int get() = R.id.native_ad_report_icon

    val nativeAdIconCornerRadiusId: Int get() = R.dimen.native_ad_icon_corner_radius

    val nativeAdHeaderStyleId: Int get() = R.style.TextAppearance_NativeAd_BoldWhite
    val nativeAdTitleStyleId: Int get() = R.style.TextAppearance_NativeAd_BoldWhite85
    val nativeAdSubtitleStyleId: Int get() = R.style.TextAppearance_NativeAd_RegularWhite60
    val nativeAdTextStyleId: Int get() = R.style.TextAppearance_NativeAd_Body
    val nativeAdTextMediaStyleId: Int get() = R.style.TextAppearance_NativeAd_RegularWhite85
    val nativeAdRatingTextStyleId: Int get() = R.style.TextAppearance_NativeAd_TinyWhite50
    val nativeAdCallToActionStyleId: Int get() = R.style.TextAppearance_NativeAd_BoldBrown
    val nativeAdCallToActionMediaStyleId: Int get() = R.style.TextAppearance_NativeAd_BoldWhiteSmall
    val nativeVastAdOverlayCtaStyleId: Int get() = R.style.TextAppearance_NativeAd_OverlayCtaSubtext
    val nativeVastAdOverlayHintStyleId: Int get() = R.style.TextAppearance_NativeAd_SmallWhite60
    val verticalScrollNativeAdTextStyleId: Int get() = R.style.TextAppearance_NativeAd_RegularWhite85
    val verticalScrollNativeAdCallToActionStyleId: Int get() = R.style.TextAppearance_NativeAd_BoldWhiteAlt

    val nativeAdHeaderTextId: Int get() = R.string.native_ad_feed_label
    val nativeAdTitleDefaultTextId: Int get() = R.string.native_ad_title
    val nativeAdSubtitleTextId: Int get() = R.string.native_ad_subtitle
    val nativeAdCallToActionDefaultTextId: Int get() = R.string.native_ad_call_to_action
    val nativeVastAdOverlayCtaTextId: Int get() = R.string.native_ad_vast_cta
    val nativeVastAdOverlayHintStringId: Int get() = R.string.native_ad_vast_hint

    val nativeAdRootBackgroundColorId: Int get() = R.color.native_ad_white
    val verticalScrollNativeAdRootBackgroundColorId: Int get() = R.color.native_ad_white
    val nativeVastAdRootBackgroundColorId: Int get() = R.color.native_ad_white
    val nativeVastAdOverlayBackgroundColorId: Int get() = R.color.native_ad_overlay_background

    val nativeAdHeaderIconImageDrawableId: Int get() = R.drawable.native_ad_logo
    val nativeAdDefaultIconImageDrawableId: Int get() = R.drawable.native_ad_badge
    val nativeAdCallToActionDrawableId: Int get() = R.drawable.native_ad_button_default
    val nativeVastAdOverlayCtaDrawableId: Int get() = R.drawable.native_ad_button_stroke
    val nativeVastAdOverlayHintDrawableId: Int get() = R.drawable.native_ad_tap
    val nativeVastVerticalAdOverlayHintDrawableId: Int get() = R.drawable.native_ad_swipe_yellow
    val nativeVastCommentsAdOverlayHintDrawableId: Int get() = R.drawable.native_ad_tap
    val nativeVastAdPlayDrawableId: Int get() = R.drawable.native_ad_video
    val verticalScrollReportIconDrawableRes: Int get() = R.drawable.native_ad_dots

    /** The view tag (key and value) that keeps the context ads' parser off a view. */
    val yandexAdsContextId: Int get() = R.id.yandex_ads_context
    val yandexAdsContextDoNotParse: Int get() = R.string.yandex_ads_context_do_not_parse
}
