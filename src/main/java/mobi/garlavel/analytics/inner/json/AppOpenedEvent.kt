/*
 * Builds the app-open event's JSON in four groups: open, installation, ui and app_version. The
 * event starts without properties. setProperties sorts its flat arguments into the nested Open,
 * Installation, Ui and Version objects, replacing any earlier ones in a single assignment.
 */
package mobi.garlavel.analytics.inner.json

import com.google.gson.annotations.SerializedName

/** How and from where the app was opened, with what the install is known to come from. */
class AppOpenedEvent : InnerStatEvent() {

    @SerializedName("properties")
    var properties: Properties? = null
        private set

    /**
     * The argument order differs from the JSON layout. uiCountryCode comes last, after the version
     * pair, yet lands in Ui beside uiLanguage. openType becomes Open.type and openCount becomes
     * Open.count.
     */
    fun setProperties(
        stickyScreen: String?, appState: String?, adLimits: String?, openType: String?, sourcePackage: String?,
        referrerUrl: String?, utmSource: String?, utmMedium: String?, utmCampaign: String?, openCount: Int?,
        now: String?, installedAt: Long?, installationReferrerUrl: String?, installationSource: String?,
        installationCampaign: String?, partnerIntegration: Boolean?, installReferrerSource: String?,
        companyIntegration: Boolean?, uiLanguage: String?, appVersionCode: Int?, appVersionName: String?,
        uiCountryCode: String?
    ) {
        // Every field is nullable, so any argument may be null; no defaults are filled in here.
        properties = Properties(
            Open(stickyScreen, appState, adLimits, openType, sourcePackage, referrerUrl, utmSource, utmMedium,
                utmCampaign, openCount, now),
            Installation(installedAt, installationReferrerUrl, installationSource, installationCampaign,
                partnerIntegration, installReferrerSource, companyIntegration),
            Ui(uiLanguage, uiCountryCode),
            Version(appVersionCode, appVersionName)
        )
    }

    /**
     * The Version group is written under "app_version", not "version".
     */
    class Properties(
        @SerializedName("open") val open: Open,
        @SerializedName("installation") val installation: Installation,
        @SerializedName("ui") val ui: Ui,
        @SerializedName("app_version") val version: Version
    )

    /**
     * now is sent as a String, while installedAt in Installation is a Long.
     */
    class Open(
        @SerializedName("sticky_screen") val stickyScreen: String?,
        @SerializedName("app_state") val appState: String?,
        @SerializedName("ad_limits") val adLimits: String?,
        @SerializedName("type") val type: String?,
        @SerializedName("source_package") val sourcePackage: String?,
        @SerializedName("referrer_url") val referrerUrl: String?,
        @SerializedName("utm_source") val utmSource: String?,
        @SerializedName("utm_medium") val utmMedium: String?,
        @SerializedName("utm_campaign") val utmCampaign: String?,
        @SerializedName("count") val count: Int?,
        @SerializedName("now") val now: String?
    )

    /**
     * This group's referrer_url comes from installationReferrerUrl, while the open's referrerUrl
     * goes into Open. Both groups therefore carry a "referrer_url" key under different parents.
     */
    class Installation(
        @SerializedName("installed_at") val installedAt: Long?,
        @SerializedName("referrer_url") val referrerUrl: String?,
        @SerializedName("source") val source: String?,
        @SerializedName("campaign") val campaign: String?,
        @SerializedName("partner_integration") val partnerIntegration: Boolean?,
        @SerializedName("install_referrer_source") val installReferrerSource: String?,
        @SerializedName("company_integration") val companyIntegration: Boolean?
    )

    class Ui(
        @SerializedName("language") val language: String?,
        @SerializedName("country_code") val countryCode: String?
    )

    class Version(
        @SerializedName("code") val code: Int?,
        @SerializedName("name") val name: String?
    )
}
