/*
 * Sorts intents into the IntentStatus values. It uses the last shown ad network, the launcher
 * shape of the intent, known ad SDK package prefixes and extras, and then the action and URL
 * markers, in that order. It also pulls a URL out of an intent and matches class names against
 * known ad browser activities.
 */
package mobi.garlavel.ads.utils

import android.content.Intent

import com.mopub.common.VisibleForTesting

object WatchdogAdUtils {
    @VisibleForTesting
    const val MITERIX_URL_KEY = "extra_url"

    @VisibleForTesting
    val adPackages = listOf(
            "com.inmobi",
            "com.google.android.gms.ads",
            "com.smaato",
            "com.pelvatix.ads",
            "com.amazon.device.ads",
            "com.fyber.miterix",
            "com.mopub.mobileads",
            "com.mopub.common",
            "com.facebook",
            "com.my.target"
    )

    private val adWebViewActivities = listOf(
            "com.smaato.sdk.core.browser.SmaatoSdkBrowserActivity",
            "com.mopub.common.MoPubBrowser",
            "com.fyber.miterix.sdk.activities.MiterixInternalBrowserActivity",
            "com.my.target.common.MyTargetActivity",
            "com.pelvatix.ads.webview.MRAIDExpandedActivity"
    )

    @JvmStatic
    private fun isAdIntent(intent: Intent): Boolean {

        // An intent carrying this extra counts as an ad whatever its component is.
        if (intent.hasExtra("mopub-dsp-creative-id")) return true

        //component class belongs to a known ad SDK package
        intent.component?.className?.toLowerCase()?.let {
            // The class name is lowercased before prefix matching, so entries in adPackages only
            // match if they are lowercase; an intent with no component skips this block and
            // returns false.
            if (it.isEmpty()) return false
            for (adPackageName in adPackages) {
                if (it.startsWith(adPackageName)) return true
            }

            return false
        }

        return false
    }

    @JvmStatic
    private fun isBrowsableIntent(intent: Intent): Boolean {
        intent.action?.let {
            if (it.isEmpty()) return false

            // Only the view, web search and chooser actions count as browsable; a null or empty
            // action gives false.
            if (it == Intent.ACTION_VIEW || it == Intent.ACTION_WEB_SEARCH || it == Intent.ACTION_CHOOSER) return true
        }

        return false
    }

    @JvmStatic
    private fun isLauncherIntent(intent: Intent): Boolean {
        intent.action?.let {
            if (it.isEmpty()) return false
            // A main action counts as a launcher only when the intent names an explicit component.
            if (it == Intent.ACTION_MAIN && intent.component != null) return true
        }
        return false
    }

    @JvmStatic
    fun checkIfIntentShady(intent: Intent, fromApplication: Boolean,
                           lastShownAdNet: String?): IntentStatus {
        // These checks run before any ad check, so with no last shown network every intent is
        // TRUSTED.
        if (lastShownAdNet.isNullOrEmpty() || isLauncherIntent(intent)) return IntentStatus.TRUSTED

        if (isAdIntent(intent)) return IntentStatus.AD

        if (isBrowsableIntent(intent)) {
            // For example, a view intent for a URL containing "utm_source=x" returns AD; without a
            // marker, fromApplication picks POSSIBLE_AD or UNDECIDED.
            getUrlFromIntent(intent)?.toLowerCase()?.let {
                if (it.contains("mopub")
                        || it.contains("referrer")
                        || it.contains("ref=")
                        || it.contains("utm_source")
                        || it.contains("utm_campaign")
                ) return IntentStatus.AD
            }
            return if (fromApplication) IntentStatus.POSSIBLE_AD else IntentStatus.UNDECIDED
        }

        return IntentStatus.UNKNOWN
    }

    @JvmStatic
    fun getUrlFromIntent(intent: Intent): String? = when {
        // The data URI takes precedence over the "URL" extra, which takes precedence over
        // MITERIX_URL_KEY.
        intent.data != null -> intent.data.toString()
        intent.hasExtra("URL") -> intent.getStringExtra("URL")
        intent.hasExtra(MITERIX_URL_KEY) -> intent.getStringExtra(MITERIX_URL_KEY)
        else -> null
    }

    @JvmStatic
    fun isAdWebView(className: String): Boolean {
        for (adWebViewActivity in adWebViewActivities) {
            // Exact, case-sensitive comparison against the full class name.
            if (adWebViewActivity == className) {
                return true
            }
        }

        return false
    }

    // result of checking where an intent comes from
    enum class IntentStatus {
        UNKNOWN,
        UNDECIDED,
        TRUSTED,
        AD,
        POSSIBLE_AD
    }
}
