/*
 * Stores every layout setting in one map keyed by name, so a factory sets only what its layout
 * needs and the converters in ResourcesModels read back what they use. The self type S lets each
 * setter return the concrete subclass, so a chain started on an AdBuilder stays an AdBuilder.
 */
package nativeads

/**
 * What the native ad layout factories hand to a renderer: the layout, the ids of the views it binds,
 * their styles, texts and icons, and the switches of the VAST player. Each setter stores its value
 * under the property's name and returns the builder, so the factories can chain them.
 */
@Suppress("UNCHECKED_CAST")
abstract class NativeAdParams<S : NativeAdParams<S>>(layoutId: Int) {

    /**
     * Keys are the setters' names without the set prefix. Setting a key again replaces its old
     * value, so the last call in a chain wins.
     */
    private val values = HashMap<String, Any?>()

    init {
        // A layoutId of zero means none. AdBuilder() leaves the key unset, so get("layoutId")
        // returns null and toVastResources falls back to 0.
        if (layoutId != 0) values["layoutId"] = layoutId
    }

    /** The value stored under [name], or null when no factory set it. */
    operator fun get(name: String): Any? = values[name]

    /**
     * The unchecked cast holds because each subclass passes itself as S, as AdBuilder and
     * FullNativeAdParams do. A stored null reads back the same as an unset key.
     */
    protected fun put(name: String, value: Any?): S {
        values[name] = value
        return this as S
    }

    /**
     * These are layout and view ids. The converters read them as Int, and a value of any other
     * type counts as unset.
     */
    fun setLayoutId(id: Int) = put("layoutId", id)
    fun setRootLayoutId(id: Int) = put("rootLayoutId", id)
    fun setContentFrameId(id: Int) = put("contentFrameId", id)
    fun setHeaderTextId(id: Int) = put("headerTextId", id)
    fun setAvatarImageId(id: Int) = put("avatarImageId", id)
    fun setPrivacyIconId(id: Int) = put("privacyIconId", id)
    fun setIconImageId(id: Int) = put("iconImageId", id)
    fun setTitleTextId(id: Int) = put("titleTextId", id)
    fun setSubtitleTextId(id: Int) = put("subtitleTextId", id)
    fun setBodyTextId(id: Int) = put("bodyTextId", id)
    fun setVastAdContainerId(id: Int) = put("vastAdContainerId", id)
    fun setOverlayGroupId(id: Int) = put("overlayGroupId", id)
    fun setBackgroundOverlayId(id: Int) = put("backgroundOverlayId", id)
    fun setOverlayCtaId(id: Int) = put("overlayCtaId", id)
    fun setOverlayHintId(id: Int) = put("overlayHintId", id)
    fun setRatingInfoId(id: Int) = put("ratingInfoId", id)
    fun setCallToActionButtonId(id: Int) = put("callToActionButtonId", id)
    fun setReportIconId(id: Int) = put("reportIconId", id)

    /**
     * The converters fall back between paired styles: titleTextStyle wins over textStyle, and
     * subtitleTextStyle wins over subtitleStyle. For the rating and the call to action, the native
     * model prefers ratingTextStyle and callToActionTextStyle, while the VAST model reads only
     * ratingInfoStyle and callToActionStyle.
     */
    fun setTextStyle(style: Int) = put("textStyle", style)
    fun setTextStyleBold(style: Int) = put("textStyleBold", style)
    fun setTextStyleBoldBrown(style: Int) = put("textStyleBoldBrown", style)
    fun setTextStyleBoldWhite60(style: Int) = put("textStyleBoldWhite60", style)
    fun setTextStyleBoldWhiteSmall(style: Int) = put("textStyleBoldWhiteSmall", style)
    fun setTextStyleRegularWhite60(style: Int) = put("textStyleRegularWhite60", style)
    fun setTextStyleRegularYellow(style: Int) = put("textStyleRegularYellow", style)
    fun setTextStyleTinyDarkGray(style: Int) = put("textStyleTinyDarkGray", style)
    fun setTextStyleTinyWhite50(style: Int) = put("textStyleTinyWhite50", style)
    fun setTextAppearance(style: Int) = put("textAppearance", style)
    fun setHeaderTextStyle(style: Int) = put("headerTextStyle", style)
    fun setTitleTextStyle(style: Int) = put("titleTextStyle", style)
    fun setSubtitleStyle(style: Int) = put("subtitleStyle", style)
    fun setSubtitleTextStyle(style: Int) = put("subtitleTextStyle", style)
    fun setBodyTextStyle(style: Int) = put("bodyTextStyle", style)
    fun setRatingInfoStyle(style: Int) = put("ratingInfoStyle", style)
    fun setCallToActionStyle(style: Int) = put("callToActionStyle", style)
    fun setCallToActionTextStyle(style: Int) = put("callToActionTextStyle", style)
    fun setRatingTextStyle(style: Int) = put("ratingTextStyle", style)
    fun setOverlayCtaTextStyle(style: Int) = put("overlayCtaTextStyle", style)
    fun setOverlayHintTextStyle(style: Int) = put("overlayHintTextStyle", style)
    fun setOverlayCtaStyle(style: Int) = put("overlayCtaStyle", style)
    fun setOverlayCtaSubtextStyle(style: Int) = put("overlayCtaSubtextStyle", style)

    /**
     * Texts are read as String. In both models titleText wins over title, and subtitleText wins
     * over subtitle.
     */
    fun setFeedAdsLabel(text: String) = put("feedAdsLabel", text)
    fun setHeaderText(text: String) = put("headerText", text)
    fun setTitle(text: String) = put("title", text)
    fun setTitleText(text: String) = put("titleText", text)
    fun setSubtitle(text: String) = put("subtitle", text)
    fun setSubtitleText(text: String) = put("subtitleText", text)
    fun setHintText(text: String) = put("hintText", text)
    fun setVastCtaText(text: String) = put("vastCtaText", text)
    fun setCallToActionText(text: String) = put("callToActionText", text)
    fun setOverlayCtaText(text: String) = put("overlayCtaText", text)
    fun setOverlayHintText(text: String) = put("overlayHintText", text)
    /**
     * Unlike the other text setters, this one stores an Int.
     */
    fun setSkipButtonText(text: Int) = put("skipButtonText", text)

    /**
     * These are icon and drawable ids. projectLogoIcon becomes the default icon, tapButtonIcon the
     * VAST overlay hint drawable, videoIcon the play drawable, and callToActionBackground the VAST
     * button drawable.
     */
    fun setHeaderIcon(icon: Int) = put("headerIcon", icon)
    fun setProjectIcon(icon: Int) = put("projectIcon", icon)
    fun setProjectBadgeIcon(icon: Int) = put("projectBadgeIcon", icon)
    fun setProjectLogoIcon(icon: Int) = put("projectLogoIcon", icon)
    fun setBrandingIconId(icon: Int) = put("brandingIconId", icon)
    fun setTapIcon(icon: Int) = put("tapIcon", icon)
    fun setTapButtonIcon(icon: Int) = put("tapButtonIcon", icon)
    fun setVideoIcon(icon: Int) = put("videoIcon", icon)
    fun setReportIcon(icon: Int) = put("reportIcon", icon)
    fun setOverlayHintIcon(icon: Int) = put("overlayHintIcon", icon)
    fun setBackgroundResource(drawable: Int) = put("backgroundResource", drawable)
    fun setStrokeButtonBackground(drawable: Int) = put("strokeButtonBackground", drawable)
    fun setCallToActionBackground(drawable: Int) = put("callToActionBackground", drawable)
    /**
     * Stored as a Float. The converters read this key with as? Float, so only a Float value
     * reaches the models.
     */
    fun setIconCornerRadius(radius: Float) = put("iconCornerRadius", radius)

    /**
     * These are colors and alphas; both converters pass backgroundColor on.
     */
    fun setOverlayColor(color: Int) = put("overlayColor", color)
    fun setBackgroundOverlayColor(color: Int) = put("backgroundOverlayColor", color)
    fun setOverlayBackgroundColor(color: Int) = put("overlayBackgroundColor", color)
    fun setBackgroundColor(color: Int) = put("backgroundColor", color)
    fun setAlpha(alpha: Int) = put("alpha", alpha)
    fun setBackgroundAlpha(alpha: Int) = put("backgroundAlpha", alpha)

    fun setAutoPlayEnabled(enabled: Boolean) = put("autoPlayEnabled", enabled)
    fun setSkipEnabled(enabled: Boolean) = put("skipEnabled", enabled)
    fun setFullscreenEnabled(enabled: Boolean) = put("fullscreenEnabled", enabled)
    fun setCloseButtonEnabled(enabled: Boolean) = put("closeButtonEnabled", enabled)
    fun setDividerVisible(visible: Boolean) = put("dividerVisible", visible)
    fun setLabelVisible(visible: Boolean) = put("labelVisible", visible)
    fun setShadowVisible(visible: Boolean) = put("shadowVisible", visible)
    fun setIconVisible(visible: Boolean) = put("iconVisible", visible)
}
