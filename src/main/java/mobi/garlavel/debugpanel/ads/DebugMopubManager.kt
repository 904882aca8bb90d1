/*
 * Persists debug panel ad choices in Prefs and hands out the fixed lists of ad units and networks
 * the panel offers. Selected units are stored as the string resolved from each MopubNamedId's
 * resource id and mapped back to the enum on every read, so each property getter goes to Prefs and
 * nothing is cached. Subclasses decide which networks to list through getBannerNetworks and
 * getNativeNetworks, and can read the full lists from the protected getters. Facebook native ad
 * types and the panel flags are stored as plain strings and booleans under keys from the companion
 * object.
 */
package mobi.garlavel.debugpanel.ads

import android.content.Context
import co.`milavia`.FacebookNativeAdType
import mobi.garlavel.app.prefs.Prefs

abstract class DebugMopubManager(private val context: Context, private val prefs: Prefs) {

    /**
     * Common banner units offered in the panel, prod first; bannerCommonIdsNamed returns this list
     * as is.
     */
    private val bannerNamedIds: List<MopubNamedId> = arrayListOf(
        MopubNamedId.PROD_BANNER,
        MopubNamedId.DEV_BANNER_1,
        MopubNamedId.DEV_BANNER_2,
        MopubNamedId.DEV_BANNER_3,
        MopubNamedId.QA_BANNER_1,
        MopubNamedId.QA_BANNER_2,
        MopubNamedId.QA_BANNER_3
    )

    /**
     * Native counterpart of bannerNamedIds, returned by nativeCommonIdsNamed.
     */
    private val nativeNamedIds: List<MopubNamedId> = arrayListOf(
        MopubNamedId.PROD_NATIVE,
        MopubNamedId.DEV_NATIVE_1,
        MopubNamedId.DEV_NATIVE_2,
        MopubNamedId.DEV_NATIVE_3,
        MopubNamedId.QA_NATIVE_1,
        MopubNamedId.QA_NATIVE_2,
        MopubNamedId.QA_NATIVE_3
    )

    /**
     * Full banner network list, available to subclasses through getBannerNetworkList.
     */
    private val bannerNetworks: List<MopubNetworkWithUnits> = arrayListOf(
        MopubNetworkWithUnits.MOPUB_BANNER,
        MopubNetworkWithUnits.GOOGLE_BANNER,
        MopubNetworkWithUnits.MITERIX_BANNER,
        MopubNetworkWithUnits.AMAZON_BANNER,
        MopubNetworkWithUnits.INMOBI_BANNER,
        MopubNetworkWithUnits.PREBID_BANNER,
        MopubNetworkWithUnits.VERIZON_BANNER,
        MopubNetworkWithUnits.SMAATO_BANNER
    )

    private val nativeNetworks: List<MopubNetworkWithUnits> = arrayListOf(
        MopubNetworkWithUnits.MOPUB_NATIVE,
        MopubNetworkWithUnits.FACEBOOK_NATIVE,
        MopubNetworkWithUnits.GOOGLE_NATIVE,
        MopubNetworkWithUnits.MITERIX_NATIVE,
        MopubNetworkWithUnits.VAST_NATIVE,
        MopubNetworkWithUnits.AMAZON_NATIVE,
        MopubNetworkWithUnits.VERIZON_NATIVE,
        MopubNetworkWithUnits.PREBID_NATIVE,
        MopubNetworkWithUnits.SMAATO_NATIVE
    )

    /**
     * Reads the string stored under tag, using the resource string of id when the key is missing,
     * then resolves it back to an enum; a stored string that matches no MopubNamedId also yields
     * id. Example: if the saved string maps to no entry, currentBannerId reads as PROD_BANNER.
     */
    private fun readMopubNamedId(tag: String, id: MopubNamedId): MopubNamedId {
        val commonNativeId: String = prefs.getString(tag, context.getString(id.mopubId))
        return MopubNamedId.getByMopubId(context, commonNativeId) ?: id
    }

    /**
     * Stores the resolved resource string, not the enum name, so reading it back relies on
     * getByMopubId matching that same string for this Context.
     */
    private fun saveMopubNamedId(tag: String, mopubNamedId: MopubNamedId) =
        prefs.putStringImmediately(tag, context.getString(mopubNamedId.mopubId))

    /**
     * Listing MopubNamedId
     */

    val bannerCommonIdsNamed: List<MopubNamedId> get() = bannerNamedIds
    /**
     * Both getters return the backing list instance rather than a copy.
     */
    val nativeCommonIdsNamed: List<MopubNamedId> get() = nativeNamedIds

    /**
     * Listing MopubNetworkWithUnits
     */

    protected fun getBannerNetworkList(): List<MopubNetworkWithUnits> = bannerNetworks
    protected fun getNativeNetworkList(): List<MopubNetworkWithUnits> = nativeNetworks

    /**
     * Networks the panel should list; each subclass chooses them, and the protected getters above
     * give the full sets.
     */
    abstract fun getBannerNetworks(): List<MopubNetworkWithUnits>
    abstract fun getNativeNetworks(): List<MopubNetworkWithUnits>

    /**
     * Ad Ids override stuff
     */

    var isAdIdsOverrideEnable: Boolean
        get() = prefs.getBoolean(AD_MANAGER_OVERRIDE_TAG, false)
        set(state) = prefs.putBoolean(AD_MANAGER_OVERRIDE_TAG, state)

    /**
     * Each placement keeps three slots: common, custom and plain id. Common and plain ids default
     * to the prod unit, custom ones to a network unit, and every read and write goes straight to
     * Prefs.
     */
    var currentBannerCommonId: MopubNamedId
        get() = readMopubNamedId(DEBUG_PANEL_BANNER_AD_COMMON_ID_TAG, MopubNamedId.PROD_BANNER)
        set(mopubNamedId) = saveMopubNamedId(DEBUG_PANEL_BANNER_AD_COMMON_ID_TAG, mopubNamedId)

    var currentBannerCustomId: MopubNamedId
        get() = readMopubNamedId(DEBUG_PANEL_BANNER_AD_CUSTOM_ID_TAG, MopubNamedId.MOPUB_BANNER)
        set(mopubNamedId) = saveMopubNamedId(DEBUG_PANEL_BANNER_AD_CUSTOM_ID_TAG, mopubNamedId)

    var currentBannerId: MopubNamedId
        get() = readMopubNamedId(DEBUG_PANEL_BANNER_AD_ID_TAG, MopubNamedId.PROD_BANNER)
        set(mopubNamedId) = saveMopubNamedId(DEBUG_PANEL_BANNER_AD_ID_TAG, mopubNamedId)

    /**
     * The comments placement for native ads uses its own keys, so it is chosen independently of
     * the main native slots.
     */
    var currentNativeCommentsCommonId: MopubNamedId
        get() = readMopubNamedId(DEBUG_PANEL_COMMENTS_NATIVE_AD_COMMON_ID_TAG, MopubNamedId.PROD_NATIVE)
        set(value) = saveMopubNamedId(DEBUG_PANEL_COMMENTS_NATIVE_AD_COMMON_ID_TAG, value)

    var currentNativeCommentsCustomId: MopubNamedId
        get() = readMopubNamedId(
            DEBUG_PANEL_COMMENTS_NATIVE_AD_CUSTOM_ID_TAG,
            MopubNamedId.MOPUB_STATIC_NATIVE
        )
        set(value) = saveMopubNamedId(DEBUG_PANEL_COMMENTS_NATIVE_AD_CUSTOM_ID_TAG, value)

    var currentNativeCommentsId: MopubNamedId
        get() = readMopubNamedId(DEBUG_PANEL_COMMENTS_NATIVE_AD_ID_TAG, MopubNamedId.PROD_NATIVE)
        set(value) = saveMopubNamedId(DEBUG_PANEL_COMMENTS_NATIVE_AD_ID_TAG, value)

    var currentNativeCommonId: MopubNamedId
        get() = readMopubNamedId(DEBUG_PANEL_NATIVE_AD_COMMON_ID_TAG, MopubNamedId.PROD_NATIVE)
        set(value) = saveMopubNamedId(DEBUG_PANEL_NATIVE_AD_COMMON_ID_TAG, value)

    var currentNativeCustomId: MopubNamedId
        get() = readMopubNamedId(
            DEBUG_PANEL_NATIVE_AD_CUSTOM_ID_TAG,
            MopubNamedId.MOPUB_STATIC_NATIVE
        )
        set(value) = saveMopubNamedId(DEBUG_PANEL_NATIVE_AD_CUSTOM_ID_TAG, value)

    var currentNativeId: MopubNamedId
        get() = readMopubNamedId(DEBUG_PANEL_NATIVE_AD_ID_TAG, MopubNamedId.PROD_NATIVE)
        set(value) = saveMopubNamedId(DEBUG_PANEL_NATIVE_AD_ID_TAG, value)

    /**
     * Stored as FacebookNativeAdType.value; a missing key reads as DEFAULT, and decoding any other
     * string is left to getByType.
     */
    var facebookNativeAdType: FacebookNativeAdType
        get() {
            val type: String = prefs.getString(
                DEBUG_PANEL_FACEBOOK_NATIVE_AD_TYPE_TAG,
                FacebookNativeAdType.DEFAULT.value
            )
            return FacebookNativeAdType.getByType(type)
        }
        set(value) = prefs.putStringImmediately(
            DEBUG_PANEL_FACEBOOK_NATIVE_AD_TYPE_TAG,
            value.value
        )

    /**
     * Same scheme as facebookNativeAdType, under a separate key for the comments placement.
     */
    var facebookNativeCommentsAdType: FacebookNativeAdType
        get() {
            val type: String = prefs.getString(
                DEBUG_PANEL_FACEBOOK_COMENTS_NATIVE_AD_TYPE_TAG,
                FacebookNativeAdType.DEFAULT.value
            )
            return FacebookNativeAdType.getByType(type)
        }
        set(value) = prefs.putStringImmediately(
            DEBUG_PANEL_FACEBOOK_COMENTS_NATIVE_AD_TYPE_TAG,
            value.value
        )

    /**
     * Defaults to true, so the ads panel counts as disabled until false is stored.
     */
    var isAdsPanelDisabled: Boolean
        get() = prefs.getBoolean(DEBUG_PANEL_DISABLE_ADS_PANEL, true)
        set(isDisabled) = prefs.putBoolean(DEBUG_PANEL_DISABLE_ADS_PANEL, isDisabled)

    /**
     * Renaming any key below makes earlier saved values unreachable, and the getters then return
     * their defaults.
     */
    companion object {
        private const val DEBUG_PANEL_BANNER_AD_COMMON_ID_TAG =
            "prefs.debug_panel.common_banner_ad_id"
        private const val DEBUG_PANEL_BANNER_AD_CUSTOM_ID_TAG =
            "prefs.debug_panel.custom_banner_ad_id"
        private const val DEBUG_PANEL_BANNER_AD_ID_TAG = "prefs.debug_panel.banner_ad_id"

        private const val DEBUG_PANEL_COMMENTS_NATIVE_AD_COMMON_ID_TAG =
            "prefs.debug_panel.common_native_comments_ad_id"
        private const val DEBUG_PANEL_COMMENTS_NATIVE_AD_CUSTOM_ID_TAG =
            "prefs.debug_panel.custom_native_comments_ad_id"
        private const val DEBUG_PANEL_COMMENTS_NATIVE_AD_ID_TAG =
            "prefs.debug_panel.native_comments_ad_id"
        private const val DEBUG_PANEL_NATIVE_AD_COMMON_ID_TAG = "prefs.debug_panel.common_native_ad_id"
        private const val DEBUG_PANEL_NATIVE_AD_CUSTOM_ID_TAG = "prefs.debug_panel.custom_native_ad_id"
        private const val DEBUG_PANEL_NATIVE_AD_ID_TAG = "prefs.debug_panel.native_ad_id"
        private const val DEBUG_PANEL_FACEBOOK_COMENTS_NATIVE_AD_TYPE_TAG =
            "prefs.debug_panel.fb_native_comments_ad_type"
        private const val DEBUG_PANEL_FACEBOOK_NATIVE_AD_TYPE_TAG =
            "prefs.debug_panel.fb_native_ad_type"
        private const val AD_MANAGER_OVERRIDE_TAG = "prefs.debug_panel.ad_ids_override"
        private const val DEBUG_PANEL_DISABLE_ADS_PANEL =
            "prefs.debug_panel.debug_panel_ads_panel_disable"
    }
}
