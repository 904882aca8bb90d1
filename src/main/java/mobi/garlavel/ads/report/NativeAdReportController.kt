package mobi.garlavel.ads.report

import android.content.Intent
import android.net.Uri
import androidx.appcompat.app.AppCompatActivity
import javax.inject.Inject
import mobi.garlavel.R
import mobi.garlavel.di.scope.ActivityScope

/**
 * Reports the native ad the user saw last: the user's mail app opens with a report that names the
 * ad's network and creative.
 */
@ActivityScope
class NativeAdReportController @Inject constructor(
    private val activity: AppCompatActivity,
    private val infoHolder: NativeAdReportInfoHolder
) {

    fun goToReport() {
        val intent = Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:"))
            .putExtra(Intent.EXTRA_SUBJECT, activity.getString(R.string.native_ad_report_subject))
            .putExtra(Intent.EXTRA_TEXT, "tier: ${infoHolder.tierName}\ncreative: ${infoHolder.creativeInfo}")
        if (intent.resolveActivity(activity.packageManager) != null) {
            activity.startActivity(intent)
        }
    }
}
