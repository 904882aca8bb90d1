/*
 * Holds the resource and view ids, texts and flags that a native ad renderer lays its ad out with.
 * They are set through chained calls, each of which returns the builder itself. build() makes a
 * second builder with every value copied, the extras map included, and that copy changes only
 * through its own calls. Values never set stay 0, false, an empty subtitle or null.
 */
package com.common.models

/**
 * The layout of a native ad and the ids of its views, with the extras (more view ids under keys)
 * that a network's view holder looks up. Providers fill one and build() a copy for each renderer,
 * so later changes to the builder don't reach renderers already made.
 */
class NativeResourcesModelBuilder {
    /**
     * Setters are private to the class, not to the instance, which lets build() assign them on the
     * copy; outside code changes values only through the chained methods.
     */
    var layoutId = 0
        private set
    var nativeRootId = 0
        private set
    var titleId = 0
        private set
    var textId = 0
        private set
    var callToActionId = 0
        private set
    var iconImageId = 0
        private set
    var subtitleText = ""
        private set
    var headerId = 0
        private set
    var headerText: String? = null
        private set
    var backgroundColor = 0
        private set
    var defaultIconImageDrawableId = 0
        private set
    var mainImageId = 0
        private set
    var isDoubleNativeRenderer = false
        private set
    var nativeAdLayoutId = 0
        private set
    /**
     * iconCornerRadius is the only Float value; the rest are Int ids and colors, booleans and
     * strings.
     */
    var iconCornerRadius = 0f
        private set
    var subtitleId = 0
        private set
    var subtitleStyleId = 0
        private set
    var ratingTextId = 0
        private set
    var ratingTextStyleId = 0
        private set
    var textStyleId = 0
        private set
    var callToActionStyleId = 0
        private set
    var privacyInformationIconImageId = 0
        private set
    var titleDefaultText: String? = null
        private set
    var isDoubleSubtitleEnabled = false
        private set
    /**
     * The map can be changed from outside as well as through addExtra; a key added twice keeps its
     * last id.
     */
    val extras: MutableMap<String, Int> = HashMap()

    /**
     * setLayout and layout, like mainImageId and setMainImageId, set the same value under two
     * names.
     */
    fun setLayout(layoutId: Int) = apply { this.layoutId = layoutId }

    fun layout(layoutId: Int) = setLayout(layoutId)

    /** The layout of the ad itself, inside the container [layoutId] of a network that wraps it. */
    fun nativeAdLayoutId(id: Int) = apply { nativeAdLayoutId = id }

    fun iconCornerRadius(radius: Float) = apply { iconCornerRadius = radius }

    fun subtitleId(id: Int) = apply { subtitleId = id }

    fun subtitleStyleId(id: Int) = apply { subtitleStyleId = id }

    fun ratingTextId(id: Int) = apply { ratingTextId = id }

    fun ratingTextStyleId(id: Int) = apply { ratingTextStyleId = id }

    fun textStyleId(id: Int) = apply { textStyleId = id }

    fun callToActionStyleId(id: Int) = apply { callToActionStyleId = id }

    fun privacyInformationIconImageId(id: Int) = apply { privacyInformationIconImageId = id }

    fun titleDefaultText(text: String?) = apply { titleDefaultText = text }

    fun setIsDoubleSubtitleEnabled(isEnabled: Boolean) = apply { isDoubleSubtitleEnabled = isEnabled }

    fun nativeRootId(id: Int) = apply { nativeRootId = id }

    fun titleId(id: Int) = apply { titleId = id }

    fun textId(id: Int) = apply { textId = id }

    fun callToActionId(id: Int) = apply { callToActionId = id }

    fun iconImageId(id: Int) = apply { iconImageId = id }

    fun subtitleText(text: String) = apply { subtitleText = text }

    fun headerId(id: Int) = apply { headerId = id }

    /**
     * headerText and titleDefaultText accept null, which clears an earlier text; subtitleText
     * takes only non-null strings.
     */
    fun headerText(text: String?) = apply { headerText = text }

    fun backgroundColor(color: Int) = apply { backgroundColor = color }

    fun defaultIconImageDrawableId(id: Int) = apply { defaultIconImageDrawableId = id }

    fun mainImageId(id: Int) = apply { mainImageId = id }

    fun setMainImageId(id: Int) = mainImageId(id)

    fun setIsDoubleNativeRenderer(isDoubleNative: Boolean) = apply { isDoubleNativeRenderer = isDoubleNative }

    fun addExtra(key: String, resId: Int) = apply { extras[key] = resId }

    /**
     * Copies field by field, so a property added to the class needs a line here as well, or the
     * copy keeps its default.
     */
    fun build() = NativeResourcesModelBuilder().also {
        it.layoutId = layoutId
        it.nativeRootId = nativeRootId
        it.titleId = titleId
        it.textId = textId
        it.callToActionId = callToActionId
        it.iconImageId = iconImageId
        it.subtitleText = subtitleText
        it.headerId = headerId
        it.headerText = headerText
        it.backgroundColor = backgroundColor
        it.defaultIconImageDrawableId = defaultIconImageDrawableId
        it.mainImageId = mainImageId
        it.isDoubleNativeRenderer = isDoubleNativeRenderer
        it.nativeAdLayoutId = nativeAdLayoutId
        it.iconCornerRadius = iconCornerRadius
        it.subtitleId = subtitleId
        it.subtitleStyleId = subtitleStyleId
        it.ratingTextId = ratingTextId
        it.ratingTextStyleId = ratingTextStyleId
        it.textStyleId = textStyleId
        it.callToActionStyleId = callToActionStyleId
        it.privacyInformationIconImageId = privacyInformationIconImageId
        it.titleDefaultText = titleDefaultText
        it.isDoubleSubtitleEnabled = isDoubleSubtitleEnabled
        // putAll fills the copy's own HashMap. After addExtra("k", 1), build(), then addExtra("k",
        // 2) on the original, the copy still maps k to 1.
        it.extras.putAll(extras)
    }
}
