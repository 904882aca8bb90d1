/*
 * Java default methods supply every resource id. Config's default is an empty object implementing
 * this interface, so it returns the app's shared resources, and a project overrides getters one by
 * one. Each getter returns an int resource id from the app's R class (layout, id, dimen, style,
 * string, color or drawable), not the resource itself. Several getters share one resource, so
 * overriding one leaves its twins unchanged.
 */
package mobi.garlavel.config;

import mobi.garlavel.R;

/**
 * The project's native ad resources (layouts, view ids, styles, texts, colours, drawables) that
 * the renderer builder factories fill their builders from. A project overrides what it has of
 * its own; the defaults are the app's shared native ad resources.
 */
public interface ProjectR {

    /**
     * This and getNativeAdLayout both return native_ad_inline, so a project that changes one must
     * override the other to keep them alike.
     */
    default int getNativeAdLayoutId() { return R.layout.native_ad_inline; }
    default int getNativeAdLayout() { return R.layout.native_ad_inline; }
    /**
     * The two free-scroll VAST getters below return this same layout as well, three getters in
     * all.
     */
    default int getVerticalScrollNativeAdLayout() { return R.layout.native_ad_free_scroll_inline; }
    /**
     * Same layout as getNativeAdInHouseVastLayout.
     */
    default int getNativeAdVastLayout() { return R.layout.native_ad_inhouse_vast; }
    default int getNativeAdVastFreeScrollLayout() { return R.layout.native_ad_free_scroll_inline; }
    /**
     * Comments VAST ads use the replies item layout, not a VAST-specific one.
     */
    default int getNativeAdVastCommentsLayout() { return R.layout.native_ad_replies_item; }
    default int getNativeAdMiteZaVastFreeScrollLayout() { return R.layout.native_ad_free_scroll_inline; }
    default int getNativeAdInHouseVastLayout() { return R.layout.native_ad_inhouse_vast; }

    /**
     * These ids name views inside the layouts above. A project that swaps in its own layout while
     * keeping these defaults needs views with the same ids in it.
     */
    default int getNativeAdRootId() { return R.id.native_ad_root; }
    default int getNativeAdPrivacyIconViewId() { return R.id.native_ad_privacy_icon; }
    default int getNativeAdIconViewId() { return R.id.native_ad_icon; }
    default int getNativeAdTitleViewId() { return R.id.native_ad_title; }
    default int getNativeAdSubtitleViewId() { return R.id.native_ad_subtitle; }
    default int getNativeAdTextViewId() { return R.id.native_ad_body; }
    default int getNativeAdRatingTextViewId() { return R.id.native_ad_rating_info; }
    default int getNativeAdCallToActionViewId() { return R.id.native_ad_call_to_action; }
    default int getNativeAdHeaderTextViewId() { return R.id.native_ad_header; }
    default int getNativeAdHeaderAvatarViewId() { return R.id.native_ad_avatar; }
    default int getNativeAdVastMediaLayoutViewId() { return R.id.native_ad_vast_container; }
    default int getNativeVastAdOverlayGroup() { return R.id.native_ad_overlay_group; }
    default int getNativeVastAdOverlayBackgroundId() { return R.id.native_ad_background_overlay; }
    default int getNativeVastAdOverlayCtaId() { return R.id.native_ad_overlay_cta; }
    default int getNativeVastAdOverlayHintId() { return R.id.native_ad_overlay_hint; }
    /**
     * The report icon id pairs with getVerticalScrollReportIconDrawableRes below.
     */
    default int getVerticalScrollReportIconViewId() { return R.id.native_ad_report_icon; }

    /**
     * A dimen resource id; the radius in pixels only comes from resolving it.
     */
    default int getNativeAdIconCornerRadiusId() { return R.dimen.native_ad_icon_corner_radius; }

    default int getNativeAdHeaderStyleId() { return R.style.TextAppearance_NativeAd_BoldWhite; }
    default int getNativeAdTitleStyleId() { return R.style.TextAppearance_NativeAd_BoldWhite85; }
    default int getNativeAdSubtitleStyleId() { return R.style.TextAppearance_NativeAd_RegularWhite60; }
    default int getNativeAdTextStyleId() { return R.style.TextAppearance_NativeAd_Body; }
    /**
     * Shares its style with getVerticalScrollNativeAdTextStyleId. The Media variants here and
     * below are separate from the plain text and call-to-action styles.
     */
    default int getNativeAdTextMediaStyleId() { return R.style.TextAppearance_NativeAd_RegularWhite85; }
    default int getNativeAdRatingTextStyleId() { return R.style.TextAppearance_NativeAd_TinyWhite50; }
    default int getNativeAdCallToActionStyleId() { return R.style.TextAppearance_NativeAd_BoldBrown; }
    default int getNativeAdCallToActionMediaStyleId() { return R.style.TextAppearance_NativeAd_BoldWhiteSmall; }
    default int getNativeVastAdOverlayCtaStyleId() { return R.style.TextAppearance_NativeAd_OverlayCtaSubtext; }
    default int getNativeVastAdOverlayHintStyleId() { return R.style.TextAppearance_NativeAd_SmallWhite60; }
    default int getVerticalScrollNativeAdTextStyleId() { return R.style.TextAppearance_NativeAd_RegularWhite85; }
    default int getVerticalScrollNativeAdCallToActionStyleId() { return R.style.TextAppearance_NativeAd_BoldWhiteAlt; }

    /**
     * String resource ids, so the texts follow the device locale once resolved.
     */
    default int getNativeAdHeaderTextId() { return R.string.native_ad_feed_label; }
    default int getNativeAdTitleDefaultTextId() { return R.string.native_ad_title; }
    default int getNativeAdSubtitleTextId() { return R.string.native_ad_subtitle; }
    default int getNativeAdCallToActionDefaultTextId() { return R.string.native_ad_call_to_action; }
    default int getNativeVastAdOverlayCtaTextId() { return R.string.native_ad_vast_cta; }
    default int getNativeVastAdOverlayHintStringId() { return R.string.native_ad_vast_hint; }

    /**
     * All three root backgrounds default to native_ad_white, and each is overridden on its own.
     */
    default int getNativeAdRootBackgroundColorId() { return R.color.native_ad_white; }
    default int getVerticalScrollNativeAdRootBackgroundColorId() { return R.color.native_ad_white; }
    default int getNativeVastAdRootBackgroundColorId() { return R.color.native_ad_white; }
    default int getNativeVastAdOverlayBackgroundColorId() { return R.color.native_ad_overlay_background; }

    default int getNativeAdHeaderIconImageDrawableId() { return R.drawable.native_ad_logo; }
    default int getNativeAdDefaultIconImageDrawableId() { return R.drawable.native_ad_badge; }
    default int getNativeAdCallToActionDrawableId() { return R.drawable.native_ad_button_default; }
    default int getNativeVastAdOverlayCtaDrawableId() { return R.drawable.native_ad_button_stroke; }
    /**
     * Same drawable as getNativeVastCommentsAdOverlayHintDrawableId, while the vertical hint uses
     * a different one.
     */
    default int getNativeVastAdOverlayHintDrawableId() { return R.drawable.native_ad_tap; }
    default int getNativeVastVerticalAdOverlayHintDrawableId() { return R.drawable.native_ad_swipe_yellow; }
    default int getNativeVastCommentsAdOverlayHintDrawableId() { return R.drawable.native_ad_tap; }
    default int getNativeVastAdPlayDrawableId() { return R.drawable.native_ad_video; }
    default int getVerticalScrollReportIconDrawableRes() { return R.drawable.native_ad_dots; }

    /** The view tag (key and value) that keeps the context ads' parser off a view. */
    default int getYandexAdsContextId() { return R.id.yandex_ads_context; }
    /**
     * Returns a string resource id, an int, not the text of the value.
     */
    default int getYandexAdsContextDoNotParse() { return R.string.yandex_ads_context_do_not_parse; }

}
