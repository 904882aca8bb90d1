/*
 * Builds and sends a fraud-check image pixel for an ad impression. sendCheckForFraud waits for the
 * installation id, then sendRequest has buildRequest fill a ProtectiveMediaRequest and sends its
 * query map through protectiveMediaService on the IO scheduler. The request carries tier labels
 * taken from the tier name, creative bundle and ad format, plus a uid made by XOR-encoding the
 * installation id and nick with a secret. When isSignedPixelEnabled is true, buildRequest adds a
 * timestamp, a random session id and an MD5 token over fixed fields and a salt decoded from
 * signature.
 */
package mobi.garlavel.ads.antifraud.domain

import com.common.interfaces.AdCreativeIdBundle
import com.miteza.native_ad.AdFormat
import com.miteza.native_ad.MiteZaAdCreativeId
import io.reactivex.Completable
import io.reactivex.CompletableSource
import io.reactivex.schedulers.Schedulers
import java.util.Locale
import java.util.UUID
import javax.inject.Inject
import kotlin.random.Random
import mobi.garlavel.ads.antifraud.DigestAlgorithms
import mobi.garlavel.ads.antifraud.XORUtil
import mobi.garlavel.ads.antifraud.data.ProtectiveMediaRequest
import mobi.garlavel.app.Debug
import mobi.garlavel.app.installation.AppInstallationManager
import mobi.garlavel.config.Project
import mobi.garlavel.rest.protective.ProtectiveMediaServiceInterface
import mobi.garlavel.secretKeeper.SecretKeeper
import mobi.garlavel.social.auth.AuthSessionManager

class ProtectiveInteractor @Inject constructor(
    private val protectiveMediaService: ProtectiveMediaServiceInterface,
    private val appInstallationManager: AppInstallationManager,
    private val authSessionManager: AuthSessionManager,
    private var digestAlgorithms: DigestAlgorithms,
    private val secretKeeper: SecretKeeper
) {
    /**
     * The salt is decoded once, on first use, so assigning signature after the first signed
     * request no longer changes the token.
     */
    private val signatureLazy = lazy { decodeSignature(signature) }
    private var signedPixelEnabled = false

    /**
     * Set this before the first signed request is built, because signatureLazy reads it only then.
     */
    var signature: String = ""

    private fun getSessionSalt(): String = signatureLazy.value

    /**
     * A random Int shown as unsigned hex, so -1 gives "ffffffff".
     */
    private fun generateRandomHex() = Integer.toHexString(Random.nextInt())

    private fun getUnitTestLabel() = if (Debug.isUnderUITest) "QA" else null

    private fun decodeSignature(signature: String): String =
        XORUtil.decodeXorStringsBase64(signature, SIGNATURE_KEY)

    private fun getCurrentTimeMillis(): Long = System.currentTimeMillis()

    private fun buildRequest(
        tierName: String?,
        customEventTierName: String?,
        adFormat: AdFormat,
        newUser: Boolean,
        ttSendingEnabled: Boolean,
        adCreativeIdBundle: AdCreativeIdBundle?,
        instId: String
    ): ProtectiveMediaRequest {
        val l1 = getFirstLevelTierName(tierName, customEventTierName, adFormat)
        val l2 = adCreativeIdBundle?.toStringReport()
        val l4 = if (newUser) "NU" else null
        val l5 = extractBidderTier(tierName, adCreativeIdBundle)
        // This one value is sent as both utid and cb.
        val cb = generateRandomHex()
        val tt = if (ttSendingEnabled) TT_PARAM else null

        return ProtectiveMediaRequest(LinkedHashMap()).apply {
            this.pid = PID.toString()
            this.tid = buildTid(adFormat)
            this.l1 = l1
            this.l2 = l2
            this.l3 = getUnitTestLabel()
            this.l4 = l4
            this.l5 = l5
            this.l6 = L6
            this.pubApp = PUB_APP
            this.utid = cb
            this.uid = buildUid(instId, authSessionManager.authSession.nick)
            this.cb = cb
            this.autoRefresh = AUTO_REFRESH.toString()
            this.creativeType = CREATIVE_TYPE
            this.tt = tt

            // When disabled, the four verification fields are not set at all.
            if (signedPixelEnabled) {
                val pmVerificationTs = getCurrentTimeMillis()
                this.pmVerificationTs = pmVerificationTs.toString()
                val pmSessionId = UUID.randomUUID().toString()
                this.pmSessionId = pmSessionId
                this.pmSessionData = SESSION_DATA
                // The token is built from the same timestamp and session id that go into the
                // request, so the two always match.
                this.pmVerificationToken = buildVerificationToken(pmVerificationTs, pmSessionId)
            }
        }
    }

    private fun buildVerificationToken(
        timestamp: Long,
        sessionId: String
    ): String {
        // The fields are joined with no separators, in this order: PID, PUB_APP, timestamp,
        // session id, SESSION_DATA, then the salt.
        return digestAlgorithms
            .encryptWithMD5HashAlgorithm("$PID$PUB_APP$timestamp$sessionId$SESSION_DATA${getSessionSalt()}")
    }

    private fun extractBidderTier(
        tierName: String?,
        adCreativeIdBundle: AdCreativeIdBundle?
    ): String? {
        // A MiteZa bundle wins over the tier name. Otherwise the text before the suffix is kept,
        // trailing space included, so "Bidder TAM HB" gives "Bidder ".
        return if (adCreativeIdBundle is MiteZaAdCreativeId) {
            adCreativeIdBundle.dspCreativeName
        } else when {
            // The Amazon suffix is checked first, so a name holding both suffixes is cut at "TAM
            // HB".
            tierName != null && tierName.contains(AMAZON_BANNER_TIER_SUFFIX) -> {
                tierName.substringBefore(AMAZON_BANNER_TIER_SUFFIX)
            }
            tierName != null && tierName.contains(PREBID_BANNER_TIER_SUFFIX) -> {
                tierName.substringBefore(PREBID_BANNER_TIER_SUFFIX)
            }
            else -> null
        }
    }

    private fun buildTid(adFormat: AdFormat): String {
        val platfrom = getPlatformTag()
        // A format whose toString is "BANNER" gives a tid such as "android <project name> banner".
        val adFormatTag = adFormat.toString().lowercase(Locale.US)
        return "$platfrom $adFormatTag"
    }

    /**
     * Gives "instId_nick", or just instId when nick is null, and this is then XOR-encoded and
     * Base64-encoded with the secret.
     */
    private fun buildUid(instId: String, nick: String?): String? {
        val uidBuilder = StringBuilder().apply {
            append(instId)
            if (null != nick) {
                append("_$nick")
            }
        }
        return XORUtil.encodeXorStringsBase64(
            uidBuilder.toString(),
            secretKeeper.protectiveInteractorSecret
        )
    }

    private fun getPlatformTag(): String = "android ${Project.current.name}"

    fun getFirstLevelTierName(
        tierName: String?,
        customEventTierName: String?,
        adFormat: AdFormat
    ): String {
        // A null tier name falls back to the custom event tier name, or to "" if that is null too.
        if (tierName == null) return customEventTierName.orEmpty()

        return when {
            // Bidder tiers collapse to suffix plus format name, so "X Prebid HB" with format
            // BANNER gives "Prebid HB BANNER". This uses adFormat.name, while buildTid uses
            // toString.
            tierName.contains(AMAZON_BANNER_TIER_SUFFIX) -> "$AMAZON_BANNER_TIER_SUFFIX ${adFormat.name}"
            tierName.contains(PREBID_BANNER_TIER_SUFFIX) -> "$PREBID_BANNER_TIER_SUFFIX ${adFormat.name}"
            else -> tierName
        }
    }

    fun sendCheckForFraud(
        tierName: String?,
        customEventTierName: String?,
        adFormat: AdFormat,
        newUser: Boolean,
        ttSendingEnabled: Boolean,
        adCreativeIdBundle: AdCreativeIdBundle?
    ): Completable {
        // switchMapCompletable sends one request per emitted installation id and drops a request
        // still in flight when a new id arrives.
        return appInstallationManager.getFetchedInstallationRx()
            .switchMapCompletable { instId ->
                sendRequest(
                    tierName,
                    customEventTierName,
                    adFormat,
                    newUser,
                    ttSendingEnabled,
                    adCreativeIdBundle,
                    instId
                )
            }
    }

    private fun sendRequest(
        tierName: String?,
        customEventTierName: String?,
        adFormat: AdFormat,
        newUser: Boolean,
        ttSendingEnabled: Boolean,
        adCreativeIdBundle: AdCreativeIdBundle?,
        instId: String
    ): CompletableSource {
        val request = buildRequest(
            tierName, customEventTierName, adFormat, newUser,
            ttSendingEnabled, adCreativeIdBundle, instId
        )

        // subscribeOn moves the network call onto the IO scheduler instead of the subscriber's
        // thread.
        return protectiveMediaService
            .sendImgPixel(request.getQueryMap())
            .subscribeOn(Schedulers.io())
    }

    /**
     * buildRequest reads this flag each time it builds a request, so a change takes effect on the
     * next pixel.
     */
    var isSignedPixelEnabled: Boolean
        get() = signedPixelEnabled
        set(value) {
            signedPixelEnabled = value
        }

    private companion object {
        const val PID = 1_000_750
        const val PUB_APP = "mobi.garlavel"
        const val L6 = "pm_render"
        const val AUTO_REFRESH = 1
        const val CREATIVE_TYPE = "display"
        const val TT_PARAM = "arbit"
        const val SIGNATURE_KEY = "<SIGNATURE_KEY>"
        const val SESSION_DATA = "AdLog"
        const val AMAZON_BANNER_TIER_SUFFIX = "TAM HB"
        const val PREBID_BANNER_TIER_SUFFIX = "Prebid HB"
    }
}
