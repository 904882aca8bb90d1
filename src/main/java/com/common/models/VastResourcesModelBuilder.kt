/*
 * Holds the resource and view ids, styles, drawables, texts and flags that a video native ad
 * renderer builds its views from. They are filled through chained calls, each of which returns the
 * builder. The layout id comes in through the constructor and can be replaced later with
 * layoutId(value). build() makes a new builder from the current layout id, assigns the values it
 * lists, and puts the extras into the copy's own map. Ids that are never set stay 0, and texts
 * that are never set stay null.
 */
package com.common.models

/**
 * The layout of a VAST (video) native ad and the ids, styles, texts and art of its views and of
 * its overlay (call to action, hint, play button). Builder factories fill one and build() a copy
 * for each renderer, so later changes to the builder don't reach renderers already made.
 */
class VastResourcesModelBuilder(layoutId: Int) {
    /**
     * Private setters allow assignment on any instance of the class, which build() relies on;
     * outside code goes through the chained methods.
     */
    var layoutId = layoutId
        private set
    var headerId = 0
        private set
    var headerStyleId = 0
        private set
    var headerIconImageDrawableId = 0
        private set
    var headerIconView = 0
        private set
    var nativeRootId = 0
        private set
    var backgroundColor = 0
        private set
    var privacyInformationIconImageId = 0
        private set
    var iconImageId = 0
        private set
    var iconDefaultDrawableId = 0
        private set
    var titleId = 0
        private set
    var textStyleId = 0
        private set
    var subtitleId = 0
        private set
    var subtitleStyleId = 0
        private set
    var textId = 0
        private set
    var mediaLayoutId = 0
        private set
    var overlayGroupId = 0
        private set
    var overlayBackgroundId = 0
        private set
    var overlayBackgroundColorId = 0
        private set
    var overlayCtaId = 0
        private set
    var overlayCtaStyleId = 0
        private set
    var overlayCtaDrawableId = 0
        private set
    var overlayHintId = 0
        private set
    var overlayHintDrawableId = 0
        private set
    var overlayHintStyleId = 0
        private set
    var videoPlayDrawableId = 0
        private set
    var ratingTextId = 0
        private set
    var ratingTextStyleId = 0
        private set
    var callToActionId = 0
        private set
    var callToActionStyleId = 0
        private set
    var callToActionDrawableId = 0
        private set
    var reportIconViewId = 0
        private set
    var reportIconDrawableRes = 0
        private set
    var sponsoredTextId = 0
        private set
    var isKeepCallToAction = false
        private set
    var isHintDrawableOnTop = false
        private set
    var isDoubleNativeRenderer = false
        private set
    /**
     * Extras can be read and written from outside. No chained method here adds to them, so callers
     * put entries into the map directly.
     */
    val extras: MutableMap<String, Int> = HashMap()
    /**
     * The texts start as null and their chained setters take non-null strings, so once set a text
     * can be changed but not cleared back to null.
     */
    var headerText: String? = null
        private set
    var titleDefaultText: String? = null
        private set
    var subtitleText: String? = null
        private set
    var overlayCtaText: String? = null
        private set
    var overlayHintText: String? = null
        private set
    /**
     * Unlike the other texts, the default call-to-action text is non-null and starts empty.
     */
    var callToActionDefaultText: String = ""
        private set
    /**
     * iconCornerRadius is the one Float; every other value is an Int, a Boolean, a String or the
     * extras map.
     */
    var iconCornerRadius = 0f
        private set

    /**
     * Each chained setter overwrites its value and returns this builder, so calls can be joined in
     * one expression and later calls win: layoutId(1).layoutId(2) leaves 2.
     */
    fun layoutId(value: Int) = apply { layoutId = value }
    fun headerId(value: Int) = apply { headerId = value }
    fun headerStyleId(value: Int) = apply { headerStyleId = value }
    fun headerIconImageDrawableId(value: Int) = apply { headerIconImageDrawableId = value }
    fun headerIconView(value: Int) = apply { headerIconView = value }
    fun nativeRootId(value: Int) = apply { nativeRootId = value }
    fun backgroundColor(value: Int) = apply { backgroundColor = value }
    fun privacyInformationIconImageId(value: Int) = apply { privacyInformationIconImageId = value }
    fun iconImageId(value: Int) = apply { iconImageId = value }
    fun iconDefaultDrawableId(value: Int) = apply { iconDefaultDrawableId = value }
    fun titleId(value: Int) = apply { titleId = value }
    fun textStyleId(value: Int) = apply { textStyleId = value }
    fun subtitleId(value: Int) = apply { subtitleId = value }
    fun subtitleStyleId(value: Int) = apply { subtitleStyleId = value }
    fun textId(value: Int) = apply { textId = value }
    fun mediaLayoutId(value: Int) = apply { mediaLayoutId = value }
    fun overlayGroupId(value: Int) = apply { overlayGroupId = value }
    fun overlayBackgroundId(value: Int) = apply { overlayBackgroundId = value }
    fun overlayBackgroundColorId(value: Int) = apply { overlayBackgroundColorId = value }
    fun overlayCtaId(value: Int) = apply { overlayCtaId = value }
    fun overlayCtaStyleId(value: Int) = apply { overlayCtaStyleId = value }
    fun overlayCtaDrawableId(value: Int) = apply { overlayCtaDrawableId = value }
    fun overlayHintId(value: Int) = apply { overlayHintId = value }
    fun overlayHintDrawableId(value: Int) = apply { overlayHintDrawableId = value }
    fun overlayHintStyleId(value: Int) = apply { overlayHintStyleId = value }
    fun videoPlayDrawableId(value: Int) = apply { videoPlayDrawableId = value }
    fun ratingTextId(value: Int) = apply { ratingTextId = value }
    fun ratingTextStyleId(value: Int) = apply { ratingTextStyleId = value }
    fun callToActionId(value: Int) = apply { callToActionId = value }
    fun callToActionStyleId(value: Int) = apply { callToActionStyleId = value }
    fun callToActionDrawableId(value: Int) = apply { callToActionDrawableId = value }
    fun reportIconViewId(value: Int) = apply { reportIconViewId = value }
    fun reportIconDrawableRes(value: Int) = apply { reportIconDrawableRes = value }
    fun headerText(value: String) = apply { headerText = value }
    fun titleDefaultText(value: String) = apply { titleDefaultText = value }
    fun subtitleText(value: String) = apply { subtitleText = value }
    fun overlayCtaText(value: String) = apply { overlayCtaText = value }
    fun overlayHintText(value: String) = apply { overlayHintText = value }
    fun callToActionDefaultText(value: String) = apply { callToActionDefaultText = value }
    /**
     * Takes a Float, so a literal needs the f suffix, as in iconCornerRadius(8f).
     */
    fun iconCornerRadius(value: Float) = apply { iconCornerRadius = value }

    /**
     * The copy starts from the current layoutId, not the one first passed in: a builder made with
     * 1 and then given layoutId(2) builds a copy with 2.
     */
    fun build() = VastResourcesModelBuilder(layoutId).also {
        // Assignments are listed one by one, and a value not assigned here keeps its default on
        // the copy.
        it.headerId = headerId
        it.headerStyleId = headerStyleId
        it.headerIconImageDrawableId = headerIconImageDrawableId
        it.headerIconView = headerIconView
        it.nativeRootId = nativeRootId
        it.backgroundColor = backgroundColor
        it.privacyInformationIconImageId = privacyInformationIconImageId
        it.iconImageId = iconImageId
        it.iconDefaultDrawableId = iconDefaultDrawableId
        it.titleId = titleId
        it.textStyleId = textStyleId
        it.subtitleId = subtitleId
        it.subtitleStyleId = subtitleStyleId
        it.textId = textId
        it.mediaLayoutId = mediaLayoutId
        it.overlayGroupId = overlayGroupId
        it.overlayBackgroundId = overlayBackgroundId
        it.overlayBackgroundColorId = overlayBackgroundColorId
        it.overlayCtaId = overlayCtaId
        it.overlayCtaStyleId = overlayCtaStyleId
        it.overlayCtaDrawableId = overlayCtaDrawableId
        it.overlayHintId = overlayHintId
        it.overlayHintDrawableId = overlayHintDrawableId
        it.overlayHintStyleId = overlayHintStyleId
        it.videoPlayDrawableId = videoPlayDrawableId
        it.ratingTextId = ratingTextId
        it.ratingTextStyleId = ratingTextStyleId
        it.callToActionId = callToActionId
        it.callToActionStyleId = callToActionStyleId
        it.callToActionDrawableId = callToActionDrawableId
        it.reportIconViewId = reportIconViewId
        it.reportIconDrawableRes = reportIconDrawableRes
        // Strings are assigned by reference; String values can't change, so the copy's texts stay
        // as they were.
        it.headerText = headerText
        it.titleDefaultText = titleDefaultText
        it.subtitleText = subtitleText
        it.overlayCtaText = overlayCtaText
        it.overlayHintText = overlayHintText
        it.callToActionDefaultText = callToActionDefaultText
        it.iconCornerRadius = iconCornerRadius
        // putAll copies the entries into the copy's own HashMap, so entries put into either map
        // later don't reach the other. Put k to 1, build, then put k to 2 on the original, and the
        // copy still has k to 1.
        it.extras.putAll(extras)
    }
}
