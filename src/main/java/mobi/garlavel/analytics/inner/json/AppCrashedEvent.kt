/*
 * Lays out a crash report as one JSON object with five groups: crash facts, content, screens, ad
 * states and storage. The event starts without properties, and setProperties sorts its 21 flat
 * arguments into the nested Crash, Content, Screens, Ads and Storage objects in one step. Each
 * call therefore replaces every group at once. Gson names each field through @SerializedName, so
 * the JSON keys, not the Kotlin names, are what gets sent.
 */
package mobi.garlavel.analytics.inner.json

import com.google.gson.annotations.SerializedName

/** A crash or an ANR, with the ads and screens that were last active and the storage it left. */
class AppCrashedEvent : InnerStatEvent() {

    /**
     * Stays null until setProperties runs; the private setter means only that method can fill it.
     */
    @SerializedName("properties")
    var properties: Properties? = null
        private set

    /**
     * The arguments are positional and most share the type String?, so swapping two of them, for
     * example lastLoading and lastLoadingNative, still compiles but puts the value under the wrong
     * JSON key. Keep call sites in this order.
     */
    fun setProperties(
        type: String?, reason: String?, contentId: String?, contentType: String?, lastScreenActions: String?,
        lastForegroundScreen: String?, screen: String?, lastLoadingNative: String?, lastSuccessNative: String?,
        lastShownNative: String?, lastLoading: String?, lastSuccess: String?, lastShown: String?,
        lastLoadingNativeHB: String?, lastSuccessNativeHB: String?, lastLoadingBannerHB: String?,
        lastSuccessBannerHB: String?, background: Boolean, uiIsCreated: Boolean,
        storageUsagePercentage: Double, garlaVelSpaceUsed: Long
    ) {
        // background and uiIsCreated go into Crash rather than into a group of their own, and
        // screen becomes Screens.name.
        properties = Properties(
            Crash(type, reason, background, uiIsCreated),
            Content(contentId, contentType),
            Screens(lastScreenActions, lastForegroundScreen, screen),
            Ads(lastLoadingNative, lastSuccessNative, lastShownNative, lastLoading, lastSuccess, lastShown,
                lastLoadingNativeHB, lastSuccessNativeHB, lastLoadingBannerHB, lastSuccessBannerHB),
            Storage(storageUsagePercentage, garlaVelSpaceUsed)
        )
    }

    class Properties(
        @SerializedName("crash") val crash: Crash,
        @SerializedName("content") val content: Content,
        @SerializedName("screen") val screen: Screens,
        @SerializedName("ads") val ads: Ads,
        @SerializedName("storage") val storage: Storage
    )

    /**
     * uiCreated is filled from the uiIsCreated argument and written as "ui_created".
     */
    class Crash(
        @SerializedName("type") val type: String?,
        @SerializedName("reason") val reason: String?,
        @SerializedName("background") val background: Boolean,
        @SerializedName("ui_created") val uiCreated: Boolean
    )

    class Content(
        @SerializedName("id") val id: String?,
        @SerializedName("type") val type: String?
    )

    class Screens(
        @SerializedName("last_actions") val lastActions: String?,
        @SerializedName("last_foreground") val lastForeground: String?,
        @SerializedName("name") val name: String?
    )

    /**
     * The unqualified lastLoading, lastSuccess and lastShown fields are the banner ones; they
     * serialize as last_loading_banner, last_success_banner and last_shown_banner.
     */
    class Ads(
        @SerializedName("last_loading_native") val lastLoadingNative: String?,
        @SerializedName("last_success_native") val lastSuccessNative: String?,
        @SerializedName("last_shown_native") val lastShownNative: String?,
        @SerializedName("last_loading_banner") val lastLoading: String?,
        @SerializedName("last_success_banner") val lastSuccess: String?,
        @SerializedName("last_shown_banner") val lastShown: String?,
        @SerializedName("last_loading_native_hb") val lastLoadingNativeHB: String?,
        @SerializedName("last_success_native_hb") val lastSuccessNativeHB: String?,
        @SerializedName("last_loading_banner_hb") val lastLoadingBannerHB: String?,
        @SerializedName("last_success_banner_hb") val lastSuccessBannerHB: String?
    )

    /**
     * Both fields are primitives, so unlike the String? fields elsewhere in the event they can
     * never be null.
     */
    class Storage(
        @SerializedName("usage_percentage") val usagePercentage: Double,
        @SerializedName("garlavel_space_used") val garlaVelSpaceUsed: Long
    )
}
