package mobi.garlavel.ads.report

import android.content.Intent
import android.net.Uri
import androidx.appcompat.app.AppCompatActivity
import javax.inject.Inject
import mobi.garlavel.R

/**
 * Files the report of an ad the user saw: the user's mail app opens with the ad's network and
 * creative, and the name of its screenshot when one was taken.
 */
class AdReportManager @Inject constructor(
    private val activity: AppCompatActivity,
    private val bannerAdReportWatcher: BannerAdReportWatcher,
    private val nativeAdReportInfoHolder: NativeAdReportInfoHolder
) {

    fun report(screenshotFileName: String?, type: ReportAdType) {
        val (tier, creative) = when (type) {
            ReportAdType.BANNER -> bannerAdReportWatcher.tierName to bannerAdReportWatcher.creativeInfo
            ReportAdType.NATIVE -> nativeAdReportInfoHolder.tierName to nativeAdReportInfoHolder.creativeInfo
        }
        val text = buildString {
            append("type: ").append(type.name.lowercase()).append('\n')
            append("tier: ").append(tier).append('\n')
            append("creative: ").append(creative)
            screenshotFileName?.let { append("\nscreenshot: ").append(it) }
        }
        val intent = Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:"))
            .putExtra(Intent.EXTRA_SUBJECT, activity.getString(R.string.native_ad_report_subject))
            .putExtra(Intent.EXTRA_TEXT, text)
        if (intent.resolveActivity(activity.packageManager) != null) {
            activity.startActivity(intent)
        }
    }
}
