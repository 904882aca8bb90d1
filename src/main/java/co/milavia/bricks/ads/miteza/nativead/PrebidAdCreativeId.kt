/*
 * Builds an ad creative identity from a Prebid bid's targeting keyword string and exposes it
 * through the AdCreativeIdBundle and FraudSensorInfo contracts. The factory reads each hb_ field
 * out of the keywords once. The getters then turn those fields into report values, using empty
 * text where a string is absent and taking the server host and account ID from PrebidMobile's
 * global settings. Validation and source-type lookups are passed to helper objects, which receive
 * this instance.
 */
package co.`milavia`.bricks.ads.miteza.nativead

import validation.AdCreativeValidator
import co.`milavia`.bricks.ads.FraudSensorInfo
import co.`milavia`.bricks.ads.util.BiddingUtils
import com.common.interfaces.AdCreativeIdBundle
import java.net.URI
import org.prebid.mobile.PrebidMobile
import reporting.CreativeIdReportHelper

class PrebidAdCreativeId private constructor(
    override val adCreativeId: String?,
    private val revenue: Double?,
    private val adDomain: String?,
    private val cid: String?,
    private val crid: String?,
    private val impid: String?,
    private val to: String?,
    private val pv: String?,
    private val size: String?,
    private val bidId: String?,
    override val tierName: String? = null
) :
    AdCreativeIdBundle, FraudSensorInfo {
    companion object {
        @JvmStatic
        fun fromKeywords(keywords: String, tierName: String? = null): PrebidAdCreativeId? {
            val adId = BiddingUtils.getKeywordsParam(keywords, "hb_adid:")
            // A missing price gives null through the safe call. A price that does not parse as a
            // Double throws and is caught, so a bad price never stops the rest of the bundle from
            // being built.
            val revenue: Double? = try {
                BiddingUtils.getKeywordsParam(keywords, "hb_pb:")?.toDouble()
            } catch (t: Throwable) {
                null
            }
            val bidId = BiddingUtils.getKeywordsParam(keywords, "hb_id:")
            val domain = BiddingUtils.getKeywordsParam(keywords, "hb_adomain:")
            val cid = BiddingUtils.getKeywordsParam(keywords, "hb_cid:")
            val crid = BiddingUtils.getKeywordsParam(keywords, "hb_crid:")
            val impid = BiddingUtils.getKeywordsParam(keywords, "hb_impid:")
            val to = BiddingUtils.getKeywordsParam(keywords, "hb_to:")
            val pv = BiddingUtils.getKeywordsParam(keywords, "hb_pv:")
            val size = BiddingUtils.getKeywordsParam(keywords, "hb_size:")
            // Only ad ID, price, creative ID, campaign ID, domain and bid ID count as evidence of
            // a bid, so keywords that carry just impid, to, pv or size give null. Empty strings
            // count as absent, but a parsed price of 0.0 still qualifies.
            return if ((adId?.isNotEmpty() == true) || (revenue != null) || (crid?.isNotEmpty() == true) || (cid?.isNotEmpty() == true) || (domain?.isNotEmpty() == true) || (bidId?.isNotEmpty() == true)) {
                PrebidAdCreativeId(
                    adId,
                    revenue,
                    domain,
                    cid,
                    crid,
                    impid,
                    to,
                    pv,
                    size,
                    bidId,
                    tierName
                )
            } else {
                null
            }
        }
    }

    /**
     * Read again on every access from the current Prebid server host URL, keeping only its host
     * part.
     */
    override val supplierId: String
        get() = URI(PrebidMobile.getPrebidServerHost().getHostUrl()).host

    override fun containsValidDimensions(requestDimensions: String?): Boolean =
        AdCreativeValidator.checkDimensions(this, requestDimensions)

    override val adBidId: String?
        get() = "BidId=$bidId"

    override val dimensions: String
        get() = size ?: ""

    override val nativeAdSourceType: String
        get() = CreativeIdReportHelper.sourceType(this)

    override val predictionId: String
        get() = pv ?: ""

    override val predictionTimeout: String
        get() = to ?: ""

    override val publisherId: String
        get() = PrebidMobile.getPrebidServerAccountId()

    /**
     * Divides the keyword price by 1000; for example, hb_pb:2.5 gives 0.0025. It is null when the
     * price was absent or did not parse.
     */
    override val revenuePerView: Double?
        get() = revenue?.div(1000)

    override val siteId: String
        get() = PrebidMobile.getPrebidServerAccountId()

    override val transactionId: String
        get() = impid ?: ""

    override fun hasRequiredParams(): Boolean =
        AdCreativeValidator.checkRequiredParams(this)

    override fun logEmptyParams() {
        AdCreativeValidator.logEmptyParams(this)
    }
    /**
     * Uses the raw nullable fields, so an absent value is written into the string as the text null
     * rather than as empty text.
     */
    override fun toStringReport(): String =
        "Domain=$adDomain&CId=$cid&AdId=$adCreativeId&CrId=$crid"
    /**
     * Appends adBidId, which already carries its own BidId= prefix.
     */
    override fun toStringReportWithBidId(): String =
        "${toStringReport()}&$adBidId"


}
