/*
 * Gives the ad factories unprefixed setters over NativeAdParams. Each call stores into the same
 * map and returns this AdBuilder, so a chain keeps this type. Some setter names differ from the
 * keys they write, and four setters have no prefixed form and write their keys through put
 * directly.
 */
package nativeads

/**
 * The layout settings of a native or VAST ad row, built by the island's ad factories. The style
 * factories (app.ads.style) chain the setters without their prefix; those store the same values
 * under the same names.
 */
class AdBuilder(layoutId: Int = 0) : NativeAdParams<AdBuilder>(layoutId) {

    fun layoutId(id: Int) = setLayoutId(id)
    fun rootLayoutId(id: Int) = setRootLayoutId(id)
    fun contentFrameId(id: Int) = setContentFrameId(id)
    fun headerTextId(id: Int) = setHeaderTextId(id)
    fun avatarImageId(id: Int) = setAvatarImageId(id)
    fun privacyIconId(id: Int) = setPrivacyIconId(id)
    fun iconImageId(id: Int) = setIconImageId(id)
    fun titleTextId(id: Int) = setTitleTextId(id)
    fun subtitleTextId(id: Int) = setSubtitleTextId(id)
    fun bodyTextId(id: Int) = setBodyTextId(id)
    fun ratingInfoId(id: Int) = setRatingInfoId(id)
    fun callToActionButtonId(id: Int) = setCallToActionButtonId(id)

    fun subtitleTextStyle(style: Int) = setSubtitleTextStyle(style)
    fun ratingTextStyle(style: Int) = setRatingTextStyle(style)
    fun callToActionTextStyle(style: Int) = setCallToActionTextStyle(style)
    fun headerTextStyle(style: Int) = setHeaderTextStyle(style)
    /**
     * These two keys and the two at the end have no prefixed setter in NativeAdParams, so put
     * stores them under their own names.
     */
    fun regularTextStyle(style: Int) = put("regularTextStyle", style)
    fun boldTextStyle(style: Int) = put("boldTextStyle", style)

    /**
     * adsLabel writes feedAdsLabel, and headerLabel writes headerText, the key both converters
     * read for the header.
     */
    fun adsLabel(text: String) = setFeedAdsLabel(text)
    fun headerLabel(text: String) = setHeaderText(text)
    fun subtitleText(text: String) = setSubtitleText(text)

    /**
     * logoIcon writes projectLogoIcon, which both converters pass on as the default icon drawable;
     * headerLogoIcon writes headerIcon.
     */
    fun logoIcon(icon: Int) = setProjectLogoIcon(icon)
    fun headerLogoIcon(icon: Int) = setHeaderIcon(icon)
    fun iconCornerRadius(radius: Float) = setIconCornerRadius(radius)

    fun backgroundColor(color: Int) = setBackgroundColor(color)
    fun containerBackgroundColor(color: Int) = put("containerBackgroundColor", color)
    fun doubleVast(isDoubleVast: Boolean) = put("doubleVast", isDoubleVast)
}
