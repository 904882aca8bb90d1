package com.common.models

/**
 * The layout of a native ad and the ids of its views, with the extras (more view ids under keys)
 * that a network's view holder looks up. Providers fill one and build() a copy for each renderer,
 * so later changes to the builder don't reach renderers already made.
 */
class NativeResourcesModelBuilder {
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
    val extras: MutableMap<String, Int> = HashMap()

    fun setLayout(layoutId: Int) = apply { this.layoutId = layoutId }

    fun nativeRootId(id: Int) = apply { nativeRootId = id }

    fun titleId(id: Int) = apply { titleId = id }

    fun textId(id: Int) = apply { textId = id }

    fun callToActionId(id: Int) = apply { callToActionId = id }

    fun iconImageId(id: Int) = apply { iconImageId = id }

    fun subtitleText(text: String) = apply { subtitleText = text }

    fun headerId(id: Int) = apply { headerId = id }

    fun headerText(text: String?) = apply { headerText = text }

    fun backgroundColor(color: Int) = apply { backgroundColor = color }

    fun defaultIconImageDrawableId(id: Int) = apply { defaultIconImageDrawableId = id }

    fun mainImageId(id: Int) = apply { mainImageId = id }

    fun setIsDoubleNativeRenderer(isDoubleNative: Boolean) = apply { isDoubleNativeRenderer = isDoubleNative }

    fun addExtra(key: String, resId: Int) = apply { extras[key] = resId }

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
        it.extras.putAll(extras)
    }
}
