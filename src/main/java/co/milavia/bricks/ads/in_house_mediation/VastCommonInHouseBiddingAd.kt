package co.`milavia`.bricks.ads.in_house_mediation

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.util.Xml
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.VideoView
import androidx.constraintlayout.widget.Group

import com.common.interfaces.NativeErrorCode
import com.common.interfaces.NativeErrorInfo
import com.miteza.native_ad.MediaLayout
import com.miteza.native_ad.MiteZaCustomEventVideoNative
import com.mopub.garlavel.GarlaVelParamsProxy

import io.reactivex.Completable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import org.xmlpull.v1.XmlPullParser

import java.io.StringReader
import java.net.HttpURLConnection
import java.net.URL

/**
 * The in-house VAST native of a header bid (the bid's adapter in the in-house native waterfall):
 * the bid's VAST markup ([admKey] of its extras) is resolved (a wrapper's ad tag is fetched, up to
 * [MAX_WRAPPERS] deep, its impression and click trackers kept) to the inline ad's video, which the
 * VAST renderers play in the ad view's media layout. A bid without markup is an invalid request; a
 * VAST that can't be fetched or has no media file is no fill.
 */
abstract class VastCommonInHouseBiddingAd : MiteZaCustomEventVideoNative() {

    /** The local extra that holds the bid's VAST markup. */
    protected abstract val admKey: String

    override val isVideo: Boolean
        get() = true

    override fun loadNativeAd(
        context: Context,
        listener: CustomEventNativeListener,
        localExtras: Map<String, Any>,
        serverExtras: Map<String, String>
    ) {
        val adm = localExtras[admKey] as? String
        if (adm.isNullOrEmpty()) {
            listener.onNativeAdFailed(NativeErrorInfo(NativeErrorCode.NETWORK_INVALID_REQUEST, "no $admKey"))
            return
        }
        val appContext = context.applicationContext
        Single.fromCallable { resolve(adm) }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { listener.onNativeAdLoaded(VastVideoNativeAd(appContext, it)) },
                { listener.onNativeAdFailed(NativeErrorInfo(NativeErrorCode.NETWORK_NO_FILL, it.message)) }
            )
    }

    /** What the VAST chain gives: the inline ad's video and texts, the trackers of every level. */
    class VastAd {
        var title: String? = null
        var description: String? = null
        var mediaUrl: String? = null
        var clickThroughUrl: String? = null
        val impressionUrls = ArrayList<String>()
        val clickTrackingUrls = ArrayList<String>()
    }

    /**
     * The played VAST ad: the video starts in the media layout once prepared (the main image shows
     * until then); a tap on the video or its call to action opens the click-through page.
     */
    class VastVideoNativeAd(private val context: Context, val vastAd: VastAd) : MiteZaCustomEventVideoNative.MiteZaVideoNativeAd() {

        private var isImpressed = false

        init {
            title = vastAd.title
            text = vastAd.description
        }

        override fun render(
            mediaLayout: MediaLayout,
            callToActionView: View?,
            overlayGroup: Group?,
            playDrawableId: Int,
            isKeepCallToAction: Boolean
        ) {
            val videoView = mediaLayout.findViewWithTag<VideoView>(VIDEO_VIEW_TAG)
                ?: VideoView(mediaLayout.context).also {
                    it.tag = VIDEO_VIEW_TAG
                    mediaLayout.addView(it, FrameLayout.LayoutParams(
                        FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.CENTER))
                }
            if (playDrawableId != 0 && mainImageUrl == null) {
                mediaLayout.mainImageView.setImageResource(playDrawableId)
            }
            mediaLayout.mainImageView.visibility = View.VISIBLE
            videoView.setOnPreparedListener { player ->
                mediaLayout.mainImageView.visibility = View.GONE
                if (!isKeepCallToAction) overlayGroup?.visibility = View.GONE
                player.start()
            }
            videoView.setOnCompletionListener { overlayGroup?.visibility = View.VISIBLE }
            videoView.setVideoURI(Uri.parse(vastAd.mediaUrl))
            mediaLayout.setOnClickListener { onClick() }
            if (isCtaEnabled) callToActionView?.setOnClickListener { onClick() }
            if (!isImpressed) {
                isImpressed = true
                ping(vastAd.impressionUrls)
            }
        }

        override fun clear(view: View) {
            view.findViewWithTag<VideoView>(VIDEO_VIEW_TAG)?.stopPlayback()
        }

        private fun onClick() {
            ping(vastAd.clickTrackingUrls)
            val url = vastAd.clickThroughUrl ?: return
            context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
        }
    }

    companion object {
        const val MAX_WRAPPERS = 5
        private const val VIDEO_VIEW_TAG = "vast_video"

        /** Follows the wrappers of [adm] down to the inline ad; every level adds its trackers. */
        @JvmStatic
        fun resolve(adm: String): VastAd {
            val ad = VastAd()
            var document = adm
            for (level in 0..MAX_WRAPPERS) {
                val adTagUri = parse(document, ad)
                if (ad.mediaUrl != null) return ad
                if (adTagUri == null || level == MAX_WRAPPERS) break
                document = fetch(adTagUri)
            }
            throw IllegalStateException("VAST without media file")
        }

        /** Reads one VAST document into [ad]; gives the wrapper's ad tag, if it is a wrapper. */
        private fun parse(document: String, ad: VastAd): String? {
            val parser = Xml.newPullParser()
            parser.setInput(StringReader(document.trim()))
            var adTagUri: String? = null
            var mediaType: String? = null
            while (parser.next() != XmlPullParser.END_DOCUMENT) {
                if (parser.eventType != XmlPullParser.START_TAG) continue
                when (parser.name) {
                    "Impression" -> parser.nextText().trim().takeIf { it.isNotEmpty() }?.let { ad.impressionUrls += it }
                    "ClickTracking" -> parser.nextText().trim().takeIf { it.isNotEmpty() }?.let { ad.clickTrackingUrls += it }
                    "ClickThrough" -> ad.clickThroughUrl = parser.nextText().trim()
                    "AdTitle" -> ad.title = parser.nextText().trim()
                    "Description" -> ad.description = parser.nextText().trim()
                    "VASTAdTagURI" -> adTagUri = parser.nextText().trim()
                    "MediaFile" -> {
                        // An mp4 file is taken over any other type the ad offers.
                        val type = parser.getAttributeValue(null, "type")
                        val url = parser.nextText().trim()
                        if (url.isNotEmpty() && (ad.mediaUrl == null || (mediaType != MP4 && type == MP4))) {
                            ad.mediaUrl = url
                            mediaType = type
                        }
                    }
                }
            }
            return adTagUri
        }

        private fun fetch(url: String): String {
            val connection = URL(url).openConnection() as HttpURLConnection
            connection.connectTimeout = GarlaVelParamsProxy.creativesRequestTimeoutMillis.toInt()
            connection.readTimeout = GarlaVelParamsProxy.creativesRequestTimeoutMillis.toInt()
            try {
                if (connection.responseCode != HttpURLConnection.HTTP_OK) {
                    throw IllegalStateException("VAST ad tag answered ${connection.responseCode}")
                }
                return connection.inputStream.bufferedReader().use { it.readText() }
            } finally {
                connection.disconnect()
            }
        }

        /** Sends the trackers in the background; a tracker that fails is not sent again. */
        @JvmStatic
        fun ping(urls: List<String>) {
            for (url in urls) {
                Completable.fromAction {
                    val connection = URL(url).openConnection() as HttpURLConnection
                    try {
                        connection.responseCode
                    } finally {
                        connection.disconnect()
                    }
                }.subscribeOn(Schedulers.io()).onErrorComplete().subscribe()
            }
        }

        private const val MP4 = "video/mp4"
    }
}
